/*
 * Holds one review as Gson reads it from JSON. Each field is filled from the key named in its
 * SerializedName and stays null when that key is absent. The author is described by three nested
 * objects; the social one is SocialInfo below, which carries only an avatar URL. Every field is
 * marked Expose, so a Gson set to drop unexposed fields still reads them all.
 */
package com.telretix.app.utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.smartbook.alldata.bookdetaildata.UserData;
import com.telretix.app.smartbook.alldata.bookdetaildata.UserInfo;

/**
 * A user's review: the rating (a number as text), the words, when, and who wrote it.
 */
public class UserRatedModel {

    /**
     * The rating arrives as a string, so callers must parse it themselves.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("review")
    @Expose
    private String review;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    @SerializedName("user_data")
    @Expose
    private UserData user_data;
    @SerializedName("user_info")
    @Expose
    private UserInfo user_info;
    @SerializedName("social_info")
    @Expose
    private SocialInfo social_info;

    public String getRating() {
        return rating;
    }

    public String getReview() {
        return review;
    }

    public String getCreated_at() {
        return created_at;
    }

    public UserData getUser_data() {
        return user_data;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public SocialInfo getSocial_info() {
        return social_info;
    }

    /**
     * The profile of a user who signed in with a social account.
     */
    public static class SocialInfo {
        @SerializedName("provider_user_avatar")
        @Expose
        private String provider_user_avatar;

        public String getProvider_user_avatar() {
            return provider_user_avatar;
        }
    }
}
