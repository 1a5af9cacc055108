/*
 * Request body built through setters and sent by SmartBookViewModal.getSmartBookPromo, so the
 * server can price a promo code for one book, option and quantity.
 */
package com.telretix.app.smartbook.alldata.promodata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A promo code to check against an order.
 */
public class RequestPromo {

    /**
     * String fields left null are omitted by Gson's default serialization.
     */
    @SerializedName("promocode")
    @Expose
    private String promocode;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Primitive ints: any of these never set goes out as 0.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;

    @SerializedName("book_store_id")
    @Expose
    private int bookStoreId;

    @SerializedName("book_store_option_id")
    @Expose
    private int bookStoreOptionId;

    public void setPromocode(String promocode) {
        this.promocode = promocode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setBookStoreId(int bookStoreId) {
        this.bookStoreId = bookStoreId;
    }

    public void setBookStoreOptionId(int bookStoreOptionId) {
        this.bookStoreOptionId = bookStoreOptionId;
    }
}
