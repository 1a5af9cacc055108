/*
 * Gson-read assignment holding only its document string. Gson calls the no-arg constructor, so
 * every parsed assignment passes 3 to RecyclerViewItem.
 */
package com.telretix.app.response.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

/**
 * An assignment of a chapter (view type 3): its document.
 */
public class Assignment extends RecyclerViewItem {

    @SerializedName("document")
    @Expose
    private String document;

    public Assignment() {
        super(3);
    }

    public String getDocument() {
        return document;
    }
}
