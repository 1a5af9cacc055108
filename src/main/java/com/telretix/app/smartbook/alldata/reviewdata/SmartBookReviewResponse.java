/*
 * Gson wrapper reading only the response key into a SmartBookReviewData page.
 */
package com.telretix.app.smartbook.alldata.reviewdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmartBookReviewResponse {

    @SerializedName("response")
    @Expose
    private SmartBookReviewData response;

    public SmartBookReviewData getResponse() {
        return response;
    }
}
