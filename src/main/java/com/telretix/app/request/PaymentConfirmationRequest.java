/*
 * Write-only Gson request body: the caller sets the transaction id, sent as txnid, and a status
 * string before it is serialized.
 */
package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The outcome of a course payment, for its record.
 */
public class PaymentConfirmationRequest {

    @SerializedName("txnid")
    @Expose
    private String txnId;

    @SerializedName("status")
    @Expose
    private String status;

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
