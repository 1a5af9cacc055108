package com.telretix.app.ebook.database;

import com.orhanobut.hawk.Hawk;

/**
 * Whether the e-book list must reload when its screen comes back, kept in Hawk.
 */
public class EbookHawk {

    private static final String REFRESH_PKG_LIST = "REFRESH_PKG_LIST";

    public static boolean isRefreshPkgListScreen() {
        return Hawk.get(REFRESH_PKG_LIST, false);
    }

    public static void set_isRefreshPkgListScreen(boolean refresh) {
        Hawk.put(REFRESH_PKG_LIST, refresh);
    }
}
