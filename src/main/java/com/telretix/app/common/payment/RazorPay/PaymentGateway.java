/*
 * Holds gateway settings that Gson reads from JSON: paymentType, color, bussinessName, purpose,
 * logo, title, payKey and an int id. Its fields and keys match the Course package's
 * PaymentGateway. Because it is a separate type, an instance of one can't be passed where the
 * other is expected.
 */
package com.telretix.app.common.payment.RazorPay;

import com.google.gson.annotations.SerializedName;

public class PaymentGateway{

	@SerializedName("payment_type")
	private String paymentType;

	@SerializedName("color")
	private String color;

	/**
	 * The JSON key must be spelled bussiness_name exactly for Gson to fill this field.
	 */
	@SerializedName("bussiness_name")
	private String bussinessName;

	@SerializedName("purpose")
	private String purpose;

	@SerializedName("logo")
	private String logo;

	/**
	 * A missing or null id leaves 0, and a fractional value makes Gson's parse fail.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	@SerializedName("pay_key")
	private String payKey;

	public void setPaymentType(String paymentType){
		this.paymentType = paymentType;
	}

	public String getPaymentType(){
		return paymentType;
	}

	public void setColor(String color){
		this.color = color;
	}

	public String getColor(){
		return color;
	}

	public void setBussinessName(String bussinessName){
		this.bussinessName = bussinessName;
	}

	public String getBussinessName(){
		return bussinessName;
	}

	public void setPurpose(String purpose){
		this.purpose = purpose;
	}

	public String getPurpose(){
		return purpose;
	}

	public void setLogo(String logo){
		this.logo = logo;
	}

	public String getLogo(){
		return logo;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setPayKey(String payKey){
		this.payKey = payKey;
	}

	public String getPayKey(){
		return payKey;
	}

	/**
	 * Includes payKey with the other fields, each wrapped in quotes, and prints a null as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"PaymentGateway{" + 
			"payment_type = '" + paymentType + '\'' + 
			",color = '" + color + '\'' + 
			",bussiness_name = '" + bussinessName + '\'' + 
			",purpose = '" + purpose + '\'' + 
			",logo = '" + logo + '\'' + 
			",id = '" + id + '\'' + 
			",title = '" + title + '\'' + 
			",pay_key = '" + payKey + '\'' + 
			"}";
		}
}
