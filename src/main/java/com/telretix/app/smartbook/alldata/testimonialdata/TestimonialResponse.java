/*
 * Gson target whose response key is a JSON array of testimonials, parsed in order into
 * TestimonialData objects.
 */
package com.telretix.app.smartbook.alldata.testimonialdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestimonialResponse {

    @SerializedName("response")
    @Expose
    private List<TestimonialData> response;

    public List<TestimonialData> getResponse() {
        return response;
    }
}
