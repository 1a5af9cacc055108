/*
 * Foreground service that runs the download manager shared through DemoUtil and keeps a progress
 * notification up while it works. The constructor names the notification id and channel, and the
 * notification is rebuilt from the current download list at ExoPlayer's default update interval.
 */
package com.telretix.app.newdownload;

import android.app.Notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.telretix.app.R;

import java.util.List;

/**
 * Runs ExoPlayer's video downloads in the background, with a progress notification.
 */
public class VideoDownloadService extends DownloadService {

    private static final int FOREGROUND_NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "download_channel";

    public VideoDownloadService() {
        // The trailing 0 gives the channel no description resource.
        super(FOREGROUND_NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID,
                R.string.download_channel_name, 0);
    }

    @NonNull
    @Override
    protected DownloadManager getDownloadManager() {
        return DemoUtil.getDownloadManager(this);
    }

    @Nullable
    @Override
    protected Scheduler getScheduler() {
        // With no Scheduler, nothing restarts the service by itself once unmet download
        // requirements become met.
        return null;
    }

    @NonNull
    @Override
    protected Notification getForegroundNotification(@NonNull List<Download> downloads, int notMetRequirements) {
        // Built here, not by ExoPlayer's DownloadNotificationHelper: that one needs a newer androidx.core.
        float percent = 0;
        // Counts only the downloads that add to percent, so the average below ignores queued,
        // finished and unmeasured ones.
        int measured = 0;
        for (Download download : downloads) {
            if (download.state == Download.STATE_DOWNLOADING && download.getPercentDownloaded() != C.PERCENTAGE_UNSET) {
                percent += download.getPercentDownloaded();
                measured++;
            }
        }
        // The bar shows the mean percent, e.g. downloads at 30 and 70 give 50; with none measured
        // it is indeterminate at 0. Ongoing keeps it from being swiped away.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_download)
                .setContentTitle(getString(R.string.download_channel_name))
                .setProgress(100, measured == 0 ? 0 : (int) (percent / measured), measured == 0)
                .setOngoing(true)
                .setShowWhen(false)
                .build();
    }
}
