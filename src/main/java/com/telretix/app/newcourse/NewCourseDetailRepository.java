/*
 * Wraps two asynchronous network requests, one for course detail and one for a page of course
 * reviews. Each method returns a new LiveData at once and fills it when the call completes.
 * Callers observe the returned LiveData: a null value means the request failed, and some responses
 * leave it with no value at all.
 */
package com.telretix.app.newcourse;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.telretix.app.network.CommunicationManager;
import com.telretix.app.newcourse.coursereview.ReviewResponse;
import com.telretix.app.newcourse.data.NewCourseDetailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewCourseDetailRepository {
    public LiveData<NewCourseDetailResponse> getNewCourseDetail(
            int courseId, Context context) {
        final MutableLiveData<NewCourseDetailResponse> data = new MutableLiveData<>();
        // If the manager gives no call, the LiveData is returned and never receives a value.
        Call<NewCourseDetailResponse> call = CommunicationManager.getInstance().getNewCourseDetail(courseId);
        if (call != null) {
            call.enqueue(new Callback<NewCourseDetailResponse>() {
                @Override
                public void onResponse(@NonNull Call<NewCourseDetailResponse> call, @NonNull Response<NewCourseDetailResponse> response) {
                    try {
                        // Only 200 delivers the body; 429 shows a busy toast instead, and any
                        // other code sets nothing, so observers see no update.
                        if (response.code() == 200) {
                            // setValue works here because Retrofit runs its Android callbacks on
                            // the main thread.
                            data.setValue(response.body());
                        } else if (response.code() == 429) {
                            Toast.makeText(context, "Server is busy! Please try later", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NewCourseDetailResponse> call, @NonNull Throwable t) {
                    Log.e("TAG", "onFailure: " + t.toString());
                    try {
                        // Null tells observers the request failed in transport, so they must check
                        // for it.
                        data.setValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return data;
    }

    /**
     * Page and count per page are sent as given, so paging is kept by the caller.
     */
    LiveData<ReviewResponse> getCourseResponse(int courseId, int page, int pagePerCount) {
        final MutableLiveData<ReviewResponse> data = new MutableLiveData<>();
        Call<ReviewResponse> call = CommunicationManager.getInstance().getCourseReview(courseId, page, pagePerCount
        );
        if (call != null) {
            call.enqueue(new Callback<ReviewResponse>() {
                @Override
                public void onResponse(@NonNull Call<ReviewResponse> call, @NonNull Response<ReviewResponse> response) {
                    try {
                        // isSuccessful already covers 200, so only exactly 200 delivers the body;
                        // other codes set nothing.
                        if (response.isSuccessful() && response.code() == 200) {
                            data.setValue(response.body());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ReviewResponse> call, @NonNull Throwable t) {
                    try {
                        data.setValue(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return data;
    }
}
