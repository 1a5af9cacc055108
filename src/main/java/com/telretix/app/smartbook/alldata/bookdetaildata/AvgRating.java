/*
 * Holds one average-rating entry that Gson fills from a JSON object by mapping the keys aggregate,
 * total and type_id onto fields; Response keeps a list of these under avg_rating.
 */
package com.telretix.app.smartbook.alldata.bookdetaildata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvgRating {
    /**
     * This is a primitive double, so a missing aggregate key leaves 0.0 rather than null, and an
     * absent value cannot be told apart from a real zero.
     */
    @SerializedName("aggregate")
    @Expose
    private double aggregate;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("type_id")
    @Expose
    private Integer typeId;

    public double getAggregate() {
        return aggregate;
    }

    public void setAggregate(double aggregate) {
        this.aggregate = aggregate;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

}
