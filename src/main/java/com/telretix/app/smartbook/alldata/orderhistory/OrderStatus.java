package com.telretix.app.smartbook.alldata.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * How far an order has gone (placed, shipped, delivered).
 */
public class OrderStatus {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
