/*
 * Gson target for one element of Response's book_enrolled_count array, pairing a book_store_id
 * with a book_count.
 */
package com.telretix.app.smartbook.alldata.bookdetaildata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookEnrolledCount {

    @SerializedName("book_store_id")
    @Expose
    private Integer bookStoreId;
    /**
     * Both fields are Integer, so an absent key leaves null, and unboxing that getter result into
     * an int throws NullPointerException.
     */
    @SerializedName("book_count")
    @Expose
    private Integer bookCount;

    public Integer getBookStoreId() {
        return bookStoreId;
    }

    public void setBookStoreId(Integer bookStoreId) {
        this.bookStoreId = bookStoreId;
    }

    public Integer getBookCount() {
        return bookCount;
    }

    public void setBookCount(Integer bookCount) {
        this.bookCount = bookCount;
    }

}
