/*
 * Models one checkout record as Gson reads it from JSON, with each field mapped to the key in its
 * SerializedName. Money values are kept as text or untyped Objects, and flags and ids as ints. The
 * class does no arithmetic and only carries what the server sent. Response nests it under
 * payment_checkout.
 */
package com.telretix.app.common.payment.Course;

import com.google.gson.annotations.SerializedName;

public class PaymentCheckout{

	/**
	 * Amounts stay Strings, so a JSON number such as 100 is read as the text "100", and a string
	 * such as "100.00" keeps its two decimals.
	 */
	@SerializedName("discount")
	private String discount;

	@SerializedName("created_at")
	private String createdAt;

	/**
	 * Int fields read a missing or null key as 0 and need a whole number. A fraction such as 1.5
	 * makes Gson's parse fail.
	 */
	@SerializedName("is_institute")
	private int isInstitute;

	/**
	 * Object fields take whatever JSON value arrives. Under Gson's default handling a number such
	 * as 18 comes back as the Double 18.0, and a nested object comes back as a map.
	 */
	@SerializedName("tax")
	private Object tax;

	@SerializedName("credit_type")
	private Object creditType;

	@SerializedName("institute_id")
	private int instituteId;

	@SerializedName("promotoken")
	private Object promotoken;

	@SerializedName("total")
	private String total;

	@SerializedName("coupon_id")
	private Object couponId;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_id")
	private int userId;

	@SerializedName("price")
	private String price;

	@SerializedName("id")
	private int id;

	@SerializedName("is_razorpay")
	private int isRazorpay;

	@SerializedName("pay_id")
	private Object payId;

	@SerializedName("txnid")
	private String txnid;

	/**
	 * Typed String here but Object in the RazorPay PaymentCheckout, so values don't move between
	 * the two classes without conversion.
	 */
	@SerializedName("discount_token")
	private String discountToken;

	@SerializedName("status")
	private String status;

	public void setDiscount(String discount){
		this.discount = discount;
	}

	public String getDiscount(){
		return discount;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setIsInstitute(int isInstitute){
		this.isInstitute = isInstitute;
	}

	public int getIsInstitute(){
		return isInstitute;
	}

	public Object getTax() {
		return tax;
	}

	public void setTax(Object tax) {
		this.tax = tax;
	}

	public void setCreditType(Object creditType){
		this.creditType = creditType;
	}

	public Object getCreditType(){
		return creditType;
	}

	public void setInstituteId(int instituteId){
		this.instituteId = instituteId;
	}

	public int getInstituteId(){
		return instituteId;
	}

	public void setPromotoken(Object promotoken){
		this.promotoken = promotoken;
	}

	public Object getPromotoken(){
		return promotoken;
	}

	public void setTotal(String total){
		this.total = total;
	}

	public String getTotal(){
		return total;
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

	public void setPrice(String price){
		this.price = price;
	}

	public String getPrice(){
		return price;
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

	public void setDiscountToken(String discountToken){
		this.discountToken = discountToken;
	}

	public String getDiscountToken(){
		return discountToken;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * Prints every field in quotes whatever its type, so isInstitute 0 shows as is_institute = '0'
	 * and a null total shows as total = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"PaymentCheckout{" + 
			"discount = '" + discount + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",is_institute = '" + isInstitute + '\'' + 
			",tax = '" + tax + '\'' +
			",credit_type = '" + creditType + '\'' + 
			",institute_id = '" + instituteId + '\'' + 
			",promotoken = '" + promotoken + '\'' + 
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
