/*
 * Gson target for one page of reviews, each element of data parsed as a UserRatedModel; null when
 * the key is absent.
 */
package com.telretix.app.smartbook.alldata.reviewdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.utils.UserRatedModel;

import java.util.List;

/**
 * A page of reviews.
 */
public class SmartBookReviewData {

    @SerializedName("data")
    @Expose
    private List<UserRatedModel> data;

    public List<UserRatedModel> getData() {
        return data;
    }
}
