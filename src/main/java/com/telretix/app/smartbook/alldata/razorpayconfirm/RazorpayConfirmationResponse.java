/*
 * Gson target for the answer after the gateway's payment id is sent: a status string plus a
 * PaymentBaseResponse under response.
 */
package com.telretix.app.smartbook.alldata.razorpayconfirm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.response.payment.PaymentBaseResponse;

public class RazorpayConfirmationResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("response")
    @Expose
    private PaymentBaseResponse response;

    public String getStatus() {
        return status;
    }

    public PaymentBaseResponse getResponse() {
        return response;
    }
}
