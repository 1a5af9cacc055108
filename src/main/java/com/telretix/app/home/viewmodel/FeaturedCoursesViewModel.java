/*
 * Loads one list of courses for a request and exposes it as LiveData. The first
 * getHomeFeaturedCourses call creates the holder and enqueues the request. The callback publishes
 * the nested data list or null, and every later call returns that same LiveData.
 */
package com.telretix.app.home.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.popular.PopularCoursesDatum;
import com.telretix.app.home.response.popular.PopularCoursesResponse;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeaturedCoursesViewModel extends ViewModel {

    private MutableLiveData<List<PopularCoursesDatum>> featuredCourseList;

    public FeaturedCoursesViewModel() {
    }

    public LiveData<List<PopularCoursesDatum>> getHomeFeaturedCourses(HomeCourseRequest request) {
        // Only the request from the first call is ever sent. A later call with a different request
        // gets the earlier LiveData and starts no new fetch.
        if (featuredCourseList == null) {
            featuredCourseList = new MutableLiveData<>();
            loadHomePopular(request);
        }
        return featuredCourseList;
    }


    private void loadHomePopular(HomeCourseRequest request) {
        Call<PopularCoursesResponse> call = CommunicationManager.getInstance().getCourseListByType(request);
        // Without a call nothing is enqueued, so the LiveData never receives a value, not even
        // null.
        if (call != null) {
            call.enqueue(new Callback<PopularCoursesResponse>() {
                @Override
                public void onResponse(@NonNull Call<PopularCoursesResponse> call, @NonNull Response<PopularCoursesResponse> response) {
                    PopularCoursesResponse responseModel = response.body();
                    // The list sits two levels down, under the response and then its data. Each
                    // level is checked before it is read, so a partial body cannot throw here.
                    if (responseModel != null && responseModel.getResponse() != null && responseModel.getResponse().getData() != null) {
                        featuredCourseList.setValue(responseModel.getResponse().getData());
                    } else {
                        // A null body, response or data list publishes null, the same as
                        // onFailure. Observers must handle null.
                        featuredCourseList.setValue(null);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<PopularCoursesResponse> call, @NonNull Throwable t) {
                    featuredCourseList.setValue(null);
                }
            });
        }
    }
}
