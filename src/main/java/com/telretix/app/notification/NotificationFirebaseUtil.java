package com.telretix.app.notification;

import android.content.Context;

import com.telretix.app.ui.activity.SplashActivity;

/**
 * What the app does with the notifications it was opened by.
 */
public class NotificationFirebaseUtil {

    /**
     * The notification has been seen: the targets it opened the app with are cleared.
     */
    public static void callNotificationRead(Context context) {
        SplashActivity.setQuizeId(null);
        SplashActivity.setVideoId(null);
        SplashActivity.setCourse_id(null);
        SplashActivity.setChannelId(null);
        SplashActivity.setTutor_id(null);
        SplashActivity.setPost_id(null);
    }
}
