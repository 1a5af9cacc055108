/*
 * Top-level book detail record that Gson builds from one JSON object. It has nested objects for
 * ratings, user data and category, and repeated groups for additional items, media, sections,
 * purchase options, enrollment counts and average ratings. No method reads one field to compute
 * another, so setters can be called in any order. Getters hand back the stored reference itself,
 * so a caller that changes a returned list changes this object too.
 */
package com.telretix.app.smartbook.alldata.bookdetaildata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    /**
     * Numeric fields are boxed Integers throughout, so each numeric key missing from the JSON
     * leaves null, and unboxing such a getter result into an int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("unit_sold")
    @Expose
    private Integer unitSold;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * The payment amount is an Integer, so a fractional JSON value fails to parse rather than
     * being truncated.
     */
    @SerializedName("payment_amount")
    @Expose
    private Integer paymentAmount;
    @SerializedName("payment_gateway")
    @Expose
    private Integer paymentGateway;
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("about")
    @Expose
    private String about;
    /**
     * The JSON key here is camelCase activeTab, unlike the snake_case keys around it, so the
     * SerializedName must keep that exact spelling.
     */
    @SerializedName("activeTab")
    @Expose
    private Integer activeTab;
    @SerializedName("inventory")
    @Expose
    private Integer inventory;
    /**
     * The status flags published, is_active, is_sponsored and is_institute are Integers, not
     * booleans, so a JSON true or false in any of them does not parse.
     */
    @SerializedName("published")
    @Expose
    private Integer published;
    @SerializedName("is_active")
    @Expose
    private Integer isActive;
    @SerializedName("is_sponsored")
    @Expose
    private Integer isSponsored;
    /**
     * This field is declared as Object, so with default Gson settings it stores whatever JSON
     * arrives: null, a String, a Double for any number (1 becomes 1.0), a map for an object or a
     * list for an array. Callers must check the runtime type before casting.
     */
    @SerializedName("institute_id")
    @Expose
    private Object instituteId;
    @SerializedName("is_institute")
    @Expose
    private Integer isInstitute;
    /**
     * Timestamps are kept as the raw strings from the payload, and nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * Like instituteId, both ad fields are untyped Object, so their getters may return null, a
     * String, a Double or a map depending on the payload.
     */
    @SerializedName("ad_description")
    @Expose
    private Object adDescription;
    @SerializedName("ad_url")
    @Expose
    private Object adUrl;
    /**
     * Nested objects are deserialized into RatingCount, UserData and Category. If a key is absent
     * or JSON null, that field stays null, so a chained call such as getRatingCount().get5() needs
     * a null check.
     */
    @SerializedName("rating_count")
    @Expose
    private RatingCount ratingCount;
    /**
     * List fields start as null, and Gson leaves them null when the key is absent, while an empty
     * JSON array gives an empty list, so callers must handle both null and empty.
     */
    @SerializedName("book_store_additional")
    @Expose
    private List<BookStoreAdditional> bookStoreAdditional = null;
    @SerializedName("book_store_media")
    @Expose
    private List<BookStoreMedium> bookStoreMedia = null;
    @SerializedName("user_data")
    @Expose
    private UserData userData;
    @SerializedName("book_store_section")
    @Expose
    private List<BookStoreSection> bookStoreSection = null;
    @SerializedName("category")
    @Expose
    private Category category;
    /**
     * Each BookStoreOption and BookEnrolledCount element carries its own bookStoreId, and nothing
     * in this class checks that it matches this record's id.
     */
    @SerializedName("book_store_option")
    @Expose
    private List<BookStoreOption> bookStoreOption = null;
    @SerializedName("book_enrolled_count")
    @Expose
    private List<BookEnrolledCount> bookEnrolledCount = null;
    /**
     * avg_rating is an array of AvgRating objects rather than a single value, so a caller wanting
     * one figure picks an element only after checking that the list is non-null and non-empty; an
     * absent aggregate in that element reads as 0.0.
     */
    @SerializedName("avg_rating")
    @Expose
    private List<AvgRating> avgRating = null;

    public Integer getId() {
        return id;
    }

    public Integer getUnitSold() {
        return unitSold;
    }

    public void setUnitSold(Integer unitSold) {
        this.unitSold = unitSold;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Object getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(Object adUrl) {
        this.adUrl = adUrl;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Integer paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public Integer getPaymentGateway() {
        return paymentGateway;
    }

    public void setPaymentGateway(Integer paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public Integer getInventory() {
        return inventory;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public Integer getActiveTab() {
        return activeTab;
    }

    public void setActiveTab(Integer activeTab) {
        this.activeTab = activeTab;
    }

    public Integer getPublished() {
        return published;
    }

    public void setPublished(Integer published) {
        this.published = published;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public Integer getIsSponsored() {
        return isSponsored;
    }

    public void setIsSponsored(Integer isSponsored) {
        this.isSponsored = isSponsored;
    }

    public Object getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(Object instituteId) {
        this.instituteId = instituteId;
    }

    public Integer getIsInstitute() {
        return isInstitute;
    }

    public void setIsInstitute(Integer isInstitute) {
        this.isInstitute = isInstitute;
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

    public Object getAdDescription() {
        return adDescription;
    }

    public void setAdDescription(Object adDescription) {
        this.adDescription = adDescription;
    }

    public RatingCount getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(RatingCount ratingCount) {
        this.ratingCount = ratingCount;
    }

    public List<BookStoreAdditional> getBookStoreAdditional() {
        return bookStoreAdditional;
    }

    public void setBookStoreAdditional(List<BookStoreAdditional> bookStoreAdditional) {
        this.bookStoreAdditional = bookStoreAdditional;
    }

    public List<BookStoreMedium> getBookStoreMedia() {
        return bookStoreMedia;
    }

    public void setBookStoreMedia(List<BookStoreMedium> bookStoreMedia) {
        this.bookStoreMedia = bookStoreMedia;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public List<BookStoreSection> getBookStoreSection() {
        return bookStoreSection;
    }

    public void setBookStoreSection(List<BookStoreSection> bookStoreSection) {
        this.bookStoreSection = bookStoreSection;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public List<BookStoreOption> getBookStoreOption() {
        return bookStoreOption;
    }

    public void setBookStoreOption(List<BookStoreOption> bookStoreOption) {
        this.bookStoreOption = bookStoreOption;
    }

    public List<BookEnrolledCount> getBookEnrolledCount() {
        return bookEnrolledCount;
    }

    public void setBookEnrolledCount(List<BookEnrolledCount> bookEnrolledCount) {
        this.bookEnrolledCount = bookEnrolledCount;
    }

    public List<AvgRating> getAvgRating() {
        return avgRating;
    }

    /**
     * This replaces the whole list reference, so passing null makes getAvgRating return null
     * again.
     */
    public void setAvgRating(List<AvgRating> avgRating) {
        this.avgRating = avgRating;
    }


}
