/*
 * Gson fills title and max_number_questions from JSON; maxNumberQuestions is an int, so it reads 0
 * when the key is absent. The constructor hands 3 to RecyclerViewItem for every instance.
 */
package com.telretix.app.CommonModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

/**
 * A quiz of a chapter (view type 3).
 */
public class CourseQuiz extends RecyclerViewItem {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("max_number_questions")
    @Expose
    private int maxNumberQuestions;

    public CourseQuiz() {
        super(3);
    }

    public String getTitle() {
        return title;
    }

    public int getMaxNumberQuestions() {
        return maxNumberQuestions;
    }
}
