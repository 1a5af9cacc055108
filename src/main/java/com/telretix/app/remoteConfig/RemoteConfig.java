package com.telretix.app.remoteConfig;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;

/**
 * Switches the app reads at run time, from the settings in res/values/config.xml.
 */
public class RemoteConfig {

    /**
     * True when downloads go through ExoPlayer's download service, false for DownloadManager files.
     */
    public static boolean getExo_player_download_enable() {
        return PathshalaApplication.getInstance().getResources().getBoolean(R.bool.exo_player_download_enable);
    }
}
