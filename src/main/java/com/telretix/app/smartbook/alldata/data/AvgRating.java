/*
 * Gson target holding one aggregate rating as a Double; Datum receives a list of these under
 * avg_rating.
 */
package com.telretix.app.smartbook.alldata.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The average of a book's ratings.
 */
public class AvgRating {

    @SerializedName("aggregate")
    @Expose
    private Double aggregate;

    public Double getAggregate() {
        return aggregate;
    }
}
