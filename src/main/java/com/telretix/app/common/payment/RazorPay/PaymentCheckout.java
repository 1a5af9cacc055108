/*
 * Models one checkout record as Gson reads it, with each field mapped to the key in its
 * SerializedName. Unlike the Course package's PaymentCheckout, discount is an int and tax, total
 * and price are floats, so they can be used in arithmetic directly. instituteId, discountToken and
 * the extra deletedAt stay untyped Objects. MockData nests it under payment_checkout.
 */
package com.telretix.app.common.payment.RazorPay;

import com.google.gson.annotations.SerializedName;

public class PaymentCheckout{

	/**
	 * Needs a whole JSON number or a numeric string. A fraction such as 12.5 makes Gson's parse
	 * fail, and a missing or null key leaves 0.
	 */
	@SerializedName("discount")
	private int discount;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("is_institute")
	private int isInstitute;

	/**
	 * Float holds about seven significant digits, so 1234.56 is stored as 1234.56005859375, though
	 * toString still prints 1234.56.
	 */
	@SerializedName("tax")
	private float tax;

	@SerializedName("credit_type")
	private Object creditType;

	/**
	 * Object here but int in the Course package's class. Under Gson's default handling a number
	 * such as 7 arrives as the Double 7.0.
	 */
	@SerializedName("institute_id")
	private Object instituteId;

	@SerializedName("deleted_at")
	private Object deletedAt;

	@SerializedName("total")
	private float total;

	@SerializedName("coupon_id")
	private Object couponId;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("price")
	private float price;

	@SerializedName("id")
	private int id;

	@SerializedName("is_razorpay")
	private int isRazorpay;

	@SerializedName("pay_id")
	private Object payId;

	@SerializedName("txnid")
	private String txnid;

	/**
	 * Typed Object here but String in the Course class, so code reading it must check the runtime
	 * type.
	 */
	@SerializedName("discount_token")
	private Object discountToken;

	@SerializedName("status")
	private String status;

	public void setDiscount(int discount){
		this.discount = discount;
	}

	public int getDiscount(){
		return discount;
	}

	public void setIsInstitute(int isInstitute){
		this.isInstitute = isInstitute;
	}

	public int getIsInstitute(){
		return isInstitute;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public float getTax() {
		return tax;
	}

	public void setTax(float tax) {
		this.tax = tax;
	}

	public void setCreditType(Object creditType){
		this.creditType = creditType;
	}

	public Object getCreditType(){
		return creditType;
	}

	public void setInstituteId(Object instituteId){
		this.instituteId = instituteId;
	}

	public Object getInstituteId(){
		return instituteId;
	}

	public void setDeletedAt(Object deletedAt){
		this.deletedAt = deletedAt;
	}

	public Object getDeletedAt(){
		return deletedAt;
	}

	public void setCouponId(Object couponId){
		this.couponId = couponId;
	}

	public Object getCouponId(){
		return couponId;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public void setUserId(int userId){
		this.userId = userId;
	}

	public int getUserId(){
		return userId;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setIsRazorpay(int isRazorpay){
		this.isRazorpay = isRazorpay;
	}

	public int getIsRazorpay(){
		return isRazorpay;
	}

	public void setPayId(Object payId){
		this.payId = payId;
	}

	public Object getPayId(){
		return payId;
	}

	public void setTxnid(String txnid){
		this.txnid = txnid;
	}

	public String getTxnid(){
		return txnid;
	}

	public void setDiscountToken(Object discountToken){
		this.discountToken = discountToken;
	}

	public Object getDiscountToken(){
		return discountToken;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	public float getTotal() {
		return total;
	}

	public void setTotal(float total) {
		this.total = total;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	/**
	 * Ints and floats print in quotes with Java formatting, so a total of 100 shows as total =
	 * '100.0' and a discount of 0 as discount = '0'.
	 */
	@Override
 	public String toString(){
		return 
			"PaymentCheckout{" + 
			"discount = '" + discount + '\'' + 
			",is_institute = '" + isInstitute + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",tax = '" + tax + '\'' + 
			",credit_type = '" + creditType + '\'' + 
			",institute_id = '" + instituteId + '\'' + 
			",deleted_at = '" + deletedAt + '\'' + 
			",total = '" + total + '\'' + 
			",coupon_id = '" + couponId + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",price = '" + price + '\'' + 
			",id = '" + id + '\'' + 
			",is_razorpay = '" + isRazorpay + '\'' + 
			",pay_id = '" + payId + '\'' + 
			",txnid = '" + txnid + '\'' + 
			",discount_token = '" + discountToken + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
