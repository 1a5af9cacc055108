package com.telretix.app.Room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The database of downloaded documents. Its queries run on the calling thread, as the downloads
 * screen runs them.
 */
@Database(entities = {DownloadDocModel.class}, version = 1, exportSchema = false)
public abstract class DownloadDb extends RoomDatabase {

    private static DownloadDb db_instance;

    public abstract DownloadDAO getDownloadDAO();

    public static synchronized DownloadDb getDb_instance(Context context) {
        if (db_instance == null) {
            db_instance = Room.databaseBuilder(context.getApplicationContext(), DownloadDb.class, "download_db")
                    .allowMainThreadQueries()
                    .build();
        }
        return db_instance;
    }
}
