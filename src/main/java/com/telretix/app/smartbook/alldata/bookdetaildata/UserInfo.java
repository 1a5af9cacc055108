package com.telretix.app.smartbook.alldata.bookdetaildata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.utils.UserRatedModel;

/**
 * A user's profile details: picture, and the social account they signed in with.
 */
public class UserInfo {

    @SerializedName("profile_pic")
    @Expose
    public String profilePic;
    @SerializedName("social_info")
    @Expose
    private UserRatedModel.SocialInfo socialInfo;

    public String getProfilePic() {
        return profilePic;
    }

    public UserRatedModel.SocialInfo getSocialInfo() {
        return socialInfo;
    }
}
