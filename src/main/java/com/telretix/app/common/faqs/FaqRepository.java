/*
 * Fetches FAQ pages over the network and returns the result to the caller as LiveData. getFAQs
 * asks the CommunicationManager for a Retrofit Call, queues it and returns the LiveData at once.
 * The value arrives later from the callback.
 */
package com.telretix.app.common.faqs;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telretix.app.common.faqs.faqdata.FAQsResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FaqRepository {
    /**
     * Set once in the constructor from getInstance() and reused by every getFAQs call.
     */
    CommunicationManager communicationManager;

    public FaqRepository() {
        communicationManager = CommunicationManager.getInstance();
    }

    /**
     * Each call returns a new LiveData, so observers of an earlier result never see later pages.
     */
    public LiveData<FAQsResponse> getFAQs(String type, int educatorId, int pagePerCount) {
        final MutableLiveData<FAQsResponse> data = new MutableLiveData<>();
        Call<FAQsResponse> call = communicationManager.getFAQs(type, educatorId, pagePerCount);
        // If no Call is produced, the LiveData is returned without ever receiving a value.
        if (call != null)
            call.enqueue(new Callback<FAQsResponse>() {
                @Override
                public void onResponse(@NonNull Call<FAQsResponse> call, @NonNull Response<FAQsResponse> response) {
                    try {
                        // A non-2xx reply sets nothing, so observers get no update at all.
                        if (response.isSuccessful())
                            data.setValue(response.body());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FAQsResponse> call, @NonNull Throwable t) {
                    try {
                        // A transport failure publishes null, so observers must treat null as a
                        // failed fetch.
                        data.setValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        return data;
    }
}
