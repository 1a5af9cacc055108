/*
 * The response key holds a JSON array, which Gson turns into a list of title and url entries:
 * empty for an empty array, null when the key is absent.
 */
package com.telretix.app.Teacher.Model.SubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionBaseResponse {

    @SerializedName("response")
    @Expose
    private List<SubscriptionResponse> response;

    public List<SubscriptionResponse> getResponse() {
        return response;
    }
}
