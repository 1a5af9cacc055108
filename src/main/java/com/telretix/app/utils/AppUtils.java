package com.telretix.app.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import org.apache.commons.io.FilenameUtils;

import java.util.List;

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
}
