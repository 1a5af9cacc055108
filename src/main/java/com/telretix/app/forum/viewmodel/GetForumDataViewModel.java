/*
 * Holds forum LiveData for likes, comments, reports and saved posts, each created lazily on first
 * request so every observer shares one instance for the ViewModel's lifetime. Only the saved-post
 * holder is filled from this class: its first getter call starts one network request through
 * CommunicationManager, and the response body, or null, is posted into it.
 */
package com.telretix.app.forum.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.forum.model.CommentFeedModel;
import com.telretix.app.forum.model.LikeFeedModel;
import com.telretix.app.forum.model.ReportPostModel;
import com.telretix.app.forum.model.SavePostModel;
import com.telretix.app.network.CommunicationManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetForumDataViewModel extends ViewModel {

    private MutableLiveData<LikeFeedModel> LikeFeed;
    private MutableLiveData<CommentFeedModel> CommentFeed;
    private MutableLiveData<ReportPostModel> ReportPostFeed;
    private MutableLiveData<SavePostModel> SavePostFeed;

    private int previousPage = 0;

    public LiveData<LikeFeedModel> getLikeForum() {
        if (LikeFeed == null) {
            LikeFeed = new MutableLiveData<>();

        }
        return LikeFeed;
    }


    public LiveData<CommentFeedModel> getCommentForum() {
        if (CommentFeed == null) {
            CommentFeed = new MutableLiveData<>();

        }
        return CommentFeed;
    }
    public LiveData<ReportPostModel> getReportForum() {
        if (ReportPostFeed == null) {
            ReportPostFeed = new MutableLiveData<>();

        }
        return ReportPostFeed;
    }
    /**
     * The request starts only on the first call, when the holder is created; later calls, whatever
     * page they pass, return the same LiveData without fetching again.
     */
    public LiveData<SavePostModel> getSavePostForum(Integer page) {
        if (SavePostFeed == null) {
            SavePostFeed = new MutableLiveData<>();
            loadSavePostPage();

        }
        return SavePostFeed;
    }

    private void loadSavePostPage() {

        // If the call is null, no request is made and the holder stays without a value.
        Call<SavePostModel> call = CommunicationManager.getInstance().getSavetFeedList();

        if (call != null) {
            call.enqueue(new Callback<SavePostModel>() {
                @Override
                public void onResponse(@NonNull Call<SavePostModel> call, @NonNull Response<SavePostModel> response) {
                    // Retrofit gives a null body for unsuccessful HTTP responses, so observers can
                    // receive null both here and on failure; postValue hands the value to the main
                    // thread from any thread.
                    SavePostFeed.postValue(response.body());

                }

                @Override
                public void onFailure(@NonNull Call<SavePostModel> call, @NonNull Throwable t) {
                    SavePostFeed.postValue(null);

                }
            });
        }
    }

}
