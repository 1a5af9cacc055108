package com.telretix.app.listener;

import com.telretix.app.response.login.SocialLoginResponse;

/**
 * Receives the outcome of a social sign-in started through a SocialLoginPresenter.
 */
public interface SocialLoginViewListener {
    void onSocialSuccess(SocialLoginResponse socialLoginResponse);

    void onSocialFailure(String message);

    void onSocialFailure(int errorCode);
}
