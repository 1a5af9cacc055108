/*
 * Declares the payment calls a view layer makes: start a payment, confirm its outcome, confirm a
 * razor payment for a checkout id, and request a razor transaction.
 */
package com.telretix.app.presenter;

import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.request.PaymentRequest;
import com.telretix.app.smartbook.alldata.payment.PaymentId;

public interface PaymentPresenter {
    void payment(PaymentRequest paymentRequest);
    void  paymentConfirmation( PaymentConfirmationRequest paymentConfirmationRequest, boolean isSuccess);
     void paymentrazorConfirmation(int checkout_id,PaymentId paymentId);

    void razor_payment(PaymentRequest paymentRequest);

}
