/*
 * Gson target holding one page of books, each element of the data array parsed as a Datum.
 */
package com.telretix.app.smartbook.alldata.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of books.
 */
public class SmartBookList {

    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }
}
