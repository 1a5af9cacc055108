/*
 * Gson parses the object under response into CreditData, the same shape used for credits: final
 * amount, maximum discount, token and message, or null if absent.
 */
package com.telretix.app.Teacher.Model.SubscriptionAmount.ApplyCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.Teacher.Model.SubscriptionAmount.CreditData;

public class ApplyCouponResponse {

    @SerializedName("response")
    @Expose
    private CreditData promoCodeResponse;

    public CreditData getPromoCodeResponse() {
        return promoCodeResponse;
    }
}
