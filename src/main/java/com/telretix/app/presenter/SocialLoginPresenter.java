package com.telretix.app.presenter;

import android.app.Activity;
import android.content.Intent;

import com.telretix.app.listener.SocialLoginViewListener;

/**
 * A social sign-in provider driven through the host activity's results.
 */
public interface SocialLoginPresenter {
    void authenticateUser(Activity context, SocialLoginViewListener socialLoginViewListener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void logoutUser();
}
