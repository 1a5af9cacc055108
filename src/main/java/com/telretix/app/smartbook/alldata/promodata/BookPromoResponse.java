/*
 * Gson target for a promo check answer: a status string and, under response, the BookPromoData
 * describing the code's effect.
 */
package com.telretix.app.smartbook.alldata.promodata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookPromoResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("response")
    @Expose
    private BookPromoData response;

    public String getStatus() {
        return status;
    }

    public BookPromoData getResponse() {
        return response;
    }
}
