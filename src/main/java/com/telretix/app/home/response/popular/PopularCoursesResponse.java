/*
 * Gson model of the getCourseListByType body: the course page wrapped under a response key.
 */
package com.telretix.app.home.response.popular;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopularCoursesResponse {

    @SerializedName("response")
    @Expose
    private PopularCourses response;

    public PopularCourses getResponse() {
        return response;
    }
}
