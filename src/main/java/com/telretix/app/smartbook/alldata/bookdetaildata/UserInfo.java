package com.telretix.app.smartbook.alldata.bookdetaildata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user's profile details.
 */
public class UserInfo {

    @SerializedName("profile_pic")
    @Expose
    public String profilePic;

    public String getProfilePic() {
        return profilePic;
    }
}
