/*
 * Request body the caller fills through setters and Gson serializes under the annotated keys;
 * SmartBookViewModal.getBookPaymentConfirmation sends it. It names the book and its option, the
 * shipping and billing addresses, the quantity, the subscription type and any applied discount.
 */
package com.telretix.app.smartbook.alldata.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An order to make a payment record for.
 */
public class ConfirmationData {

    /**
     * Primitive int, so an id never set is sent as 0 rather than left out.
     */
    @SerializedName("billing_address_id")
    @Expose
    private int billingAddressId;

    @SerializedName("book_store_id")
    @Expose
    private int bookStoreId;

    @SerializedName("book_store_option_id")
    @Expose
    private int bookStoreOptionId;

    @SerializedName("discount_amount")
    @Expose
    private int discountAmount;

    /**
     * Gson skips null fields when serializing unless configured otherwise, so an unset code, type
     * or subscribe type is simply absent from the body.
     */
    @SerializedName("discount_code")
    @Expose
    private String discountCode;

    @SerializedName("discount_type")
    @Expose
    private String discountType;

    /**
     * Boxed unlike the ids, so a quantity never set is null and dropped in the same way.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    @SerializedName("shipping_address_id")
    @Expose
    private int shippingAddressId;

    @SerializedName("subscribe_type")
    @Expose
    private String subscribeType;

    public void setBillingAddressId(int billingAddressId) {
        this.billingAddressId = billingAddressId;
    }

    public void setBookStoreId(int bookStoreId) {
        this.bookStoreId = bookStoreId;
    }

    public void setBookStoreOptionId(int bookStoreOptionId) {
        this.bookStoreOptionId = bookStoreOptionId;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setShippingAddressId(int shippingAddressId) {
        this.shippingAddressId = shippingAddressId;
    }

    public void setSubscribeType(String subscribeType) {
        this.subscribeType = subscribeType;
    }
}
