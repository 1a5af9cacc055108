/*
 * Callbacks a payment flow reports to its view: a failure with a message, a success with the
 * response model, and the result of a status step.
 */
package com.telretix.app.listener;

import com.telretix.app.common.payment.Course.RazorCourseResponseModel;

public interface PaymentViewListener {
    public void onPaymentFailure(String message);
    public void on_razor_PaymentSuccess(RazorCourseResponseModel response);
    public void onPaymentStatusSuccess();
    public void onPaymentStatusFailure(String message);
}
