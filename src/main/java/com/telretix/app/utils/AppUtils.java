package com.telretix.app.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.offline.Download;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.newdownload.DemoUtil;

import org.apache.commons.io.FilenameUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    /**
     * True when DownloadManager holds a finished download of this URL.
     */
    public static boolean isDownloadUrkCompleted(Context context, String url) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL))) {
            while (cursor != null && cursor.moveToNext()) {
                if (url.equals(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets the intent's data to the file's URI, typed by the file's extension (any type when the
     * extension is unknown).
     */
    public static void setIntentType(String path, Uri uri, Intent intent) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilenameUtils.getExtension(path).toLowerCase());
        intent.setDataAndType(uri, type != null ? type : "*/*");
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * True when ExoPlayer's downloads hold a finished download of this video id (isVideo: the id
     * names a video).
     */
    public static boolean isFileDownloaded(String id, boolean isVideo) {
        try {
            Download download = DemoUtil.getDownloadManager(PathshalaApplication.getInstance()).getDownloadIndex().getDownload(id);
            return download != null && download.state == Download.STATE_COMPLETED;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A duration in seconds as "m:ss", or "h:mm:ss" from an hour up.
     */
    public static String getFormattedTimeString(double seconds) {
        long total = (long) seconds;
        long hours = total / 3600;
        long minutes = total % 3600 / 60;
        return hours > 0 ? String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, total % 60)
                : String.format(Locale.ENGLISH, "%d:%02d", minutes, total % 60);
    }

    /**
     * Loads a picture from a URL into a view, with the profile placeholder until (or unless) it comes.
     */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).placeholder(R.drawable.profile_pic).error(R.drawable.profile_pic).into(view);
    }
}
