/*
 * Binds a list of Home quiz items to cards showing the title, rating, question count, maximum
 * marks, duration and attempt count, with a fixed placeholder image and the tutor area hidden.
 * Tapping a card while the network is available opens QuizIntroductionActivity for that quiz's id.
 */
package com.telretix.app.home.newhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.home.newhome.data.Home;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;

public class HomeQuizAdapter extends RecyclerView.Adapter<HomeQuizAdapter.ViewHolder> {

    private Context context;
    /**
     * The list passed to the constructor is kept as given. getItemCount and onBindViewHolder read
     * it directly, so changes to it need a notify call.
     */
    private List<Home> homeList;

    public HomeQuizAdapter(Context context,List<Home> homeList){
        this.context = context;
        this.homeList = homeList;
    }

    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_recent_added_quiz_new,viewGroup,false));
    }

    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // Final so that the click listener below opens this row's quiz even after the holder is
        // reused.
        final Home home = homeList.get(i);
        viewHolder.tvCourseName.setText(home.getTitle());

        float rating = 0f;
        RequestOptions options = new RequestOptions();
        options.fitCenter();
        options.dontAnimate();
        // Every row shows the same drawable, whatever the item.
        viewHolder.imageViewFeature.setImageDrawable(context.getResources().getDrawable(R.drawable.quiz_img));
        // The rating stays 0 when absent. When present, the string must parse as a float for the
        // rating bar.
        if (home.getRating() != null) {
            rating = Float.parseFloat(home.getRating());
        }
        // findViewById returns null when the layout lacks an id, so each optional view is checked
        // before use.
        if(viewHolder.tvRating != null) {
            viewHolder.tvRating.setText(home.getRating());
        }
        if(viewHolder.rbCourseRating != null) {
            viewHolder.rbCourseRating.setRating(rating);
        }
        if (viewHolder.txt_question_count != null) {
            // For example, 20 questions shows "20 Ques".
            viewHolder.txt_question_count.setText(String.format("%s", home.getMaxNumberQuestions())+" Ques");
        }
        if (viewHolder.txt_Max_value != null) {
            // Maximum marks are the question count times the score per question. For example, 20 ×
            // 2 gives "40 Marks".
            int max = home.getMaxNumberQuestions() * home.getQuestionScore();
            viewHolder.txt_Max_value.setText(String.format("%s", String.valueOf(max)+" Marks"));
        }
        if (viewHolder.txt_total_time != null) {
            // For example, a duration of 30 shows "30 Mins " with a trailing space.
            viewHolder.txt_total_time.setText(String.format("%s", home.getDuration())+" Mins ");
        }
        if (viewHolder.attempts != null) {
            viewHolder.attempts.setText(home.getAttemptCount()+" attempts");
        }

        // Hidden for every row, so the author views found in the holder never appear.
        viewHolder.tutorContainer.setVisibility(View.GONE);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network connection the tap does nothing.
                if (NetworkUtil.checkNetworkStatus(context)) {
                    Intent intent = new Intent(context, QuizIntroductionActivity.class);
                    // The id is passed as a boxed Integer under "QUIZ_ID", and FROM_QUIZ_LIST is
                    // set to true.
                    intent.putExtra("QUIZ_ID", Integer.valueOf(home.getId()));
                    intent.putExtra("FROM_QUIZ_LIST", true);
                    context.startActivity(intent);
                }
            }
        });
    }

    public int getItemCount() {
        return homeList.size();
    }

    /**
     * Looks up each view once, when the row is created, and onBindViewHolder reuses those
     * references on every later bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView;
        private TextView tvOriginalPrice;
        private ImageView imageViewFeature;
        private TextView tvCourseName;
        private RatingBar rbCourseRating;
        private TextView tvRating;
        private TextView attempts;
        private TextView txt_question_count;
        private TextView txt_Max_value;
        private TextView txt_total_time;
        private ImageView authorImage;
        private TextView authorName;
        private TextView followersCount;
        private View tutorContainer;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageViewFeature = itemView.findViewById(R.id.iv_youtube);
            tvCourseName = itemView.findViewById(R.id.tv_youtube_class_title);
            rbCourseRating = itemView.findViewById(R.id.ratingBar);
            tvRating = itemView.findViewById(R.id.txt_rate_count);
            attempts = itemView.findViewById(R.id.attempts);
            txt_question_count = itemView.findViewById(R.id.txt_question_count);
            txt_Max_value = itemView.findViewById(R.id.txt_Max_value);
            txt_total_time = itemView.findViewById(R.id.txt_total_time);
            authorImage = itemView.findViewById(R.id.authorImage);
            authorName = itemView.findViewById(R.id.authorName);
            followersCount = itemView.findViewById(R.id.followersCount);
            tutorContainer = itemView.findViewById(R.id.root_tutor);
        }
    }
}
