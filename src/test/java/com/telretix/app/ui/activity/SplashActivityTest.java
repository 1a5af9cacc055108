/*
 * Checks where SplashActivity sends the user and that it finishes itself: LoginActivity when
 * nobody is logged in, CategoryCardPreferenceActivity when the login flag is set but no category
 * preference is saved, and HomeActivity once one is.
 */
package com.telretix.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.telretix.app.R;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.preference.PrefsConstants;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsLoginToNewUser() {
        // Started with the package's launcher Intent, as a tap on the app icon would, and the
        // login screen is then built from the Intent the splash started.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.btn_send).isShown());
    }

    /**
     * Builds a fresh SplashActivity on each call, so the route follows whatever preferences were
     * written before; null means it started nothing.
     */
    private String routeOf() {
        Intent next = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void routesByLoginAndSavedCategories() {
        TelreTixPreferences preferences = new TelreTixPreferences(context);
        preferences.addOrUpdateBoolean(PrefsConstants.IS_USER_LOGGED_IN, true);
        assertEquals(CategoryCardPreferenceActivity.class.getName(), routeOf());

        preferences.addOrUpdateString(PrefsConstants.CATEGORY_PREFERENCE_DATA, "[2]");
        assertEquals(HomeActivity.class.getName(), routeOf());
    }
}
