/*
 * One title and url pair read by Gson from the matching JSON keys; each getter returns null when
 * its key is missing.
 */
package com.telretix.app.Teacher.Model.SubscriptionModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubscriptionResponse {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("url")
    @Expose
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
