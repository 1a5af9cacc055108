package com.telretix.app.liveChat.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of a live class's chat: a message with its writer and time, a "joined" notice of a new
 * user (text only), or an ad banner.
 */
public class RoomModel {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("user")
    @Expose
    private ChatUser user;
    @SerializedName("is_ad_view")
    @Expose
    private boolean adView;
    @SerializedName("is_new_user")
    @Expose
    private Boolean isNewUserStatus = false;

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public ChatUser getUser() {
        return user;
    }

    public boolean isAdView() {
        return adView;
    }

    public Boolean getIsNewUserStatus() {
        return isNewUserStatus;
    }
}
