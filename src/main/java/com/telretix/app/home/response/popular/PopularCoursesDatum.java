/*
 * Gson model of one entry in a course list returned by getCourseListByType.
 */
package com.telretix.app.home.response.popular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A course as the home screen lists it.
 */
public class PopularCoursesDatum {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * price is boxed, so a course with no price reads as null rather than 0, while id and enrolled
     * fall back to 0.
     */
    @SerializedName("price")
    @Expose
    private Integer price;

    @SerializedName("enrolled")
    @Expose
    private int enrolled;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getPrice() {
        return price;
    }

    public int getEnrolled() {
        return enrolled;
    }
}
