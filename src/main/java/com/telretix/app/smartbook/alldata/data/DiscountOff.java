package com.telretix.app.smartbook.alldata.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The discount a book is sold at, in percent.
 */
public class DiscountOff {

    @SerializedName("discount")
    @Expose
    private Integer discount;

    public Integer getDiscount() {
        return discount;
    }
}
