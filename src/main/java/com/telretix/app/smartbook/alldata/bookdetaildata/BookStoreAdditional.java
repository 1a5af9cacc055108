/*
 * Gson target holding one title string per feature; a title left out of the JSON stays null.
 */
package com.telretix.app.smartbook.alldata.bookdetaildata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A special feature of a book.
 */
public class BookStoreAdditional {

    @SerializedName("title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }
}
