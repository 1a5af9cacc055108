/*
 * Top-level result holding a msg string, with a gateway and a checkout record nested under
 * payment_gateway and payment_checkout. Gson builds the nested parts from this package's
 * PaymentGateway and PaymentCheckout.
 */
package com.telretix.app.common.payment.Course;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("msg")
	private String msg;

	/**
	 * Left null when the JSON lacks payment_gateway, so callers must check it before reading its
	 * fields.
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

	public void setPaymentGateway(PaymentGateway paymentGateway) {
		this.paymentGateway = paymentGateway;
	}

	public PaymentGateway getPaymentGateway() {
		return paymentGateway;
	}

	public void setPaymentCheckout(PaymentCheckout paymentCheckout) {
		this.paymentCheckout = paymentCheckout;
	}

	public PaymentCheckout getPaymentCheckout() {
		return paymentCheckout;
	}

	@Override
 	public String toString(){
		return 
			"Response{" + 
			"msg = '" + msg + '\'' + 
			",payment_gateway = '" + paymentGateway + '\'' +
			",payment_checkout = '" + paymentCheckout + '\'' +
			"}";
		}
}
