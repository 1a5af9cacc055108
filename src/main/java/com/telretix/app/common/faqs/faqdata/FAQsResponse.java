/*
 * Outer envelope: the response object becomes FAQsData, or null when the key is absent.
 */
package com.telretix.app.common.faqs.faqdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FAQsResponse {

    @SerializedName("response")
    @Expose
    private FAQsData response;

    public FAQsData getResponse() {
        return response;
    }
}
