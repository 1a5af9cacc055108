/*
 * Drives LoginActivity through its layout binding against a StubServer, reading the OTP the server
 * issued for a number instead of receiving it. Phone sign-in runs send, OTP entry and verify, with
 * a name and email step for a number the server does not know, and Google sign-in is fed results
 * through Robolectric. Success is checked as SplashActivity being started while the app reports a
 * logged-in user; failure as the screen staying open and logged out.
 */
package com.telretix.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.telretix.app.Await;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.ActivityOtpLoginBinding;
import com.telretix.app.preference.PrefsConstants;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;
    private LoginActivity activity;
    private ActivityOtpLoginBinding binding;

    @Before
    public void setUp() throws Exception {
        server = StubServer.ensureStarted();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The binding is attached to the first child of the content frame, the root the activity
        // set, so the test works the same views the activity listens to.
        binding = ActivityOtpLoginBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private void sendOtp(String phone) {
        binding.phoneNumberField.getEditText().setText(phone);
        binding.btnSend.performClick();
    }

    /**
     * Only the next started activity is checked, and reading it takes it off Robolectric's record.
     */
    private void assertWentOnToStart() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PathshalaApplication.getInstance().isUserLoggedIn());
    }

    @Test
    public void newNumberSignsUpWithOtp() {
        sendOtp("9876543210");
        Await.until(() -> binding.phoneOtpContainer.getVisibility() == View.VISIBLE);
        binding.otpField.setText(server.otpFor("9876543210"));
        binding.btnVerifyOTP2.performClick();
        // The sign-up form shows only after verifying, for this number new to the server; the
        // known number in the next test goes straight to finishing.
        Await.until(() -> binding.signUpContainer.getVisibility() == View.VISIBLE);

        binding.edtFullName.setText("Neha Rao");
        binding.edtEmailReg.setText("neha@example.com");
        binding.btnSignupContinue.performClick();
        Await.until(activity::isFinishing);

        assertWentOnToStart();
        assertEquals("Neha Rao", new TelreTixPreferences(activity).getString(PrefsConstants.PROFILE_NAME));
        assertNotNull(new TelreTixPreferences(activity).getString(PrefsConstants.ACCESS_TOKEN));
    }

    @Test
    public void knownNumberLogsInWithoutSignUp() {
        sendOtp("9000000001");
        // Unlike the first test, this wait also requires the server to hold an OTP for the number,
        // so otpFor below does not give null.
        Await.until(() -> server.otpFor("9000000001") != null && binding.phoneOtpContainer.getVisibility() == View.VISIBLE);
        binding.otpField.setText(server.otpFor("9000000001"));
        binding.btnVerifyOTP2.performClick();
        Await.until(activity::isFinishing);

        assertWentOnToStart();
        assertEquals(101, PathshalaApplication.getInstance().getPathshalaUserId());
    }

    @Test
    public void emptyNumberAndWrongOtpAreRefused() {
        // A number of only spaces counts as empty: the error is read right after the click,
        // without waiting, and the OTP section stays hidden.
        sendOtp("  ");
        assertEquals(activity.getString(R.string.error_empty_phone), binding.phoneNumberField.getError());
        assertEquals(View.GONE, binding.phoneOtpContainer.getVisibility());

        sendOtp("9111111111");
        Await.until(() -> binding.phoneOtpContainer.getVisibility() == View.VISIBLE);
        String otp = server.otpFor("9111111111");
        // Picks whichever of "1111" and "0000" differs from the issued OTP, so the entry is wrong
        // whatever the server sent.
        binding.otpField.setText(otp.equals("0000") ? "1111" : "0000");
        binding.btnVerifyOTP2.performClick();
        Await.until(() -> "Wrong OTP".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        assertFalse(PathshalaApplication.getInstance().isUserLoggedIn());
    }

    @Test
    public void googleResultPaths() {
        binding.emailLogin.performClick();
        // Each emailLogin click starts an activity for result; receiveResult hands that same
        // Intent back with a result code, so it reaches the activity as the answer to its request.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.google_sign_in_cancelled), ShadowToast.getTextOfLatestToast());
        assertFalse(PathshalaApplication.getInstance().isUserLoggedIn());

        binding.emailLogin.performClick();
        signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The OK result carries an account built from an address in the googleSignInAccount extra,
        // and the test expects user id 102 for it, not the 101 of the known phone number.
        Intent data = new Intent().putExtra("googleSignInAccount",
                GoogleSignInAccount.fromAccount(new Account("rahul@example.com", "com.google")));
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, data);
        Await.until(activity::isFinishing);

        assertWentOnToStart();
        assertEquals(102, PathshalaApplication.getInstance().getPathshalaUserId());
    }
}
