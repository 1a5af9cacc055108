/*
 * Gson model of one category from CommunicationManager.getCategoryList, holding its id, label,
 * image address and counts as the backend sends them, plus a local selection flag.
 */
package com.telretix.app.home.response.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A category the user can pick. ischecked is the picker's own state and is not sent by the backend.
 */
public class CategoryResponse {

    /**
     * id is a boxed Integer, so a category without an id reads as null, and unboxing that to int
     * would throw.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("category_image_url")
    @Expose
    private String category_image_url;
    /**
     * The counts are held as strings just as received, so they need parsing before any arithmetic.
     */
    @SerializedName("teacher_count")
    @Expose
    private String teacher_count;
    @SerializedName("subscribed_users")
    @Expose
    private String subscribed_users;

    /**
     * This field starts false on each newly parsed object, so a freshly loaded category list shows
     * nothing selected.
     */
    private boolean ischecked;

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getCategory_image_url() {
        return category_image_url;
    }

    public String getTeacher_count() {
        return teacher_count;
    }

    public String getSubscribed_users() {
        return subscribed_users;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
