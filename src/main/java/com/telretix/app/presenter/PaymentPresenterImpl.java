/*
 * Runs the payment network calls and reports their results to a PaymentViewListener. Each method
 * gets a Retrofit Call from the CommunicationManager singleton and enqueues it, so the work runs
 * asynchronously and the listener is called later from the callback. If the manager returns a null
 * Call, no request is made and the listener is never called. Only confirmation results go to the
 * onPaymentStatus methods; starting a payment reports through onPaymentFailure or
 * on_razor_PaymentSuccess.
 */
package com.telretix.app.presenter;

import android.util.Log;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.payment.Course.RazorCourseResponseModel;
import com.telretix.app.listener.PaymentViewListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.request.PaymentRequest;
import com.telretix.app.response.payment.PaymentBaseResponse;
import com.telretix.app.smartbook.alldata.payment.PaymentId;
import com.telretix.app.smartbook.alldata.razorpayconfirm.RazorpayConfirmationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentPresenterImpl implements PaymentPresenter {

    private PaymentViewListener paymentViewListener;
    private CommunicationManager communicationManager;

    public PaymentPresenterImpl(PaymentViewListener paymentViewListener) {
        this.paymentViewListener = paymentViewListener;
        this.communicationManager = CommunicationManager.getInstance();
    }


    @Override
    public void payment(PaymentRequest paymentRequest) {
        Call<PaymentBaseResponse> paymentBaseResponseCall = communicationManager.payment(paymentRequest);
        if (paymentBaseResponseCall != null) {
            paymentBaseResponseCall.enqueue(new Callback<PaymentBaseResponse>() {
                @Override
                public void onResponse(Call<PaymentBaseResponse> call, Response<PaymentBaseResponse> response) {
                }

                @Override
                public void onFailure(Call<PaymentBaseResponse> call, Throwable t) {
                    paymentViewListener.onPaymentFailure(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void paymentConfirmation(PaymentConfirmationRequest paymentConfirmationRequest, final boolean isSuccess) {
        // The server reply only shows whether the confirmation arrived. The caller's isSuccess
        // flag decides which outcome the user sees.
        Call<Object> call = communicationManager.paymentConfirmation(paymentConfirmationRequest);
        if (call != null) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Only an exact 200 counts, so other 2xx codes go to the support message.
                    // Example: 200 with isSuccess false leads to "Payment Failed, Please try
                    // again!!!", and 500 leads to "Something went wrong, please contact support"
                    // whatever the flag.
                    if (response != null && response.code() == 200) {
                        //Payment confirmation success
                        if (isSuccess) {
                            paymentViewListener.onPaymentStatusSuccess();
                        } else {
                            paymentViewListener.onPaymentStatusFailure("Payment Failed, Please try again!!!");
                        }
                    } else {
                        paymentViewListener.onPaymentStatusFailure("Something went wrong, please contact support");
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    paymentViewListener.onPaymentStatusFailure(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void paymentrazorConfirmation(int checkoutId, PaymentId razorpayrequest) {
        // Calls CommunicationManager.getInstance() again instead of using the field; both refer to
        // the same singleton.
        Call<RazorpayConfirmationResponse> call = CommunicationManager.getInstance().sendCourseRazorpayConfirmation(checkoutId,razorpayrequest );
        if (call != null) {
            call.enqueue(new Callback<RazorpayConfirmationResponse>() {

                @Override
                public void onResponse(Call<RazorpayConfirmationResponse> call, Response<RazorpayConfirmationResponse> response) {
                    // The response body is not read; success depends only on the status code being
                    // exactly 200.
                    if (response != null && response.code() == 200) {
                        //Payment confirmation success
                        paymentViewListener.onPaymentStatusSuccess();
                    } else {
                        paymentViewListener.onPaymentStatusFailure("Something went wrong, please contact support");
                    }
                }

                @Override
                public void onFailure(Call<RazorpayConfirmationResponse> call, Throwable t) {
                    // Only this network-failure path dismisses the application-wide progress
                    // dialog. The onResponse branches do not touch it.
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    paymentViewListener.onPaymentStatusFailure(t.getLocalizedMessage());
                }
            });
        }
    }

    @Override
    public void razor_payment(PaymentRequest paymentRequest) {
        Call<RazorCourseResponseModel> paymentBaseResponseCall = communicationManager.razor_course_getSubPackageTxnId(paymentRequest);
        if (paymentBaseResponseCall != null) {
            paymentBaseResponseCall.enqueue(new Callback<RazorCourseResponseModel>() {
                @Override
                public void onResponse(Call<RazorCourseResponseModel> call, Response<RazorCourseResponseModel> response) {

                    // A non-2xx reply has no body and is reported as a failure.
                    try {
                        RazorCourseResponseModel razorCourseResponse = response.body();
                        if (razorCourseResponse == null) {
                            paymentViewListener.onPaymentFailure("Something went wrong, please contact support");
                            return;
                        }
                        // Logs the whole response body at error level.
                        Log.e("TAG", "onResponse: " + razorCourseResponse.toString());
                        paymentViewListener.on_razor_PaymentSuccess(razorCourseResponse);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<RazorCourseResponseModel> call, Throwable t) {
                    // A network or conversion failure reports the throwable's localized message.
                    paymentViewListener.onPaymentFailure(t.getLocalizedMessage());
                }
            });
        }
    }
}
