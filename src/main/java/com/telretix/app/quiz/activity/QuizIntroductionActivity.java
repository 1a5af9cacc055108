/*
 * Asks the backend for one quiz by the id in the QUIZ_ID extra and, when the reply arrives, fills
 * the layout's text views from it. The back button only finishes the screen. A failed or empty
 * reply leaves the layout's default texts and shows a toast.
 */
package com.telretix.app.quiz.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;
import com.telretix.app.home.newhome.data.Home;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A quiz's introduction (extra QUIZ_ID): its title, questions, marks, duration and attempts.
 */
public class QuizIntroductionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_introduction);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        // A missing extra sends id 0.
        CommunicationManager.getInstance().getQuiz(getIntent().getIntExtra("QUIZ_ID", 0)).enqueue(new Callback<Home>() {
            @Override
            public void onResponse(@NonNull Call<Home> call, @NonNull Response<Home> response) {
                // Marks are derived as questions times score per question, e.g. 20 questions at 2
                // each show 40.
                Home quiz = response.body();
                // A null body is treated the same as an error status.
                if (!response.isSuccessful() || quiz == null) {
                    Toast.makeText(QuizIntroductionActivity.this, R.string.label_something_went_wrong, Toast.LENGTH_SHORT).show();
                    return;
                }
                ((TextView) findViewById(R.id.quiz_title)).setText(quiz.getTitle());
                ((TextView) findViewById(R.id.quiz_questions)).setText(getString(R.string.quiz_questions, quiz.getMaxNumberQuestions()));
                ((TextView) findViewById(R.id.quiz_marks)).setText(getString(R.string.quiz_marks, quiz.getMaxNumberQuestions() * quiz.getQuestionScore()));
                ((TextView) findViewById(R.id.quiz_duration)).setText(getString(R.string.quiz_duration, quiz.getDuration()));
                ((TextView) findViewById(R.id.quiz_attempts)).setText(getString(R.string.quiz_attempts, quiz.getAttemptCount()));
            }

            @Override
            public void onFailure(@NonNull Call<Home> call, @NonNull Throwable t) {
                // Reached when no reply came back at all, shown as a connection problem.
                Toast.makeText(QuizIntroductionActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
