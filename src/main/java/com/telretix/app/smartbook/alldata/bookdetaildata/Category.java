/*
 * Gson target pairing a numeric category id with its display value; Datum embeds one per book.
 */
package com.telretix.app.smartbook.alldata.bookdetaildata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A book's category.
 */
public class Category {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("value")
    @Expose
    private String value;

    /**
     * Boxed, so a missing id reads as null instead of 0.
     */
    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
