/*
 * Loads the home screen's sections once per ViewModel and exposes them as LiveData. The first
 * getHomeData call creates the holder, picks the category and enqueues the request. Later calls
 * return that same holder, so observers attached after a configuration change share the one load.
 * CommunicationManager runs Retrofit callbacks on the main thread, which is why setValue can be
 * used in them.
 */
package com.telretix.app.home.newhome;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.newhome.data.HomeDataResponse;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen's sections for the selected category (the first saved one when none is
 * selected), loaded once. A failed load publishes null.
 */
public class HomeDataViewModal extends ViewModel {

    private MutableLiveData<HomeDataResponse> homeData;

    public LiveData<HomeDataResponse> getHomeData() {
        // homeData also serves as the already-requested flag: it is created before the request is
        // enqueued, so a second call never sends another request.
        if (homeData == null) {
            homeData = new MutableLiveData<>();
            PathshalaApplication app = PathshalaApplication.getInstance();
            int categoryId = app.getSelectedPreferenceId();
            // -1 means no category is selected. For example, with saved categories [7, 12] the
            // request uses 7. With none saved, categoryId stays -1 and is sent as is.
            if (categoryId == -1 && !app.getPreferenceCategoryList().isEmpty()) {
                categoryId = app.getPreferenceCategoryList().get(0);
            }
            CommunicationManager.getInstance().getHomeData(categoryId).enqueue(new Callback<HomeDataResponse>() {
                @Override
                public void onResponse(@NonNull Call<HomeDataResponse> call, @NonNull Response<HomeDataResponse> response) {
                    // A non-2xx answer and a network failure both reach observers as null, so an
                    // observer cannot tell them apart.
                    homeData.setValue(response.isSuccessful() ? response.body() : null);
                }

                @Override
                public void onFailure(@NonNull Call<HomeDataResponse> call, @NonNull Throwable t) {
                    homeData.setValue(null);
                }
            });
        }
        return homeData;
    }
}
