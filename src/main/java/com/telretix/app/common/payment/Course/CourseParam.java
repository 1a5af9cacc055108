/*
 * Holds a payment mode and an optional coupon id, mapped by Gson to the JSON keys mode and
 * coupon_id.
 */
package com.telretix.app.common.payment.Course;

import com.google.gson.annotations.SerializedName;

public class CourseParam {

	@SerializedName("mode")
	private String mode;

	/**
	 * Typed Object so any JSON value fits. By default Gson leaves a null here out of serialized
	 * output.
	 */
	@SerializedName("coupon_id")
	private Object couponId;

	public void setMode(String mode){
		this.mode = mode;
	}

	public String getMode(){
		return mode;
	}

	public void setCouponId(Object couponId){
		this.couponId = couponId;
	}

	public Object getCouponId(){
		return couponId;
	}

	@Override
 	public String toString(){
		return 
			"BatchParam{" + 
			"mode = '" + mode + '\'' + 
			",coupon_id = '" + couponId + '\'' + 
			"}";
		}
}
