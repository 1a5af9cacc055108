package com.telretix.app.downloadManger;

import android.app.DownloadManager;
import android.content.Context;

/**
 * The app's use of Android's DownloadManager.
 */
public class DownloadMangerUtil {

    private final DownloadManager downloadManager;

    public DownloadMangerUtil(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Cancels a download, or removes a finished one with its file.
     */
    public void cancelDownload(long downloadId) {
        downloadManager.remove(downloadId);
    }
}
