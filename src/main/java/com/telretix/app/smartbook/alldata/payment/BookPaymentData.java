package com.telretix.app.smartbook.alldata.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.common.payment.Course.PaymentGateway;

/**
 * The payment record the server made for an order: its id, the amount to pay and the gateway to pay through.
 */
public class BookPaymentData {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("total_amount")
    @Expose
    private Double totalAmount;

    @SerializedName("payment_gateway")
    @Expose
    private PaymentGateway paymentGateway;

    public int getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public PaymentGateway getPaymentGateway() {
        return paymentGateway;
    }
}
