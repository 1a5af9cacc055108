/*
 * Shows a course's reviews in pages of 15, loading page 1 on creation and the next page each time
 * the adapter reports the list bottom was reached. Each load observes a new LiveData from the view
 * model and appends non-null results to the same adapter.
 */
package com.telretix.app.newcourse;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.common.review.ReviewAdapter;

import java.util.ArrayList;

public class ViewAllReviewActivity extends AppCompatActivity implements
        ReviewAdapter.ReviewAdapterInterface {
    RecyclerView recyclerView;
    private ReviewAdapter userReviewAdapter;
    int page = 1;
    int mCourseId;
    NewCourseDetailViewModal courseDetailViewModal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_review);

        recyclerView = findViewById(R.id.user_reviewd_list);
        // A missing extra gives course id 0.
        mCourseId = getIntent().getIntExtra("courseId", 0);
        userReviewAdapter = new ReviewAdapter(this, new ArrayList<>(), this, 0);
        courseDetailViewModal = new ViewModelProvider(this).get(NewCourseDetailViewModal.class);
        courseDetailViewModal.getCourseReview(mCourseId, page, 15).observe(this, response -> {
            if (response != null && response.getResponse().getData() != null) {
                userReviewAdapter.addToList(response.getResponse().getData());
                // The adapter is attached only once the first page arrives, so the list stays
                // empty until then.
                recyclerView.setAdapter(userReviewAdapter);
            }
        });
        findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
    private void loadReview(int page) {
        courseDetailViewModal.getCourseReview(mCourseId, page, 15).observe(this, response -> {
            if (response != null && response.getResponse().getData() != null) {
                userReviewAdapter.addToList(response.getResponse().getData());
                userReviewAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBottomReached() {
        // The counter advances before loading, so the first bottom hit fetches page 2; it never
        // goes back down, even if a load delivers nothing.
        page++;
        loadReview(page);
    }
}
