/*
 * Same shape as the Course package's Response, with msg, payment_gateway and payment_checkout. Its
 * nested objects are built from this package's classes, so checkout amounts arrive as numbers
 * rather than text.
 */
package com.telretix.app.common.payment.RazorPay;

import com.google.gson.annotations.SerializedName;

public class MockData{

	@SerializedName("msg")
	private String msg;

	/**
	 * Null when the JSON lacks this key.
	 */
	@SerializedName("payment_gateway")
	private PaymentGateway paymentGateway;

	@SerializedName("payment_checkout")
	private PaymentCheckout paymentCheckout;

	public void setMsg(String msg){
		this.msg = msg;
	}

	public String getMsg(){
		return msg;
	}

	public void setPaymentGateway(PaymentGateway paymentGateway){
		this.paymentGateway = paymentGateway;
	}

	public PaymentGateway getPaymentGateway(){
		return paymentGateway;
	}

	public void setPaymentCheckout(PaymentCheckout paymentCheckout){
		this.paymentCheckout = paymentCheckout;
	}

	public PaymentCheckout getPaymentCheckout(){
		return paymentCheckout;
	}

	@Override
 	public String toString(){
		return 
			"Data{" + 
			"msg = '" + msg + '\'' + 
			",payment_gateway = '" + paymentGateway + '\'' +
			",payment_checkout = '" + paymentCheckout + '\'' + 
			"}";
		}
}
