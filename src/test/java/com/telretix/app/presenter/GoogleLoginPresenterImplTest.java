/*
 * Checks the Google sign-in presenter under Robolectric. Calling logoutUser on a fresh presenter
 * must not throw. authenticateUser must start the sign-in activity for a result, and the reply,
 * fed back through onActivityResult with that request code, must reach onSocialSuccess carrying
 * the account's email and ID token. Both failure callbacks are left empty because only the success
 * path is checked.
 */
package com.telretix.app.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.telretix.app.listener.SocialLoginViewListener;
import com.telretix.app.response.login.SocialLoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GoogleLoginPresenterImplTest {

    @Test
    public void signInHandsOnTheIdTokenAndLogoutBeforeSignInIsHarmless() {
        // The presenter has never signed in, so the test passes this step only if the call returns
        // without throwing.
        new GoogleLoginPresenterImpl().logoutUser();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SocialLoginResponse[] signedIn = new SocialLoginResponse[1];
        GoogleLoginPresenterImpl presenter = new GoogleLoginPresenterImpl();
        presenter.authenticateUser(activity, new SocialLoginViewListener() {
            @Override
            public void onSocialSuccess(SocialLoginResponse socialLoginResponse) {
                signedIn[0] = socialLoginResponse;
            }

            @Override
            public void onSocialFailure(String message) {
            }

            @Override
            public void onSocialFailure(int errorCode) {
            }
        });
        // The request code is taken from the intent the presenter started, so the reply below
        // matches what it waits for.
        int requestCode = shadowOf(activity).getNextStartedActivityForResult().requestCode;
        // An account as Google returns it: id, ID token, email, names, photo, expiry, identifier, scopes.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1001", "id-token-1001", "asha@example.com", "Asha", "Asha", null,
                null, Long.MAX_VALUE / 1000, "asha-1001", Collections.emptySet());
        // Robolectric does not run the sign-in screen, so the result is delivered by hand, with
        // the account under the googleSignInAccount extra.
        presenter.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertEquals("asha@example.com", signedIn[0].getEmail());
        assertEquals("id-token-1001", signedIn[0].getToken());
    }
}
