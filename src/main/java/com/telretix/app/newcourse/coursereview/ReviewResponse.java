/*
 * Gson model of the getCourseReview body. The page sits under the response key and is read into
 * the same SmartBookReviewData model used for smart-book reviews.
 */
package com.telretix.app.newcourse.coursereview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.smartbook.alldata.reviewdata.SmartBookReviewData;

/**
 * A page of a course's reviews.
 */
public class ReviewResponse {

    @SerializedName("response")
    @Expose
    private SmartBookReviewData response;

    public SmartBookReviewData getResponse() {
        return response;
    }
}
