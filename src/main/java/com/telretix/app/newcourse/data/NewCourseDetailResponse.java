/*
 * Gson-read course detail: id, title and the list of topics at the top of the content tree.
 * Getters only; a key missing from the JSON leaves its field at 0 or null.
 */
package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A course and its content tree.
 */
public class NewCourseDetailResponse {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("topics")
    @Expose
    private List<CourseTopic> topics;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<CourseTopic> getTopics() {
        return topics;
    }
}
