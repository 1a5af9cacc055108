/*
 * Shows the reviews fetched for one smart book in a vertical list. onCreate reads the book id from
 * the intent and starts the request. A 200 reply builds a ReviewAdapter from the review data and
 * attaches it. onBottomReached is empty, so reaching the end of the list loads nothing more.
 */
package com.telretix.app.smartbook;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.R;
import com.telretix.app.common.review.ReviewAdapter;
import com.telretix.app.databinding.ActivityViewAllBookReviewBinding;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.smartbook.alldata.reviewdata.SmartBookReviewResponse;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.UserRatedModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewAllBookReviewActivity extends AppCompatActivity implements ReviewAdapter.ReviewAdapterInterface {

    private ActivityViewAllBookReviewBinding binding;
    List<UserRatedModel> mUserRatedModelList;
    private SmartBookReviewResponse smartBookReviewResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewAllBookReviewBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // A missing extra gives book id 0, which is still requested.
        int bookId = getIntent().getIntExtra("bookId",0);
        // The request is asynchronous, so its callback runs after onCreate returns and finds the
        // layout manager set below.
        getReviews(bookId);
        binding.reviewRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void getReviews(int bookId) {
        // Only this one request is made, and the list shows whatever that single reply holds.
        Call<SmartBookReviewResponse> mReviewsCall = CommunicationManager.getInstance().getSmartBookReviews(bookId, "smart_book",150, 1,"student");

        // With no call or no network, the method ends silently and the list stays empty.
        if (mReviewsCall == null || !NetworkUtil.checkNetworkStatus(this))
            return;
        mReviewsCall.enqueue(new Callback<SmartBookReviewResponse>() {
            @Override
            public void onResponse(Call<SmartBookReviewResponse> call, Response<SmartBookReviewResponse> response) {
                if (response.isSuccessful()){
                    if (response.code() == 200){
                        smartBookReviewResponse = response.body();
                        // The body and its response must be non-null here. Any code other than 200
                        // leaves the list empty without a message.
                        addReviews(smartBookReviewResponse.getResponse().getData());
                        mUserRatedModelList = smartBookReviewResponse.getResponse().getData();
                    }
                }
            }

            @Override
            public void onFailure(Call<SmartBookReviewResponse> call, Throwable t) {
                Toast.makeText(ViewAllBookReviewActivity.this, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void addReviews(List<UserRatedModel> data) {
        // A fresh layout manager is set before the new adapter, replacing the one from onCreate.
        binding.reviewRecycler.setLayoutManager(new LinearLayoutManager(this));
        ReviewAdapter reviewAdapter = new ReviewAdapter(
                this,
                data,
                this,
                0
        );
        binding.reviewRecycler.setAdapter(reviewAdapter);
    }

    @Override
    public void onBottomReached() {

    }
}
