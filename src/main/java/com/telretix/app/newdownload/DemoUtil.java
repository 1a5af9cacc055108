/*
 * Lazily builds one database provider, one download cache and one download manager for the whole
 * process, and then hands out the same objects from static fields. Every getter is static
 * synchronized on the class, so two threads calling at once still create a single SimpleCache for
 * the folder. The manager is built from the same provider and cache the getters return, so
 * downloaded data lands in the cache that getDownloadCache hands out.
 */
package com.telretix.app.newdownload;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * The one download cache and download manager of ExoPlayer downloads (a cache folder may be opened
 * once per process).
 */
public class DemoUtil {

    private static DatabaseProvider databaseProvider;
    private static Cache downloadCache;
    private static DownloadManager downloadManager;

    private static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            // The application context is kept so the static field does not hold on to a caller's
            // activity.
            databaseProvider = new StandaloneDatabaseProvider(context.getApplicationContext());
        }
        return databaseProvider;
    }

    public static synchronized Cache getDownloadCache(Context context) {
        if (downloadCache == null) {
            File directory = new File(context.getApplicationContext().getFilesDir(), "downloads");
            // NoOpCacheEvictor removes nothing, however large the cache grows.
            downloadCache = new SimpleCache(directory, new NoOpCacheEvictor(), getDatabaseProvider(context));
        }
        return downloadCache;
    }

    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) {
            // A fixed pool of two threads runs the download tasks.
            downloadManager = new DownloadManager(context.getApplicationContext(), getDatabaseProvider(context),
                    getDownloadCache(context), new DefaultHttpDataSource.Factory(), Executors.newFixedThreadPool(2));
        }
        return downloadManager;
    }
}
