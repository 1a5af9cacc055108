/*
 * Gson model of one quiz in a home section, filled from the JSON keys named in its @SerializedName
 * annotations and read only through getters. It is also the answer type of
 * CommunicationManager.getQuiz.
 */
package com.telretix.app.home.newhome.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A quiz as the home screen lists it.
 */
public class Home {

    /**
     * The id is kept as text, although getQuiz takes an int id.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("rating")
    @Expose
    private String rating;

    /**
     * Numeric fields missing from the JSON stay 0, Java's default for int, while missing text
     * fields stay null.
     */
    @SerializedName("max_number_questions")
    @Expose
    private int maxNumberQuestions;

    @SerializedName("question_score")
    @Expose
    private int questionScore;

    @SerializedName("duration")
    @Expose
    private int duration;

    @SerializedName("attempt_count")
    @Expose
    private int attemptCount;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRating() {
        return rating;
    }

    public int getMaxNumberQuestions() {
        return maxNumberQuestions;
    }

    public int getQuestionScore() {
        return questionScore;
    }

    public int getDuration() {
        return duration;
    }

    public int getAttemptCount() {
        return attemptCount;
    }
}
