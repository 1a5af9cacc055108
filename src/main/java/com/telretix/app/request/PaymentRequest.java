/*
 * Write-only Gson request body for a payment: package id, the amount kept as a string rather than
 * a number, and a promo code. Each field is set through its setter before serialization; an unset
 * package id goes out as 0.
 */
package com.telretix.app.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A course package to pay for.
 */
public class PaymentRequest {

    @SerializedName("package_id")
    @Expose
    private int packageId;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("promo_code")
    @Expose
    private String promoCode;

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }
}
