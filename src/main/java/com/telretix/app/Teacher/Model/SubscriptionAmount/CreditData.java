package com.telretix.app.Teacher.Model.SubscriptionAmount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A discount on a purchase (a credit or a promo code): the amount it takes off, what is left to pay, its token and message.
 */
public class CreditData {

    @SerializedName("final_amount")
    @Expose
    private double finalAmount;

    @SerializedName("discount_max_amount")
    @Expose
    private double dicountMaxAmount;

    @SerializedName("discount_token")
    @Expose
    private String dicountToken;

    @SerializedName("message")
    @Expose
    private String message;

    public double getFinalAmount() {
        return finalAmount;
    }

    public double getDicountMaxAmount() {
        return dicountMaxAmount;
    }

    public String getDicountToken() {
        return dicountToken;
    }

    public String getMessage() {
        return message;
    }
}
