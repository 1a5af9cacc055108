/*
 * Carries the parameters of a payment request as a Gson-mapped bean. Each field is bound to a
 * snake_case JSON key by its annotation, so renaming a Java field leaves the JSON unchanged, but
 * changing an annotation value changes the wire format. The setters and getters only store and
 * return values, with no checks.
 */
package com.telretix.app.common.payment.RazorPay.Batch;

import com.google.gson.annotations.SerializedName;

public class BatchParam{

	/**
	 * This is a primitive int, so it stays 0 rather than null when Gson reads JSON without this
	 * key, or when the bean is built by hand and never set.
	 */
	@SerializedName("subscription_id")
	private int subscriptionId;

	@SerializedName("subscription_option_id")
	private int subscriptionOptionId;

	@SerializedName("payment_mode")
	private String paymentMode;

	@SerializedName("discount_code")
	private String discountCode;

	/**
	 * This is a boxed Double, unlike the String tax beside it, so an absent key leaves null and
	 * unboxing it without a check throws a NullPointerException.
	 */
	@SerializedName("discount")
	private Double discount;

	@SerializedName("tax")
	private String tax;

	@SerializedName("type")
	private String type;

	@SerializedName("discount_type")
	private String discountType;

	public void setSubscriptionId(int subscriptionId){
		this.subscriptionId = subscriptionId;
	}

	public int getSubscriptionId(){
		return subscriptionId;
	}

	public void setSubscriptionOptionId(int subscriptionOptionId){
		this.subscriptionOptionId = subscriptionOptionId;
	}

	public int getSubscriptionOptionId(){
		return subscriptionOptionId;
	}

	public void setPaymentMode(String paymentMode){
		this.paymentMode = paymentMode;
	}

	public String getPaymentMode(){
		return paymentMode;
	}

	public void setDiscountCode(String discountCode){
		this.discountCode = discountCode;
	}

	public String getDiscountCode(){
		return discountCode;
	}

	public void setDiscount(Double discount){
		this.discount = discount;
	}

	public Double getDiscount(){
		return discount;
	}

	public void setTax(String tax){
		this.tax = tax;
	}

	public String getTax(){
		return tax;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setDiscountType(String discountType){
		this.discountType = discountType;
	}

	public String getDiscountType(){
		return discountType;
	}

	@Override
 	public String toString(){
		// Labels each value with its JSON key rather than the Java field name, and null fields
		// print as the text null.
		return 
			"BatchParam{" + 
			"subscription_id = '" + subscriptionId + '\'' + 
			",subscription_option_id = '" + subscriptionOptionId + '\'' + 
			",payment_mode = '" + paymentMode + '\'' + 
			",discount_code = '" + discountCode + '\'' + 
			",discount = '" + discount + '\'' + 
			",tax = '" + tax + '\'' + 
			",type = '" + type + '\'' + 
			",discount_type = '" + discountType + '\'' + 
			"}";
		}
}
