/*
 * One chapter of a book's contents, read by Gson from chapter_name and chapter_description;
 * BookStoreSection holds these in a list.
 */
package com.telretix.app.smartbook.alldata.bookdetaildata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookChapter {

    @SerializedName("chapter_name")
    @Expose
    private String chapterName;

    @SerializedName("chapter_description")
    @Expose
    private String chapterDescription;

    public String getChapterName() {
        return chapterName;
    }

    public String getChapterDescription() {
        return chapterDescription;
    }
}
