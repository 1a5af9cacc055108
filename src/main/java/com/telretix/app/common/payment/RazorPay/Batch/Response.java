/*
 * Top-level Gson bean for a payment reply: a message plus the nested gateway and checkout objects,
 * each filled from its own JSON object. Either getter returns null when its key is absent.
 */
package com.telretix.app.common.payment.RazorPay.Batch;

import com.google.gson.annotations.SerializedName;

public class Response{

	@SerializedName("msg")
	private String msg;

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
		// Embeds the nested objects' own toString output, or the text null when one is missing.
		return 
			"Response{" + 
			"msg = '" + msg + '\'' + 
			",payment_gateway = '" + paymentGateway + '\'' + 
			",payment_checkout = '" + paymentCheckout + '\'' + 
			"}";
		}
}
