/*
 * Holds the per-star breakdown of ratings that Gson reads from Response's rating_count object,
 * plus an overall total. The star buckets arrive under the JSON keys "5" down to "1". These are
 * not legal Java identifiers, so the fields are named _5 to _1 and are reached through get5/set5
 * down to get1/set1.
 */
package com.telretix.app.smartbook.alldata.bookdetaildata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RatingCount {
    @SerializedName("total_rating_count")
    @Expose
    private Integer totalRatingCount;
    /**
     * Bucket counts are kept as String, and Gson turns a JSON number such as 12 into "12", so
     * callers must parse the value before comparing it with totalRatingCount.
     */
    @SerializedName("5")
    @Expose
    private String _5;
    @SerializedName("4")
    @Expose
    private String _4;
    @SerializedName("3")
    @Expose
    private String _3;
    @SerializedName("2")
    @Expose
    private String _2;
    @SerializedName("1")
    @Expose
    private String _1;

    public Integer getTotalRatingCount() {
        return totalRatingCount;
    }

    public void setTotalRatingCount(Integer totalRatingCount) {
        this.totalRatingCount = totalRatingCount;
    }

    public String get5() {
        return _5;
    }

    public void set5(String _5) {
        this._5 = _5;
    }

    public String get4() {
        return _4;
    }

    public void set4(String _4) {
        this._4 = _4;
    }

    public String get3() {
        return _3;
    }

    public void set3(String _3) {
        this._3 = _3;
    }

    public String get2() {
        return _2;
    }

    public void set2(String _2) {
        this._2 = _2;
    }

    public String get1() {
        return _1;
    }

    public void set1(String _1) {
        this._1 = _1;
    }

}
