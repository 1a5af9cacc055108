/*
 * Gson target for an order history answer: an int code and one OrderHistoryPage under response.
 */
package com.telretix.app.smartbook.alldata.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderHistoryResponse {

    /**
     * Primitive int, so a missing code reads as 0.
     */
    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("response")
    @Expose
    private OrderHistoryPage response;

    public int getCode() {
        return code;
    }

    public OrderHistoryPage getResponse() {
        return response;
    }
}
