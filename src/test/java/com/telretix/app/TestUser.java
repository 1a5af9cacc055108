package com.telretix.app;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.preference.PrefsConstants;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.server.StubServer;

/** Saves a login for a seeded user of the stub server, as the login screen would. */
public final class TestUser {

    private TestUser() {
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
