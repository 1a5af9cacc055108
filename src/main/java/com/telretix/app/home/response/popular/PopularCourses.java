/*
 * Gson model of the page of courses inside PopularCoursesResponse. data holds the courses and is
 * null when the key is absent.
 */
package com.telretix.app.home.response.popular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopularCourses {

    @SerializedName("data")
    @Expose
    private List<PopularCoursesDatum> data;

    public List<PopularCoursesDatum> getData() {
        return data;
    }
}
