/*
 * Gson target for one entry of the order history: the book as a listing Datum, the chosen price
 * option, validity, amount and discount, a flat status string and a nested OrderStatus.
 * OrderHistoryPage carries a list of these.
 */
package com.telretix.app.smartbook.alldata.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.smartbook.alldata.bookdetaildata.BookStoreOption;
import com.telretix.app.smartbook.alldata.data.Datum;

/**
 * A paid book order.
 */
public class OrderData {

    @SerializedName("book_store")
    @Expose
    private Datum bookStore;

    @SerializedName("book_store_option")
    @Expose
    private BookStoreOption bookStoreOption;

    @SerializedName("validity")
    @Expose
    private String validity;

    /**
     * Boxed, so an order without an amount or discount yields null here.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;

    @SerializedName("discount")
    @Expose
    private Integer discount;

    /**
     * Distinct from the orders key: this is a plain string, while orders is an object with its own
     * status field.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("orders")
    @Expose
    private OrderStatus orders;

    public Datum getBookStore() {
        return bookStore;
    }

    public BookStoreOption getBookStoreOption() {
        return bookStoreOption;
    }

    public String getValidity() {
        return validity;
    }

    public Integer getAmount() {
        return amount;
    }

    public Integer getDiscount() {
        return discount;
    }

    public String getStatus() {
        return status;
    }

    public OrderStatus getOrders() {
        return orders;
    }
}
