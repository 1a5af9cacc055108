package com.telretix.app.liveChat.Model.DemoList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.smartbook.alldata.bookdetaildata.UserData;

/**
 * A leaderboard entry: the user and the time they took, in milliseconds.
 */
public class Data {

    @SerializedName("user")
    @Expose
    private UserData user;
    @SerializedName("duration")
    @Expose
    private long duration;

    public UserData getUser() {
        return user;
    }

    public long getDuration() {
        return duration;
    }
}
