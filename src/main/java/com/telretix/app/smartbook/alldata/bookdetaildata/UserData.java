/*
 * Gson target for a user's display name and nested user_info object, which is parsed as UserInfo
 * and stays null when absent.
 */
package com.telretix.app.smartbook.alldata.bookdetaildata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user as others see them: name and profile.
 */
public class UserData {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("user_info")
    @Expose
    private UserInfo userInfo;

    public String getName() {
        return name;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
