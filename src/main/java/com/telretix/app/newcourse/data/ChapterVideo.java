package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

/**
 * A video of a chapter (view type 1): its YouTube id, title, duration in seconds and whether it is locked.
 */
public class ChapterVideo extends RecyclerViewItem {

    @SerializedName("locked")
    @Expose
    private Boolean locked;

    @SerializedName("video")
    @Expose
    private String video;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("duration")
    @Expose
    private String duration;

    public ChapterVideo() {
        super(1);
    }

    public Boolean getLocked() {
        return locked;
    }

    public String getVideo() {
        return video;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }
}
