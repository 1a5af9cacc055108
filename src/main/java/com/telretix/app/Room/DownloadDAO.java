/*
 * Room supplies the implementation: the query returns every row of download_doc, and Update and
 * Delete find their row by the primary key id.
 */
package com.telretix.app.Room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DownloadDAO {

    @Query("SELECT * FROM download_doc")
    List<DownloadDocModel> get_all_doc_data();

    @Update
    void updateDocKey(DownloadDocModel downloadDocModel);

    @Delete
    void deleteVideoKey(DownloadDocModel downloadDocModel);
}
