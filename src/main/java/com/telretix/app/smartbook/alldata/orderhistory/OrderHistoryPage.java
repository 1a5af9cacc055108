package com.telretix.app.smartbook.alldata.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of orders; total is the number of pages.
 */
public class OrderHistoryPage {

    @SerializedName("total")
    @Expose
    private int total;

    @SerializedName("data")
    @Expose
    private List<OrderData> data;

    public int getTotal() {
        return total;
    }

    public List<OrderData> getData() {
        return data;
    }
}
