/*
 * Request body carrying the payment id the gateway returned;
 * SmartBookViewModal.sendRazorpayConfirmation sends it, so set it first.
 */
package com.telretix.app.smartbook.alldata.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The payment id Razorpay gave a paid order.
 */
public class PaymentId {

    @SerializedName("razorpay_payment_id")
    @Expose
    private String razorpay_payment_id;

    public void setRazorpay_payment_id(String razorpay_payment_id) {
        this.razorpay_payment_id = razorpay_payment_id;
    }
}
