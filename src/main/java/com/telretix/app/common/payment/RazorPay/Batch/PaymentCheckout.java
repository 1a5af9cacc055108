/*
 * Holds the checkout record that a payment response carries, as a Gson-mapped bean whose fields
 * follow snake_case JSON keys through their annotations. It only stores values, so totals such as
 * total and comm_total are kept exactly as received and nothing is computed here. Whole-number and
 * flag fields use primitive int and boolean, which read as 0 or false when a key is missing.
 * Discount, total and comm_total are boxed Float and read as null instead. Response nests one
 * instance under payment_checkout.
 */
package com.telretix.app.common.payment.RazorPay.Batch;

import com.google.gson.annotations.SerializedName;

public class PaymentCheckout{

	@SerializedName("subscription_option_id")
	private int subscriptionOptionId;

	/**
	 * Amount and tax are int, so a JSON value with a fractional part, for example 99.5, makes Gson
	 * fail the whole parse rather than round the value.
	 */
	@SerializedName("amount")
	private int amount;

	@SerializedName("discount_code")
	private String discountCode;

	/**
	 * An absent or JSON-null discount stays null here, and the type is Float, whereas BatchParam
	 * holds its discount as Double.
	 */
	@SerializedName("discount")
	private Float discount;

	@SerializedName("is_institute")
	private boolean isInstitute;

	/**
	 * Timestamps stay as the raw strings received, and no date parsing happens in this class.
	 */
	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("tax")
	private int tax;

	@SerializedName("discount_type")
	private String discountType;

	@SerializedName("type")
	private String type;

	/**
	 * Declared as Object, so Gson fills it with whatever JSON type arrives: with default settings
	 * a number becomes a Double such as 12.0, a string stays a String, and JSON null leaves null.
	 * Callers must check the runtime type before casting.
	 */
	@SerializedName("institute_id")
	private Object instituteId;

	@SerializedName("subscription_id")
	private int subscriptionId;

	@SerializedName("mode")
	private String mode;

	/**
	 * Total and comm_total are boxed Float, so they read as null when absent and carry only about
	 * seven significant digits in arithmetic.
	 */
	@SerializedName("total")
	private Float total;

	@SerializedName("updated_at")
	private String updatedAt;

	@SerializedName("user_id")
	private int userId;

	/**
	 * Validity is likewise kept as an unparsed string.
	 */
	@SerializedName("validity")
	private String validity;

	@SerializedName("id")
	private int id;

	@SerializedName("comm_total")
	private Float commTotal;

	@SerializedName("is_razorpay")
	private boolean isRazorpay;

	@SerializedName("txnid")
	private String txnid;

	@SerializedName("status")
	private String status;

	public void setSubscriptionOptionId(int subscriptionOptionId){
		this.subscriptionOptionId = subscriptionOptionId;
	}

	public int getSubscriptionOptionId(){
		return subscriptionOptionId;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public int getAmount(){
		return amount;
	}

	public void setDiscountCode(String discountCode){
		this.discountCode = discountCode;
	}

	public String getDiscountCode(){
		return discountCode;
	}

	public Float getDiscount() {
		return discount;
	}

	public void setDiscount(Float discount) {
		this.discount = discount;
	}

	public void setIsInstitute(boolean isInstitute){
		this.isInstitute = isInstitute;
	}

	public boolean isIsInstitute(){
		return isInstitute;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setTax(int tax){
		this.tax = tax;
	}

	public int getTax(){
		return tax;
	}

	public void setDiscountType(String discountType){
		this.discountType = discountType;
	}

	public String getDiscountType(){
		return discountType;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setInstituteId(Object instituteId){
		this.instituteId = instituteId;
	}

	public Object getInstituteId(){
		return instituteId;
	}

	public void setSubscriptionId(int subscriptionId){
		this.subscriptionId = subscriptionId;
	}

	public int getSubscriptionId(){
		return subscriptionId;
	}

	public void setMode(String mode){
		this.mode = mode;
	}

	public String getMode(){
		return mode;
	}

	public Float getTotal() {
		return total;
	}

	public void setTotal(Float total) {
		this.total = total;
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

	public void setValidity(String validity){
		this.validity = validity;
	}

	public String getValidity(){
		return validity;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public Float getCommTotal() {
		return commTotal;
	}

	public void setCommTotal(Float commTotal) {
		this.commTotal = commTotal;
	}

	public void setIsRazorpay(boolean isRazorpay){
		this.isRazorpay = isRazorpay;
	}

	public boolean isIsRazorpay(){
		return isRazorpay;
	}

	public void setTxnid(String txnid){
		this.txnid = txnid;
	}

	public String getTxnid(){
		return txnid;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	@Override
 	public String toString(){
		// Lists all 21 fields under their JSON keys, and every null value prints as the text null.
		return 
			"PaymentCheckout{" + 
			"subscription_option_id = '" + subscriptionOptionId + '\'' + 
			",amount = '" + amount + '\'' + 
			",discount_code = '" + discountCode + '\'' + 
			",discount = '" + discount + '\'' + 
			",is_institute = '" + isInstitute + '\'' + 
			",created_at = '" + createdAt + '\'' + 
			",tax = '" + tax + '\'' + 
			",discount_type = '" + discountType + '\'' + 
			",type = '" + type + '\'' + 
			",institute_id = '" + instituteId + '\'' + 
			",subscription_id = '" + subscriptionId + '\'' + 
			",mode = '" + mode + '\'' + 
			",total = '" + total + '\'' + 
			",updated_at = '" + updatedAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",validity = '" + validity + '\'' + 
			",id = '" + id + '\'' + 
			",comm_total = '" + commTotal + '\'' + 
			",is_razorpay = '" + isRazorpay + '\'' + 
			",txnid = '" + txnid + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
