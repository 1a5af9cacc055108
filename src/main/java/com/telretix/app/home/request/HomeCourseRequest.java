package com.telretix.app.home.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Which courses to list: a kind (popular, new), a category and a page.
 */
public class HomeCourseRequest {

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("category_id")
    @Expose
    private int categoryId;

    @SerializedName("page")
    @Expose
    private int page;

    public void setType(String type) {
        this.type = type;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
