package com.telretix.app.smartbook.alldata.promodata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What a promo code does to an order: its message, code, discount and what is left to pay.
 */
public class BookPromoData {

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("coupon_code")
    @Expose
    private String couponCode;

    @SerializedName("discount")
    @Expose
    private Integer discount;

    @SerializedName("payable_amount")
    @Expose
    private Integer payableAmount;

    public String getMsg() {
        return msg;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public Integer getDiscount() {
        return discount;
    }

    public Integer getPayableAmount() {
        return payableAmount;
    }
}
