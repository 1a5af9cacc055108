/*
 * Room maps this class to the download_doc table, one column per field, and reads and writes the
 * private fields through the public getters and setters, so each stored field needs both.
 */
package com.telretix.app.Room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded document: where it came from and lies, its download state, and how often the user
 * may open it (a view limit of 0 or less is unlimited).
 */
@Entity(tableName = "download_doc")
public class DownloadDocModel {

    /**
     * With autoGenerate, Room treats 0 as unset on insert and assigns the next row id; the DAO's
     * update and delete match rows on this value.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String docUrl;
    private String location;
    /**
     * Free text; nothing in this class limits which values are stored.
     */
    private String status;
    /**
     * Held as a 64-bit long column; a new object starts at 0.
     */
    private long downloadId;
    private int downloadViewLimit;
    /**
     * Starts at 0 on a new object and nothing here increases it, so a caller must set it and save
     * the row through the DAO's update for the change to persist.
     */
    private int userDownloadCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public void setDocUrl(String docUrl) {
        this.docUrl = docUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }

    public int getDownloadViewLimit() {
        return downloadViewLimit;
    }

    public void setDownloadViewLimit(int downloadViewLimit) {
        this.downloadViewLimit = downloadViewLimit;
    }

    public int getUserDownloadCount() {
        return userDownloadCount;
    }

    public void setUserDownloadCount(int userDownloadCount) {
        this.userDownloadCount = userDownloadCount;
    }
}
