/*
 * Holds the data array of FAQ entries; Gson leaves the list null when the key is missing.
 */
package com.telretix.app.common.faqs.faqdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FAQsData {

    @SerializedName("data")
    @Expose
    private List<FAQ> data;

    public List<FAQ> getData() {
        return data;
    }
}
