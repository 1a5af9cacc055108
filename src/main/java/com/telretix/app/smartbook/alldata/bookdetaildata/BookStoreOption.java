/*
 * Describes one purchase option in Response's book_store_option list, read by Gson from the JSON
 * keys named in each SerializedName. Every field is a boxed Integer or a String, so any key
 * missing from the payload leaves null rather than zero. Callers that do arithmetic on the amounts
 * need a null check first.
 */
package com.telretix.app.smartbook.alldata.bookdetaildata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookStoreOption {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("book_store_id")
    @Expose
    private Integer bookStoreId;
    @SerializedName("month_validity")
    @Expose
    private Integer monthValidity;
    /**
     * The amounts are Integer, so a JSON value with a fraction such as 99.5 makes Gson parsing
     * fail instead of being rounded.
     */
    @SerializedName("payable_amount")
    @Expose
    private Integer payableAmount;
    @SerializedName("offer_per_month_amount")
    @Expose
    private Integer offerPerMonthAmount;
    @SerializedName("discount")
    @Expose
    private Integer discount;
    /**
     * The flag is held as an Integer, not a boolean, so a JSON true or false in this key would not
     * parse into the field.
     */
    @SerializedName("is_general_book")
    @Expose
    private Integer isGeneralBook;
    /**
     * Timestamps stay as the raw JSON strings, and nothing in this class converts them to dates,
     * so any format handling is left to the caller.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBookStoreId() {
        return bookStoreId;
    }

    public void setBookStoreId(Integer bookStoreId) {
        this.bookStoreId = bookStoreId;
    }

    public Integer getMonthValidity() {
        return monthValidity;
    }

    public void setMonthValidity(Integer monthValidity) {
        this.monthValidity = monthValidity;
    }

    public Integer getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(Integer payableAmount) {
        this.payableAmount = payableAmount;
    }

    public Integer getOfferPerMonthAmount() {
        return offerPerMonthAmount;
    }

    public void setOfferPerMonthAmount(Integer offerPerMonthAmount) {
        this.offerPerMonthAmount = offerPerMonthAmount;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getIsGeneralBook() {
        return isGeneralBook;
    }

    public void setIsGeneralBook(Integer isGeneralBook) {
        this.isGeneralBook = isGeneralBook;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
