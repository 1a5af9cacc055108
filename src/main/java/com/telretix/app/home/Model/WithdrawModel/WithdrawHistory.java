package com.telretix.app.home.Model.WithdrawModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of the withdraw history: the rows and the totals that page the list.
 */
public class WithdrawHistory {

    @SerializedName("total")
    @Expose
    private String total;

    @SerializedName("per_page")
    @Expose
    private Integer perPage;

    @SerializedName("data")
    @Expose
    private List<WithdrawData> data;

    public String getTotal() {
        return total;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public List<WithdrawData> getData() {
        return data;
    }
}
