/*
 * Gson model of one home banner: a title, a subtitle and its image address, all read as text and
 * left null when missing from the JSON.
 */
package com.telretix.app.home.viewmodel.newhomebanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewHomeBanner {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
