/*
 * Gson target for one testimonial, read from flat JSON keys; TestimonialResponse holds a list of
 * them.
 */
package com.telretix.app.smartbook.alldata.testimonialdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A testimonial: who gave it, and its picture, video or YouTube link (type image, video or youtube).
 */
public class TestimonialData {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Readers choose among image, video and youtube_url by this value; any of those the JSON
     * leaves out stays null.
     */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("video")
    @Expose
    private String video;

    @SerializedName("youtube_url")
    @Expose
    private String youtubeUrl;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getYoutubeUrl() {
        return youtubeUrl;
    }
}
