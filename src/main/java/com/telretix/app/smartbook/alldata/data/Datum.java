/*
 * Gson target for one book in a store listing: id, title, image, category, ratings, stock, price
 * and discount, each read from its snake_case JSON key. OrderData reuses it to describe the
 * ordered book.
 */
package com.telretix.app.smartbook.alldata.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.smartbook.alldata.bookdetaildata.Category;

import java.util.List;

/**
 * A book as the store lists it.
 */
public class Datum {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("category")
    @Expose
    private Category category;

    /**
     * Arrives as a JSON array even though it carries an average, so it can be null or empty; check
     * both before reading its first entry.
     */
    @SerializedName("avg_rating")
    @Expose
    private List<AvgRating> avgRating;

    /**
     * Boxed Integer like the other numbers here, so a missing value reads as null, and unboxing it
     * straight into an int would throw.
     */
    @SerializedName("inventory")
    @Expose
    private Integer inventory;

    @SerializedName("payment_amount")
    @Expose
    private Integer paymentAmount;

    /**
     * A nested object, not a number; the percentage sits inside DiscountOff.
     */
    @SerializedName("discount_off")
    @Expose
    private DiscountOff discountOff;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public Category getCategory() {
        return category;
    }

    public List<AvgRating> getAvgRating() {
        return avgRating;
    }

    public Integer getInventory() {
        return inventory;
    }

    public Integer getPaymentAmount() {
        return paymentAmount;
    }

    public DiscountOff getDiscountOff() {
        return discountOff;
    }
}
