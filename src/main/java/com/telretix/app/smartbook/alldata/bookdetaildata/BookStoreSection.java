/*
 * Gson target for one contents section: its name plus the BookChapter objects listed under
 * chapters, in the order the JSON gives them.
 */
package com.telretix.app.smartbook.alldata.bookdetaildata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A section of a book's contents and its chapters.
 */
public class BookStoreSection {

    @SerializedName("section_name")
    @Expose
    private String sectionName;

    @SerializedName("chapters")
    @Expose
    private List<BookChapter> chapters;

    public String getSectionName() {
        return sectionName;
    }

    /**
     * Null, not an empty list, when the JSON has no chapters key.
     */
    public List<BookChapter> getChapters() {
        return chapters;
    }
}
