/*
 * Loads the category list once per ViewModel and exposes it as LiveData. The first getHomeCategory
 * call creates the holder and starts an asynchronous request. The Retrofit callback later
 * publishes the list or null, and later calls get the same LiveData back.
 */
package com.telretix.app.home.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.home.response.category.CategoryExploreResponse;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.network.CommunicationManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExploreCategoryViewModel extends ViewModel {

    private MutableLiveData<List<CategoryResponse>> categoryList;

    public ExploreCategoryViewModel() {

    }
    public LiveData<List<CategoryResponse>> getHomeCategory() {
        if (categoryList == null) {
            categoryList = new MutableLiveData<>();
            // Loading starts only when the holder is first created, so calling the getter again
            // does not fetch again.
            loadHomeCategory();
        }
        return categoryList;
    }


    private void loadHomeCategory() {
        Call<CategoryExploreResponse> call = CommunicationManager.getInstance().getCategoryList();
       // Without a call nothing is enqueued, so the LiveData never receives a value, not even
       // null.
       if(call!=null) {
           call.enqueue(new Callback<CategoryExploreResponse>() {
               @Override
               public void onResponse(@NonNull Call<CategoryExploreResponse> call, @NonNull Response<CategoryExploreResponse> response) {
                   CategoryExploreResponse responseModel = response.body();
                   // An empty body or a missing list publishes null, the same as onFailure, so
                   // observers must handle null.
                   if (responseModel != null && responseModel.getResponse() != null) {
                       categoryList.setValue(responseModel.getResponse());
                   } else {
                       categoryList.setValue(null);
                   }
               }

               @Override
               public void onFailure(@NonNull Call<CategoryExploreResponse> call, @NonNull Throwable t) {
                   categoryList.setValue(null);
               }
           });
       }
    }
}
