/*
 * Fetches the home banner for a mode and returns LiveData that the Retrofit callback fills later.
 * Nothing is cached: each getNewHomeBanner call creates a new LiveData and sends a new request.
 */
package com.telretix.app.home.viewmodel.newhomebanner;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telretix.app.home.viewmodel.newhomebanner.data.NewHomeBannerResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewHomeBannerRepository {

    public LiveData<NewHomeBannerResponse> getNewHomeBanner(String mode) {

        final MutableLiveData<NewHomeBannerResponse> data = new MutableLiveData<>();
        Call<NewHomeBannerResponse> call = CommunicationManager.getInstance().getNewHomeBanner(mode);
        if (call != null) {
            call.enqueue(new Callback<NewHomeBannerResponse>() {
                @Override
                public void onResponse(
                        @NonNull Call<NewHomeBannerResponse> call,
                        @NonNull Response<NewHomeBannerResponse> response) {
                    try {
                        // A response that is not successful sets nothing, so observers get no
                        // update. Only onFailure publishes null. A successful response with a null
                        // body is published as null.
                        if (response.isSuccessful()) {
                            data.setValue(response.body());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NewHomeBannerResponse> call, @NonNull Throwable t) {
                    // String.valueOf turns a null message into the text "null", so Log.e always
                    // gets a string.
                    Log.e("newapi", String.valueOf(t.getMessage()));
                    try {
                        data.setValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // This returns at once, before the request finishes, and its value arrives later through
        // the callback.
        return data;
    }
}
