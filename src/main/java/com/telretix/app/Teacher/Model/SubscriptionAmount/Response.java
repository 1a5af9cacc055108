/*
 * credit_data and receiver_credit are parsed separately into the same CreditData shape, and either
 * getter returns null when its key is absent or null in the JSON.
 */
package com.telretix.app.Teacher.Model.SubscriptionAmount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The credits a user can spend on a purchase.
 */
public class Response {

    @SerializedName("credit_data")
    @Expose
    private CreditData creditData;

    @SerializedName("receiver_credit")
    @Expose
    private CreditData receiverCredit;

    public CreditData getCreditData() {
        return creditData;
    }

    public CreditData getReceiverCredit() {
        return receiverCredit;
    }
}
