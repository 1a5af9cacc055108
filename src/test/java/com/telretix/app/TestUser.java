/*
 * Prepares shared preferences for tests the way a finished sign-in would, against the stub server.
 * signIn starts the server if needed and saves a session token, the user id and the logged-in
 * flag. signInWithCategories builds on it and also saves category choices and a profile name.
 */
package com.telretix.app;

import com.squareup.picasso.PicassoProvider;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.PrefsConstants;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.server.StubServer;

import org.robolectric.Robolectric;

/** Saves a login for a seeded user of the stub server, as the login screen would. */
public final class TestUser {

    private TestUser() {
    }

    /** A logged-in user whose saved categories are Mathematics (1, selected) and English (5). */
    public static StubServer signInWithCategories(int userId) throws Exception {
        StubServer server = signIn(userId);
        TelreTixPreferences preferences = new TelreTixPreferences(PathshalaApplication.getInstance());
        // Ids and names are stored as two parallel JSON arrays that are matched by position.
        preferences.addOrUpdateString(PrefsConstants.CATEGORY_PREFERENCE_DATA, "[1,5]");
        preferences.addOrUpdateString(PrefsConstants.CATEGORY_PREFERENCE_NAME_DATA, "[\"Mathematics\",\"English\"]");
        preferences.addOrUpdateInt(PrefsConstants.SELECTED_PREFERENCE_DATA_ID, 1);
        preferences.addOrUpdateString(PrefsConstants.PROFILE_NAME, "Asha Verma");
        // Registers Picasso's provider under the app's authority, since Picasso takes its context
        // from that provider and screens that load images need it.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.telretix.app.com.squareup.picasso");
        return server;
    }

    public static StubServer signIn(int userId) throws Exception {
        StubServer server = StubServer.ensureStarted();
        TelreTixPreferences preferences = new TelreTixPreferences(PathshalaApplication.getInstance());
        preferences.addOrUpdateString(PrefsConstants.ACCESS_TOKEN, server.sessionFor(userId));
        preferences.addOrUpdateInt(PrefsConstants.USER_ID, userId);
        preferences.addOrUpdateBoolean(PrefsConstants.IS_USER_LOGGED_IN, true);
        return server;
    }
}
