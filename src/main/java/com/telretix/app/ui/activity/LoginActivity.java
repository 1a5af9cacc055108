/*
 * Logs a user in along one of two paths. The phone path runs sendOtp, which reveals the OTP box
 * and starts a resend countdown, then verifyOtp, which either finishes login or, for a new user,
 * swaps in the sign-up form whose signUp call also ends in saveLogin. The Google path gets the
 * presenter's result in onSocialSuccess and exchanges it with the backend. Every request uses
 * LoginCallback, and the phone field holds the number between the steps.
 */
package com.telretix.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;
import com.telretix.app.databinding.ActivityOtpLoginBinding;
import com.telretix.app.listener.SocialLoginViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.PrefsConstants;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.presenter.GoogleLoginPresenterImpl;
import com.telretix.app.presenter.SocialLoginPresenter;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialLoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login by mobile number and OTP, with sign-up for a new number, or by Google sign-in. Once the
 * backend returns a session it is saved and the start routes the user on.
 */
public class LoginActivity extends AppCompatActivity implements SocialLoginViewListener {

    /**
     * The resend button reappears after this; the countdown ticks every 1000 ms, so the label
     * shows whole seconds left, from about 30 down.
     */
    private static final long RESEND_WAIT_MS = 30000;

    private ActivityOtpLoginBinding binding;
    /**
     * Created with the activity; it gets every activity result forwarded from onActivityResult.
     */
    private final SocialLoginPresenter socialLoginPresenter = new GoogleLoginPresenterImpl();
    private CountDownTimer resendTimer;
    /**
     * Set only when sendOtp succeeds; verifyOtp and signUp send this value, not the field's
     * current text, so editing the number has no effect until another OTP is sent.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Send and resend share sendOtp, so a resend repeats the whole step and restarts the
        // timer.
        binding.btnSend.setOnClickListener(v -> sendOtp());
        binding.btnResend.setOnClickListener(v -> sendOtp());
        binding.btnVerifyOTP2.setOnClickListener(v -> verifyOtp());
        binding.btnSignupContinue.setOnClickListener(v -> signUp());
        binding.emailLogin.setOnClickListener(v -> socialLoginPresenter.authenticateUser(this, this));
    }

    private void sendOtp() {
        // A null getEditText is treated like an empty number.
        String number = binding.phoneNumberField.getEditText() == null ? "" : binding.phoneNumberField.getEditText().getText().toString().trim();
        if (number.isEmpty()) {
            binding.phoneNumberField.setError(getString(R.string.error_empty_phone));
            return;
        }
        // Clears an error left by an earlier empty attempt.
        binding.phoneNumberField.setError(null);
        CommunicationManager.getInstance().sendOtp(number).enqueue(new LoginCallback() {
            @Override
            void onSuccess(LoginResponse loginResponse) {
                // Stored only on success, so a failed send keeps the previous number.
                phone = number;
                binding.otptitle.setText(getString(R.string.otp_sent_to, number));
                binding.phoneOtpContainer.setVisibility(View.VISIBLE);
                startResendTimer();
            }
        });
    }

    /**
     * Cancels any running timer first, so repeated sends never leave two countdowns writing to the
     * same label.
     */
    private void startResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        binding.btnResend.setVisibility(View.GONE);
        resendTimer = new CountDownTimer(RESEND_WAIT_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction: 14500 ms left shows as 14.
                binding.timer.setText(getString(R.string.resend_in, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.timer.setText("");
                binding.btnResend.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void verifyOtp() {
        String otp = binding.otpField.getText() == null ? "" : binding.otpField.getText().toString();
        // Needs at least otpField.getItemCount() characters; with a count of 6, "12345" is refused
        // and nothing is sent.
        if (otp.length() < binding.otpField.getItemCount()) {
            binding.otpField.setError(getString(R.string.error_otp_length));
            return;
        }
        CommunicationManager.getInstance().verifyOtp(phone, otp).enqueue(new LoginCallback() {
            @Override
            void onSuccess(LoginResponse loginResponse) {
                // A new user gets no session yet; the phone, OTP and login views are hidden and
                // the sign-up form takes their place.
                if (loginResponse.isNewUser()) {
                    binding.phoneNumberContainer.setVisibility(View.GONE);
                    binding.phoneOtpContainer.setVisibility(View.GONE);
                    binding.inAppLayout.setVisibility(View.GONE);
                    binding.signUpContainer.setVisibility(View.VISIBLE);
                } else {
                    saveLogin(loginResponse, "phone");
                }
            }
        });
    }

    private void signUp() {
        String name = text(binding.edtFullName);
        String email = text(binding.edtEmailReg);
        // Name is checked first, so with both fields wrong only the name shows an error.
        if (name.isEmpty()) {
            binding.edtFullName.setError(getString(R.string.error_empty_name));
            return;
        }
        // An empty string fails this pattern too, so no separate empty check is needed.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.edtEmailReg.setError(getString(R.string.error_email));
            return;
        }
        CommunicationManager.getInstance().signUp(phone, name, email).enqueue(new LoginCallback() {
            @Override
            void onSuccess(LoginResponse loginResponse) {
                saveLogin(loginResponse, "phone");
            }
        });
    }

    /**
     * Null text counts as empty and the result is trimmed, so a name of only spaces is refused.
     */
    private static String text(TextView view) {
        return view.getText() == null ? "" : view.getText().toString().trim();
    }

    /**
     * loginType records the route: "phone" for the OTP and sign-up paths, "google" for the social
     * path.
     */
    private void saveLogin(LoginResponse loginResponse, String loginType) {
        TelreTixPreferences preferences = new TelreTixPreferences(this);
        preferences.addOrUpdateString(PrefsConstants.ACCESS_TOKEN, loginResponse.getAccessToken());
        preferences.addOrUpdateInt(PrefsConstants.USER_ID, loginResponse.getUserId());
        preferences.addOrUpdateString(PrefsConstants.PROFILE_NAME, loginResponse.getName());
        preferences.addOrUpdateString(PrefsConstants.EMAIL_ID, loginResponse.getEmail());
        preferences.addOrUpdateString(PrefsConstants.LOGIN_TYPE, loginType);
        // The logged-in flag is written after the token and profile fields it goes with.
        preferences.addOrUpdateBoolean(PrefsConstants.IS_USER_LOGGED_IN, true);
        startActivity(new Intent(this, SplashActivity.class));
        // Finishing keeps Back from returning to the login screen.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the presenter unfiltered; it was given this activity as its
        // listener by authenticateUser.
        socialLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSocialSuccess(SocialLoginResponse socialLoginResponse) {
        // The Google result is exchanged for the app's own session; only the backend's answer is
        // saved.
        CommunicationManager.getInstance().socialLogin(socialLoginResponse).enqueue(new LoginCallback() {
            @Override
            void onSuccess(LoginResponse loginResponse) {
                saveLogin(loginResponse, "google");
            }
        });
    }

    @Override
    public void onSocialFailure(String message) {
        // Fixed text; the presenter's message is not displayed.
        Toast.makeText(this, getString(R.string.google_sign_in_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSocialFailure(int errorCode) {
        // The same text appears for any error code.
        Toast.makeText(this, getString(R.string.google_sign_in_cancelled), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its onTick and onFinish no longer touch the binding once the
        // screen is gone.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Hands a successful answer on and shows the backend's message for a refused one.
     */
    private abstract class LoginCallback implements Callback<LoginResponse> {

        /**
         * Runs on the main thread and always gets a non-null body.
         */
        abstract void onSuccess(LoginResponse loginResponse);

        @Override
        public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
            // A 2xx answer with no body falls through to the refusal branch below.
            if (response.isSuccessful() && response.body() != null) {
                onSuccess(response.body());
                return;
            }
            // The answer is turned back into a LoginResponse so the backend's message can be
            // shown; a null result or message falls back to the generic string.
            LoginResponse refusal = CommunicationManager.refusal(response, LoginResponse.class);
            String message = refusal != null && refusal.getMessage() != null
                    ? refusal.getMessage() : getString(R.string.label_something_went_wrong);
            Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(Call<LoginResponse> call, Throwable t) {
            // Timeouts, unreachable hosts and unreadable bodies all end here and show the same
            // text.
            Toast.makeText(LoginActivity.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }
}
