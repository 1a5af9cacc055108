/*
 * Gson target for the answer to a ConfirmationData request: a status string and the created
 * BookPaymentData, null when response is absent.
 */
package com.telretix.app.smartbook.alldata.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookPaymentConfirmationResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("response")
    @Expose
    private BookPaymentData response;

    public String getStatus() {
        return status;
    }

    public BookPaymentData getResponse() {
        return response;
    }
}
