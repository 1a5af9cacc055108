/*
 * Gson fills each private field from the JSON key named in its SerializedName annotation, and the
 * getters return those values unchanged; with no setters, the values come only from
 * deserialization.
 */
package com.telretix.app.CommonModel.EbookPackage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An e-book package as the store lists it.
 */
public class EBookPackageModel {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("author_name")
    @Expose
    private String authorName;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * id and price are boxed Integers, so an absent or null key leaves them null, and unboxing
     * such a value into an int throws NullPointerException.
     */
    @SerializedName("price")
    @Expose
    private Integer price;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public Integer getPrice() {
        return price;
    }
}
