/*
 * Gives the book store screens one LiveData per server request. Address, promo, payment, gateway
 * confirmation and order history requests are built as Retrofit calls by CommunicationManager and
 * run through the shared load helper, while FAQs come from a FaqRepository. Each public method
 * makes a fresh call and a fresh LiveData, nothing is cached, so an observer of one call never
 * sees another call's result.
 */
package com.telretix.app.smartbook.viewmodal;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.common.faqs.FaqRepository;
import com.telretix.app.common.faqs.faqdata.FAQsResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.smartbook.alldata.addressdata.AddressData;
import com.telretix.app.smartbook.alldata.addressdata.AddressListResponse;
import com.telretix.app.smartbook.alldata.addressdata.AddressUpdateResponse;
import com.telretix.app.smartbook.alldata.orderhistory.OrderHistoryResponse;
import com.telretix.app.smartbook.alldata.payment.BookPaymentConfirmationResponse;
import com.telretix.app.smartbook.alldata.payment.ConfirmationData;
import com.telretix.app.smartbook.alldata.payment.PaymentId;
import com.telretix.app.smartbook.alldata.promodata.BookPromoResponse;
import com.telretix.app.smartbook.alldata.promodata.RequestPromo;
import com.telretix.app.smartbook.alldata.razorpayconfirm.RazorpayConfirmationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The book store's data for its screens. Each call sends a new request; its LiveData gets the
 * server's answer (a refusal too, in the same form), or null when the server can't be reached.
 */
public class SmartBookViewModal extends ViewModel {

    /**
     * One repository for the ViewModel's lifetime; FAQ loading goes through it instead of through
     * load.
     */
    private final FaqRepository faqRepository = new FaqRepository();

    /**
     * An educator's FAQs for a kind of product ("smart-book").
     */
    public LiveData<FAQsResponse> gatFAQs(String type, int educatorId, int perPage) {
        // Returns the repository's own LiveData, so its null and error handling follow the
        // repository, not load.
        return faqRepository.getFAQs(type, educatorId, perPage);
    }

    public LiveData<AddressListResponse> getAddress(String type) {
        return load(CommunicationManager.getInstance().getAddress(type), AddressListResponse.class);
    }

    public LiveData<AddressUpdateResponse> addAddress(AddressData addressData) {
        return load(CommunicationManager.getInstance().addAddress(addressData), AddressUpdateResponse.class);
    }

    public LiveData<AddressUpdateResponse> editAddress(int addressId, AddressData addressData) {
        return load(CommunicationManager.getInstance().editAddress(addressId, addressData), AddressUpdateResponse.class);
    }

    public LiveData<AddressUpdateResponse> deleteAddress(int addressId) {
        return load(CommunicationManager.getInstance().deleteAddress(addressId), AddressUpdateResponse.class);
    }

    public LiveData<BookPromoResponse> getSmartBookPromo(RequestPromo requestPromo) {
        return load(CommunicationManager.getInstance().getSmartBookPromo(requestPromo), BookPromoResponse.class);
    }

    public LiveData<BookPaymentConfirmationResponse> getBookPaymentConfirmation(ConfirmationData confirmationData) {
        return load(CommunicationManager.getInstance().getBookPaymentConfirmation(confirmationData), BookPaymentConfirmationResponse.class);
    }

    public LiveData<RazorpayConfirmationResponse> sendRazorpayConfirmation(int paymentId, PaymentId razorpayPaymentId) {
        return load(CommunicationManager.getInstance().sendRazorpayConfirmation(paymentId, razorpayPaymentId), RazorpayConfirmationResponse.class);
    }

    public LiveData<OrderHistoryResponse> getOrderHistory(String search, int page, int perPage, String type, String fromDate,
                                                          String toDate, String userType) {
        // Every filter is passed straight through; page and perPage pick which slice of the
        // history comes back.
        return load(CommunicationManager.getInstance().getOrderHistory(search, page, perPage, type, fromDate, toDate, userType),
                OrderHistoryResponse.class);
    }

    /**
     * The class argument is only used so CommunicationManager.refusal can produce a T from a
     * non-2xx response.
     */
    private static <T> LiveData<T> load(Call<T> call, Class<T> type) {
        MutableLiveData<T> data = new MutableLiveData<>();
        // enqueue runs the request in the background and Retrofit on Android delivers both
        // callbacks on the main thread, which setValue requires.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // A 2xx response can still have a null body, which is then set as null; any other
                // status goes through refusal, so a non-null value does not by itself mean
                // success.
                data.setValue(response.isSuccessful() ? response.body() : CommunicationManager.refusal(response, type));
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                // Network errors, unreadable bodies and cancellation all end here, and null is the
                // only signal; the Throwable is not passed on.
                data.setValue(null);
            }
        });
        // Returned before the request finishes; LiveData keeps the last value, so an observer
        // attached after the answer arrives still receives it.
        return data;
    }
}
