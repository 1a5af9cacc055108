package com.telretix.app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.Model.WithdrawModel.WithdrawBaseResponse;
import com.telretix.app.home.newhome.data.Home;
import com.telretix.app.home.newhome.data.HomeDataResponse;
import com.telretix.app.home.response.category.CategoryExploreResponse;
import com.telretix.app.home.viewmodel.newhomebanner.data.NewHomeBannerResponse;
import com.telretix.app.preference.PrefsConstants;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialLoginResponse;
import com.telretix.app.response.preference.Preference;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's API: one method per call the app makes. The base URL is the api_base_url setting,
 * every request carries the saved login's token, and callbacks run on the main thread.
 */
public interface CommunicationManager {

    static CommunicationManager getInstance() {
        if (Holder.instance == null) {
            PathshalaApplication app = PathshalaApplication.getInstance();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                String token = new TelreTixPreferences(PathshalaApplication.getInstance()).getString(PrefsConstants.ACCESS_TOKEN);
                Request.Builder request = chain.request().newBuilder();
                if (token != null) {
                    request.header("Authorization", "Bearer " + token);
                }
                return chain.proceed(request.build());
            }).build();
            Holder.instance = new Retrofit.Builder()
                    .baseUrl(app.getString(R.string.api_base_url))
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(CommunicationManager.class);
        }
        return Holder.instance;
    }

    class Holder {
        private static CommunicationManager instance;
    }

    @FormUrlEncoded
    @POST("auth/otp/send")
    Call<LoginResponse> sendOtp(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("auth/otp/verify")
    Call<LoginResponse> verifyOtp(@Field("phone") String phone, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("auth/signup")
    Call<LoginResponse> signUp(@Field("phone") String phone, @Field("name") String name, @Field("email") String email);

    @POST("auth/social")
    Call<LoginResponse> socialLogin(@Body SocialLoginResponse socialLoginResponse);

    @GET("categories")
    Call<CategoryExploreResponse> getCategoryList();

    @GET("user/preferences")
    Call<List<Preference>> getUserPreferences();

    @FormUrlEncoded
    @POST("user/preferences")
    Call<List<Preference>> addPreference(@Field("category_id") int categoryId);

    @DELETE("user/preferences/{categoryId}")
    Call<List<Preference>> deletePreference(@Path("categoryId") int categoryId);

    @GET("home")
    Call<HomeDataResponse> getHomeData(@Query("category_id") int categoryId);

    @GET("home/banners")
    Call<NewHomeBannerResponse> getNewHomeBanner(@Query("mode") String mode);

    @GET("quizzes/{id}")
    Call<Home> getQuiz(@Path("id") int quizId);

    @GET("notifications/count")
    Call<JsonObject> notificationCount();

    @GET("subscriptions")
    Call<SubscriptionBaseResponse> getSubscriptionClientIdlist(@Query("client_id") int clientId, @Query("user_id") int userId,
                                                               @Query("category_id") int categoryId);

    @GET("withdrawals")
    Call<WithdrawBaseResponse> getWithdrawDetails(@Query("page") int page);
}
