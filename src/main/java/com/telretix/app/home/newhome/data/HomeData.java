package com.telretix.app.home.newhome.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A titled section of the home screen and its quizzes.
 */
public class HomeData {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("data")
    @Expose
    private List<Home> data;

    public String getTitle() {
        return title;
    }

    public List<Home> getData() {
        return data;
    }
}
