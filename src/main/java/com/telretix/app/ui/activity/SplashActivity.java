/*
 * Chooses the first screen at launch from saved state and closes itself, showing no UI of its own.
 * onCreate checks in a fixed order: a user who is not logged in goes to sign-in, a logged-in user
 * with no saved category preferences goes to choosing them, and anyone else reaches home. The
 * static setters keep ids in class fields, so the values belong to the process rather than to any
 * one instance of this screen.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;

/**
 * The launcher: sends the user to the screen the saved state calls for. It also holds the ids a
 * notification opened the app with, which the home screen clears once it is shown.
 */
public class SplashActivity extends AppCompatActivity {

    private static String quizeId;
    private static String videoId;
    private static String course_id;
    private static String channelId;
    private static String tutor_id;
    private static String post_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PathshalaApplication app = PathshalaApplication.getInstance();
        // Because login is tested first, a signed-out user never reaches the category screen. Each
        // branch calls finish, so pressing Back on the next screen does not return here.
        if (!app.isUserLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (app.getPreferenceCategoryList().isEmpty()) {
            startActivity(new Intent(this, CategoryCardPreferenceActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        }
    }

    public static void setQuizeId(String quizeId) {
        SplashActivity.quizeId = quizeId;
    }

    public static void setVideoId(String videoId) {
        SplashActivity.videoId = videoId;
    }

    public static void setCourse_id(String course_id) {
        SplashActivity.course_id = course_id;
    }

    public static void setChannelId(String channelId) {
        SplashActivity.channelId = channelId;
    }

    public static void setTutor_id(String tutor_id) {
        SplashActivity.tutor_id = tutor_id;
    }

    public static void setPost_id(String post_id) {
        SplashActivity.post_id = post_id;
    }
}
