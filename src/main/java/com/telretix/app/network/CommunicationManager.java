/*
 * Declares the backend's endpoints as a Retrofit interface and lazily builds one shared
 * implementation in getInstance. Callers take a Call from an endpoint method and enqueue it. The
 * client adds a bearer token read from preferences on each request, and Gson converts request and
 * response bodies. refusal reads an unsuccessful call's error body into a model. Holder keeps the
 * instance because fields declared in an interface are final.
 */
package com.telretix.app.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.SubscriptionAmount.ApplyCode.ApplyCouponResponse;
import com.telretix.app.Teacher.Model.SubscriptionAmount.SubscriptionAmountBaseResponse;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.faqs.faqdata.FAQsResponse;
import com.telretix.app.common.payment.Course.RazorCourseResponseModel;
import com.telretix.app.forum.model.SavePostModel;
import com.telretix.app.home.Model.WithdrawModel.WithdrawBaseResponse;
import com.telretix.app.home.newhome.data.Home;
import com.telretix.app.home.newhome.data.HomeDataResponse;
import com.telretix.app.home.request.HomeCourseRequest;
import com.telretix.app.home.response.popular.PopularCoursesResponse;
import com.telretix.app.home.response.category.CategoryExploreResponse;
import com.telretix.app.home.viewmodel.newhomebanner.data.NewHomeBannerResponse;
import com.telretix.app.newcourse.coursereview.ReviewResponse;
import com.telretix.app.newcourse.data.NewCourseDetailResponse;
import com.telretix.app.preference.PrefsConstants;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.request.PaymentConfirmationRequest;
import com.telretix.app.request.PaymentRequest;
import com.telretix.app.response.login.LoginResponse;
import com.telretix.app.response.login.SocialLoginResponse;
import com.telretix.app.response.payment.PaymentBaseResponse;
import com.telretix.app.response.preference.Preference;
import com.telretix.app.smartbook.alldata.addressdata.AddressData;
import com.telretix.app.smartbook.alldata.addressdata.AddressListResponse;
import com.telretix.app.smartbook.alldata.addressdata.AddressUpdateResponse;
import com.telretix.app.smartbook.alldata.bookdetaildata.SmartBookDetailResponse;
import com.telretix.app.smartbook.alldata.data.SmartBookResponse;
import com.telretix.app.smartbook.alldata.orderhistory.OrderHistoryResponse;
import com.telretix.app.smartbook.alldata.payment.BookPaymentConfirmationResponse;
import com.telretix.app.smartbook.alldata.payment.ConfirmationData;
import com.telretix.app.smartbook.alldata.payment.PaymentId;
import com.telretix.app.smartbook.alldata.promodata.BookPromoResponse;
import com.telretix.app.smartbook.alldata.promodata.RequestPromo;
import com.telretix.app.smartbook.alldata.razorpayconfirm.RazorpayConfirmationResponse;
import com.telretix.app.smartbook.alldata.reviewdata.SmartBookReviewResponse;
import com.telretix.app.smartbook.alldata.testimonialdata.TestimonialResponse;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's API: one method per call the app makes. The base URL is the api_base_url setting,
 * every request carries the saved login's token, and callbacks run on the main thread.
 */
public interface CommunicationManager {

    static CommunicationManager getInstance() {
        // The instance is built on first use and then reused, so api_base_url is read only once,
        // and a changed value takes effect only in a new process.
        if (Holder.instance == null) {
            PathshalaApplication app = PathshalaApplication.getInstance();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                // The token is read inside the interceptor on every request, so a change to
                // ACCESS_TOKEN applies to the next call without rebuilding the client.
                String token = new TelreTixPreferences(PathshalaApplication.getInstance()).getString(PrefsConstants.ACCESS_TOKEN);
                Request.Builder request = chain.request().newBuilder();
                // With no saved token the request goes out with no Authorization header. A token
                // of "abc" becomes the header value "Bearer abc".
                if (token != null) {
                    request.header("Authorization", "Bearer " + token);
                }
                return chain.proceed(request.build());
            }).build();
            // callbackExecutor posts onResponse and onFailure to the main looper, so callers may
            // touch views and call LiveData.setValue directly. GsonConverterFactory both writes
            // @Body objects and reads answers into the declared types.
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

    /**
     * The backend's answer to a refused call, read into the model of an accepted one; null when the
     * body is not the backend's JSON.
     */
    static <T> T refusal(Response<?> response, Class<T> type) {
        // Retrofit sets errorBody only on unsuccessful responses. On a successful one it is null,
        // and the resulting NullPointerException is caught, so the method returns null. Text that
        // is not valid JSON makes Gson throw a RuntimeException, which is caught the same way.
        // Reading the stream consumes the body, so each response can be read here only once.
        try {
            return new Gson().fromJson(response.errorBody().charStream(), type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    class Holder {
        /**
         * Interface fields are implicitly static and final, so the replaceable singleton lives in
         * this nested class's private static field instead.
         */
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

    /**
     * The SocialLoginResponse argument is sent as the JSON request body, which Gson serializes
     * from its fields.
     */
    @POST("auth/social")
    Call<LoginResponse> socialLogin(@Body SocialLoginResponse socialLoginResponse);

    @GET("categories")
    Call<CategoryExploreResponse> getCategoryList();

    /**
     * The add and delete calls are typed to return a List<Preference>, like the read, so each
     * answer is a whole list rather than the single changed item.
     */
    @GET("user/preferences")
    Call<List<Preference>> getUserPreferences();

    @FormUrlEncoded
    @POST("user/preferences")
    Call<List<Preference>> addPreference(@Field("category_id") int categoryId);

    @DELETE("user/preferences/{categoryId}")
    Call<List<Preference>> deletePreference(@Path("categoryId") int categoryId);

    /**
     * category_id goes into the query string, and HomeDataViewModal can pass -1, giving
     * home?category_id=-1.
     */
    @GET("home")
    Call<HomeDataResponse> getHomeData(@Query("category_id") int categoryId);

    @GET("home/banners")
    Call<NewHomeBannerResponse> getNewHomeBanner(@Query("mode") String mode);

    @GET("quizzes/{id}")
    Call<Home> getQuiz(@Path("id") int quizId);

    /**
     * This answer has no model of its own: it arrives as a raw Gson JsonObject and is read by key.
     */
    @GET("notifications/count")
    Call<JsonObject> notificationCount();

    @GET("subscriptions")
    Call<SubscriptionBaseResponse> getSubscriptionClientIdlist(@Query("client_id") int clientId, @Query("user_id") int userId,
                                                               @Query("category_id") int categoryId);

    @GET("withdrawals")
    Call<WithdrawBaseResponse> getWithdrawDetails(@Query("page") int page);

    @GET("smart-books")
    Call<SmartBookResponse> getSmartBooks(@Query("search") String search, @Query("page") int page, @Query("per_page") int perPage,
                                          @Query("category_id") int categoryId, @Query("user_type") String userType,
                                          @Query("sort_by") String sortBy, @Query("type") String type, @Query("stock") String stock);

    /**
     * categoryId is a boxed Integer, so unlike the int parameters it can be null, and the category
     * filter is then dropped from the URL.
     */
    @GET("ebook-packages")
    Call<EBookPackageListResponse> getEbook_Pkg_list(@Query("type") String type, @Query("category_id") Integer categoryId,
                                                     @Query("search") String search, @Query("page") int page, @Query("author_id") int authorId);

    @GET("smart-books/{id}")
    Call<SmartBookDetailResponse> getSmartBookDetail(@Path("id") int bookId);

    @GET("smart-books/{id}/reviews")
    Call<SmartBookReviewResponse> getSmartBookReviews(@Path("id") int bookId, @Query("type") String type, @Query("per_page") int perPage,
                                                      @Query("page") int page, @Query("user_type") String userType);

    @GET("smart-books/{id}/testimonials")
    Call<TestimonialResponse> getTestimonialData(@Path("id") int bookId);

    @GET("smart-books/{id}/similar")
    Call<SmartBookResponse> getSmartBookSimilarPurchase(@Path("id") int bookId);

    @GET("faqs")
    Call<FAQsResponse> getFAQs(@Query("type") String type, @Query("educator_id") int educatorId, @Query("per_page") int perPage);

    @GET("user/addresses")
    Call<AddressListResponse> getAddress(@Query("type") String type);

    /**
     * addAddress and editAddress send the same AddressData body as JSON. editAddress and
     * deleteAddress name the address by the id in the path.
     */
    @POST("user/addresses")
    Call<AddressUpdateResponse> addAddress(@Body AddressData addressData);

    @PUT("user/addresses/{id}")
    Call<AddressUpdateResponse> editAddress(@Path("id") int addressId, @Body AddressData addressData);

    @DELETE("user/addresses/{id}")
    Call<AddressUpdateResponse> deleteAddress(@Path("id") int addressId);

    @POST("smart-books/promo")
    Call<BookPromoResponse> getSmartBookPromo(@Body RequestPromo requestPromo);

    @POST("smart-books/payments")
    Call<BookPaymentConfirmationResponse> getBookPaymentConfirmation(@Body ConfirmationData confirmationData);

    /**
     * The payment id goes into the path and the Razorpay payment id into the JSON body built from
     * PaymentId, e.g. smart-books/payments/42/razorpay.
     */
    @POST("smart-books/payments/{id}/razorpay")
    Call<RazorpayConfirmationResponse> sendRazorpayConfirmation(@Path("id") int paymentId, @Body PaymentId razorpayPaymentId);

    @GET("smart-books/orders")
    Call<OrderHistoryResponse> getOrderHistory(@Query("search") String search, @Query("page") int page, @Query("per_page") int perPage,
                                               @Query("type") String type, @Query("from_date") String fromDate,
                                               @Query("to_date") String toDate, @Query("user_type") String userType);

    @POST("course-payments")
    Call<PaymentBaseResponse> payment(@Body PaymentRequest paymentRequest);

    /**
     * Calls typed Call<Object> have no model, so Gson reads their answers into generic maps and
     * lists such as LinkedTreeMap.
     */
    @POST("course-payments/confirm")
    Call<Object> paymentConfirmation(@Body PaymentConfirmationRequest paymentConfirmationRequest);

    @POST("course-payments/{id}/razorpay")
    Call<RazorpayConfirmationResponse> sendCourseRazorpayConfirmation(@Path("id") int checkoutId, @Body PaymentId razorpayPaymentId);

    @POST("course-payments/razorpay")
    Call<RazorCourseResponseModel> razor_course_getSubPackageTxnId(@Body PaymentRequest paymentRequest);

    /**
     * Every value, including the total, is sent as a text query parameter exactly as the caller
     * formats it.
     */
    @GET("credits")
    Call<SubscriptionAmountBaseResponse> getAmountDataList(@Query("id") String id, @Query("total") String total, @Query("type") String type,
                                                           @Query("identifier") String identifier);

    @FormUrlEncoded
    @POST("promo-codes/apply")
    Call<ApplyCouponResponse> getCourseApplyPromoCode(@Field("total") String total, @Field("code") String code, @Field("type") String type);

    /**
     * Every coupon value is form text, so amounts such as total and coupon_value arrive exactly as
     * the caller formats them.
     */
    @FormUrlEncoded
    @POST("checkouts/coupon")
    Call<Object> updateCouponDetails(@Field("txnid") String txnId, @Field("total") String total, @Field("action") String action,
                                     @Field("coupon_value") String couponValue, @Field("coupon_code") String couponCode,
                                     @Field("credit_type") String creditType);

    @GET("courses/{id}")
    Call<NewCourseDetailResponse> getNewCourseDetail(@Path("id") int courseId);

    @GET("courses/{id}/reviews")
    Call<ReviewResponse> getCourseReview(@Path("id") int courseId, @Query("page") int page, @Query("per_page") int perPage);

    /**
     * The HomeCourseRequest is posted as JSON: type "popular", category 3 and page 1 become
     * {"type":"popular","category_id":3,"page":1}. Unset ints go as 0, and a null type is left out
     * because default Gson skips null fields.
     */
    @POST("courses/by-type")
    Call<PopularCoursesResponse> getCourseListByType(@Body HomeCourseRequest request);

    /**
     * This call sends no parameters, so the only thing that tells one user's request from
     * another's is the Authorization header added in getInstance.
     */
    @GET("forum/saved-posts")
    Call<SavePostModel> getSavetFeedList();
}
