/*
 * Signs the user in with Google through Play Services and reports the result to a
 * SocialLoginViewListener. authenticateUser stores the Activity and listener, builds a client that
 * asks for an ID token and the email, signs out any cached account and starts the sign-in screen
 * with a fixed request code. The host Activity has to pass its onActivityResult here. A successful
 * result is turned into a SocialLoginResponse and sent to onSocialSuccess, and an error or a
 * cancel goes to onSocialFailure. logoutUser uses the Activity stored during sign-in.
 */
package com.telretix.app.presenter;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.telretix.app.listener.SocialLoginViewListener;
import com.telretix.app.response.login.SocialLoginResponse;

public class GoogleLoginPresenterImpl implements SocialLoginPresenter {
    private GoogleSignInClient mGoogleSignInClient;

    /**
     * The request code that onActivityResult checks to recognise this sign-in's result.
     */
    private int RC_SIGN_IN = 1002;

    private SocialLoginViewListener mSocialLoginViewListener;
    private Activity mContext;

    @Override
    public void authenticateUser(Activity context, SocialLoginViewListener socialLoginViewListener) {
        mContext = context;
        mSocialLoginViewListener = socialLoginViewListener;
        mGoogleSignInClient = getSignInBuilder();
        // Signing out before starting makes the sign-in screen open fresh rather than starting
        // from a cached account.
        mGoogleSignInClient.signOut();
        GoogleSignIn.getLastSignedInAccount(mContext);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        mContext.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored, so the host can pass every result through.
        // A result code other than OK or CANCELED sends no callback.
        if (requestCode == RC_SIGN_IN) {
            if (resultCode == Activity.RESULT_OK) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    handleSignInResult(account);
                } catch (ApiException e) {
                    e.printStackTrace();
                    mSocialLoginViewListener.onSocialFailure(e.getMessage());
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (mSocialLoginViewListener != null) {
                    // A cancel is reported through the numeric overload with code 307, not with a
                    // message.
                    mSocialLoginViewListener.onSocialFailure(307);
                }
            }
        }
    }

    @Override
    public void logoutUser() {
        // Builds the client on demand, using the Activity stored by authenticateUser. Before any
        // sign-in there is no Activity to build it with, and nothing to sign out.
        if (mContext == null) {
            return;
        }
        if (mGoogleSignInClient == null) {
            mGoogleSignInClient = getSignInBuilder();
        }
        mGoogleSignInClient.signOut();
    }

    private GoogleSignInClient getSignInBuilder() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        // This also stores the client in the field, and it needs mContext to be set first.
        return mGoogleSignInClient = GoogleSignIn.getClient(mContext, gso);
    }

    private void handleSignInResult(@NonNull GoogleSignInAccount account) {
        SocialLoginResponse socialLoginResponse = new SocialLoginResponse();
        // The ID token requested in getSignInBuilder goes with the email, so the backend can verify
        // the account.
        socialLoginResponse.setEmail(account.getEmail());
        // Marks the response as coming from Google sign-in.
        socialLoginResponse.setGoogle(true);
        socialLoginResponse.setToken(account.getIdToken());

        mSocialLoginViewListener.onSocialSuccess(socialLoginResponse);
    }
}
