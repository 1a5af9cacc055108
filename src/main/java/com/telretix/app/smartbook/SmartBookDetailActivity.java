/*
 * Shows the detail screen for one book, chosen by an int "bookId" extra on the launching Intent.
 * onCreate starts four independent network requests: detail, reviews, testimonials and similar
 * purchases. Each one fills its own section when a 200 response arrives, and they may finish in
 * any order. The detail response is kept in a field that setUpUI, loadFAQs, setSelectedPrice and
 * the buy click all read, so those run only after it has arrived. Choosing a price option writes
 * into three Bundles, which the buy button forwards to AddressActivity. A bottom sheet holds the
 * pricing, and its state changes flip the arrow image and its label.
 */
package com.telretix.app.smartbook;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.review.ReviewAdapter;
import com.telretix.app.databinding.ActivitySmartBookDetailBinding;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.smartbook.adapter.BookBannerAdapter;
import com.telretix.app.smartbook.adapter.CourseDetailAdapter;
import com.telretix.app.smartbook.adapter.FAQsAdapter;
import com.telretix.app.smartbook.adapter.PriceAdapter;
import com.telretix.app.smartbook.adapter.SmartBookItemAdapter;
import com.telretix.app.smartbook.adapter.SpecialFeaturesAdapter;
import com.telretix.app.smartbook.adapter.TestimonialsAdapter;
import com.telretix.app.smartbook.alldata.bookdetaildata.SmartBookDetailResponse;
import com.telretix.app.smartbook.alldata.data.SmartBookResponse;
import com.telretix.app.smartbook.alldata.reviewdata.SmartBookReviewResponse;
import com.telretix.app.smartbook.alldata.testimonialdata.TestimonialData;
import com.telretix.app.smartbook.alldata.testimonialdata.TestimonialResponse;
import com.telretix.app.smartbook.listners.BookSelectionListner;
import com.telretix.app.smartbook.viewmodal.SmartBookViewModal;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.SpeedyLinearLayoutManager;
import com.telretix.app.utils.UserRatedModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import me.relex.circleindicator.CircleIndicator2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartBookDetailActivity extends AppCompatActivity implements ReviewAdapter.ReviewAdapterInterface, BookSelectionListner {

    /**
     * View binding inflated in onCreate. Most sections reach their views through it, though the
     * pricing, inventory and buy views are looked up with findViewById.
     */
    private ActivitySmartBookDetailBinding binding;
    /**
     * Null until getBookDetail gets a 200 response and stores the body. setUpUI, loadFAQs,
     * setSelectedPrice and the buy click all dereference it, so each of them runs only after that
     * point.
     */
    private SmartBookDetailResponse smartBookDetailResponse;
    /**
     * Created by loadBanner. The banner and testimonial scroll listeners both cancel this one
     * Timer when the user moves to another page, and onDestroy cancels it too.
     */
    private Timer timer;
    private SmartBookReviewResponse smartBookReviewResponse;
    /**
     * Banner page last treated as current. Once scrolling stops, the first visible item is
     * compared with it.
     */
    private int playPosition = 0;
    /**
     * Same role as playPosition, for the testimonial carousel.
     */
    private int testimonialPlayPosition = 0;
    /**
     * Read by both carousel listeners. When it is true, the next settle on a new page only clears
     * it. When it is false, that settle cancels the shared timer.
     */
    private Boolean isAutoScroll = false;
    ReviewAdapter reviewAdapter;
    /**
     * Taken from the Intent, 0 if the extra is missing. It is passed to all four requests and to
     * the all-reviews screen.
     */
    int bookId;
    SmartBookViewModal smartBookViewModal;
    /**
     * Starts empty and is replaced by the review list when reviews load.
     */
    List<UserRatedModel> mUserRatedModelList;
    LinearLayout layoutBottomSheet;
    /**
     * Controls the pricing sheet, which starts collapsed and cannot be hidden.
     */
    BottomSheetBehavior sheetBehavior;
    /**
     * Created in onCreate and filled by setSelectedPrice and the buy click. All three go to
     * AddressActivity as Intent extras under their own names.
     */
    Bundle orderDetailBundle,paymentDetailBundle,idsBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmartBookDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The default of 0 is what gets requested when the extra is absent.
        bookId = getIntent().getIntExtra("bookId",0);

        // Scoped to this activity; loadFAQs observes data from it.
        smartBookViewModal = new ViewModelProvider(this).get(SmartBookViewModal.class);

        // These exist before any callback can run, because the detail callback calls
        // setSelectedPrice, which writes into them.
        idsBundle = new Bundle();
        orderDetailBundle = new Bundle();
        paymentDetailBundle = new Bundle();

        // Each request is enqueued on its own; nothing waits for another, so sections appear as
        // their responses arrive.
        getBookDetail(bookId);
        getBookReviews(bookId);
        getTestimonialData(bookId);
        getSimilarPurchase(bookId);

        mUserRatedModelList = new ArrayList<>();
        layoutBottomSheet = findViewById(R.id.bottom_sheet);
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // The sheet can collapse but cannot be swiped away, so the pricing strip stays on screen.
        sheetBehavior.setHideable(false);

        ImageView diplayImage = findViewById(R.id.displayImage);
        TextView openCartText = findViewById(R.id.textOpenCart);

        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the fully expanded and collapsed states are handled. While the sheet is
                // dragging or settling, the image and label stay as they were.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // The arrow points the other way while the sheet is open.
                        diplayImage.setRotation(180);
                        openCartText.setText("Price Details");
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        diplayImage.setRotation(0);
                        openCartText.setText("View Pricing");
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        // The back button takes the same path as the system back action.
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Called from setUpUI, so the detail is already set. It asks the ViewModel for FAQs with
     * "smart-book", the book's user id and 30, observing with this activity's lifecycle. Each
     * emission rebuilds the adapter. When offline, the FAQ list stays empty.
     */
    private void loadFAQs() {
        if(NetworkUtil.checkNetworkStatus(this)){
            Log.e("smartbook", String.valueOf(smartBookDetailResponse.getResponse().getUserId()));
            smartBookViewModal.gatFAQs("smart-book",smartBookDetailResponse.getResponse().getUserId(),30).observe(this,response -> {
                binding.faqRecycler.setLayoutManager(new LinearLayoutManager(this));
                FAQsAdapter adapter = new FAQsAdapter(this,response.getResponse().getData());
                binding.faqRecycler.setAdapter(adapter);
            });
        }
    }

    /**
     * CommunicationManager may return no Call; in that case, or when offline, no request is made.
     * Failures and non-200 responses leave the section empty.
     */
    private void getSimilarPurchase(int bookId) {
        Call<SmartBookResponse> smartBookSimilarPurchaseCall = CommunicationManager.getInstance().getSmartBookSimilarPurchase(bookId);
        if (smartBookSimilarPurchaseCall != null) {
            if(NetworkUtil.checkNetworkStatus(this)){
                smartBookSimilarPurchaseCall.enqueue(new Callback<SmartBookResponse>() {
                    @Override
                    public void onResponse(Call<SmartBookResponse> call, Response<SmartBookResponse> response) {
                        if (response.isSuccessful() && response.code() == 200) {
                            binding.similarPurchaseRecyclerView.setLayoutManager(new LinearLayoutManager(SmartBookDetailActivity.this,RecyclerView.HORIZONTAL,false));
                            // The list's size does not depend on its items, so the RecyclerView
                            // can skip relayouts of itself when the adapter changes.
                            binding.similarPurchaseRecyclerView.setHasFixedSize(true);
                            // The adapter receives the "similarPurchase" tag together with the
                            // book list.
                            SmartBookItemAdapter adapter = new SmartBookItemAdapter(SmartBookDetailActivity.this,response.body().getResponse().getData(),"similarPurchase");
                            binding.similarPurchaseRecyclerView.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onFailure(Call<SmartBookResponse> call, Throwable t) {

                    }
                });
            }
        }
    }

    /**
     * Same null and network guards as the other requests. Only a 200 response reaches
     * loadTestimonials.
     */
    private void getTestimonialData(int bookId) {
        Call<TestimonialResponse> testimonialResponseCall = CommunicationManager.getInstance().getTestimonialData(bookId);
        if (testimonialResponseCall != null) {
            if(NetworkUtil.checkNetworkStatus(this)){
                testimonialResponseCall.enqueue(new Callback<TestimonialResponse>() {
                    @Override
                    public void onResponse(Call<TestimonialResponse> call, Response<TestimonialResponse> response) {
                        if (response.isSuccessful() && response.code() == 200) {
                            // The body's response is itself the list of testimonials.
                            List<TestimonialData> testimonialData = response.body().getResponse();
                            loadTestimonials(testimonialData);
                        }
                    }

                    @Override
                    public void onFailure(Call<TestimonialResponse> call, Throwable t) {

                    }
                });
            }
        }
    }

    /**
     * Builds a horizontal, page-by-page carousel. PagerSnapHelper settles on one item per swipe,
     * and the indicator uses that same helper, so its dots follow the snapped page. The adapter
     * gets the activity lifecycle.
     */
    private void loadTestimonials(List<TestimonialData> testimonialData) {
        LinearLayoutManager layoutManager = new SpeedyLinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        binding.testimonialRecyclerView.setLayoutManager(layoutManager);
        TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter(this,testimonialData,getLifecycle());
        binding.testimonialRecyclerView.setAdapter(testimonialsAdapter);

        SnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(binding.testimonialRecyclerView);
        binding.testimonialiIndicator.attachToRecyclerView(binding.testimonialRecyclerView,helper);

        binding.testimonialRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Acts only when scrolling stops. Example: a swipe from item 0 to item 1 gives a
                // first visible position of 1, which is not 0, so item 1 is rebound and recorded.
                // A short drag that snaps back to 0 changes nothing.
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE :
                        int scrolledOutPosition = layoutManager.findFirstVisibleItemPosition();
                        if(testimonialPlayPosition !=  scrolledOutPosition){
                            if(isAutoScroll){
                                isAutoScroll = false;
                            }else{
                                // This is the Timer created by loadBanner, the same one the banner
                                // listener cancels.
                                timer.cancel();
                            }
                            Log.d("video", "onScrollStateChanged: " + scrolledOutPosition);
                            // Rebinding the newly visible item lets the adapter refresh it for its
                            // new role as the current page.
                            testimonialsAdapter.notifyItemChanged(scrolledOutPosition);
                            testimonialPlayPosition = scrolledOutPosition;
                        }
                        break;
                }

            }
        });
    }

    private void getBookReviews(int bookId) {
        // The fixed arguments after the id are sent exactly as written.
        Call<SmartBookReviewResponse> reviewResponseCall = CommunicationManager.getInstance().getSmartBookReviews(bookId,"smart_book",15,1,"student");
        if(reviewResponseCall != null){
            if(NetworkUtil.checkNetworkStatus(this)){
                reviewResponseCall.enqueue(new Callback<SmartBookReviewResponse>() {
                    @Override
                    public void onResponse(Call<SmartBookReviewResponse> call, Response<SmartBookReviewResponse> response) {
                        if(response.isSuccessful() && response.code() == 200){
                            smartBookReviewResponse = response.body();
                            // The list is bound first and then kept in the field, so the adapter
                            // and the field hold the same list reference.
                            addReviews(smartBookReviewResponse.getResponse().getData());
                            mUserRatedModelList = smartBookReviewResponse.getResponse().getData();
                        }
                    }

                    @Override
                    public void onFailure(Call<SmartBookReviewResponse> call, Throwable t) {

                    }
                });
            }
        }
    }

    /**
     * The activity is passed both as context and as the ReviewAdapterInterface, whose
     * onBottomReached is empty here. The "view all" click is wired only once reviews load, so
     * before that, tapping the button has no handler from this code.
     */
    private void addReviews(List<UserRatedModel> data) {
        binding.userReviewList.setLayoutManager(new LinearLayoutManager(this));
        reviewAdapter = new ReviewAdapter(this, data, this, 1);
        binding.userReviewList.setAdapter(reviewAdapter);

        binding.viewAllReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SmartBookDetailActivity.this, ViewAllBookReviewActivity.class);
                // The reviews screen is opened with the same id that was used for this page.
                intent.putExtra("bookId",bookId);
                startActivity(intent);
            }
        });
    }

    /**
     * Fills every section from the stored detail and does nothing when its response part is null.
     * The rating is the first average-rating aggregate, parsed as a float, and 0 if there is none.
     * For example, an aggregate of 4.333 sets both rating bars to 4.333 and shows "4.33". No
     * ratings gives 0 and "0.00".
     */
    private void setUpUI() {
        if(smartBookDetailResponse.getResponse() != null){
            binding.bookTitle.setText(smartBookDetailResponse.getResponse().getTitle());
            binding.bookDesc.setText(smartBookDetailResponse.getResponse().getShortDescription());
            binding.bookAuthor.setText(smartBookDetailResponse.getResponse().getUserData().getName());
            float overAllRating = 0f;
            if(smartBookDetailResponse.getResponse().getAvgRating() != null && smartBookDetailResponse.getResponse().getAvgRating().size()>0){
                overAllRating = Float.parseFloat(String.valueOf((smartBookDetailResponse.getResponse().getAvgRating().get(0).getAggregate())));
            }
            binding.bookRatingBar.setRating(overAllRating);

            if (smartBookDetailResponse.getResponse().getBookEnrolledCount() != null && smartBookDetailResponse.getResponse().getBookEnrolledCount().size() > 0) {
                // The enrolled count is written first as a fallback.
                binding.bookUnitSold.setText(smartBookDetailResponse.getResponse().getBookEnrolledCount().get(0).getBookCount() + "+");
            }

            // A positive unit-sold count overwrites the enrolled count. Example: enrolled 120 and
            // unitSold 50 shows "50+". With unitSold 0, "120+" stays.
            if(smartBookDetailResponse.getResponse().getUnitSold() > 0){
                binding.bookUnitSold.setText(smartBookDetailResponse.getResponse().getUnitSold() + "+");
            }

            binding.bookCategory.setText("Category - "+smartBookDetailResponse.getResponse().getCategory().getValue());
            binding.bookDetailDesc.setText(smartBookDetailResponse.getResponse().getAbout());

            DecimalFormat newFormat = new DecimalFormat("0.00");
            // The "0.00" pattern always shows two decimals; for example 4 becomes "4.00".
            binding.txtTotalRating.setText(""+newFormat.format(overAllRating));
            binding.rbAvgRating.setRating(overAllRating);

            Log.e("smartbook", String.valueOf(overAllRating));

            if(smartBookDetailResponse.getResponse().getUserData().getUserInfo() !=null){
                if(smartBookDetailResponse.getResponse().getUserData().getUserInfo().getProfilePic()!=null){
                    RequestOptions options = new RequestOptions();
                    Glide.with(this)
                            .setDefaultRequestOptions(options)
                            .load("https://cdn.example/prod/images/profiles/" + smartBookDetailResponse.getResponse().getUserData().getUserInfo().getProfilePic())
                            .into(binding.imgAuthorLarge);
                }
            }

            if(smartBookDetailResponse.getResponse().getUserData().getName()!=null){
                binding.authorName.setText(smartBookDetailResponse.getResponse().getUserData().getName());
            }

            // The histogram is drawn only when a total is present. Each star count is a string
            // parsed to a double, then rounded by getPercentage, so "37.6" sets the progress to
            // 38.
            if(smartBookDetailResponse.getResponse().getRatingCount() != null && smartBookDetailResponse.getResponse().getRatingCount().getTotalRatingCount() !=null){
                binding.txtUserRatedCount.setText(String.format("Based on %s ratings", smartBookDetailResponse.getResponse().getRatingCount().getTotalRatingCount()));
                binding.fiveStarProgress.setProgress(getPercentage(Double.parseDouble(smartBookDetailResponse.getResponse().getRatingCount().get5())));
                binding.fourStarProgress.setProgress(getPercentage(Double.parseDouble(smartBookDetailResponse.getResponse().getRatingCount().get4())));
                binding.threeStarProgress.setProgress(getPercentage(Double.parseDouble(smartBookDetailResponse.getResponse().getRatingCount().get3())));
                binding.twoStarProgress.setProgress(getPercentage(Double.parseDouble(smartBookDetailResponse.getResponse().getRatingCount().get2())));
                binding.oneStarProgress.setProgress(getPercentage(Double.parseDouble(smartBookDetailResponse.getResponse().getRatingCount().get1())));
            }

            RecyclerView pricingRecyclerView = findViewById(R.id.pricingRecyclerView);
            pricingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // A method reference to getSelectedBook is the callback for selecting a row.
            pricingRecyclerView.setAdapter(new PriceAdapter(this,smartBookDetailResponse.getResponse().getBookStoreOption(),this::getSelectedBook));

            // The first option is preselected so the total and the bundles hold values before any
            // tap. With no options, the total stays unset and the plan keys stay absent.
            if(smartBookDetailResponse.getResponse().getBookStoreOption().size() > 0){
                setSelectedPrice(0);
            }

            TextView inventory = findViewById(R.id.inventory);
            // 0 means out of stock, 1 to 4 means few left, and 5 or more means in stock. Any
            // negative count also falls under "less than 5".
            if(smartBookDetailResponse.getResponse().getInventory() == 0 ){
                inventory.setText("Out Of Stock");
            }else if(smartBookDetailResponse.getResponse().getInventory() < 5){
                inventory.setText("Only few left");
            }else{
                inventory.setText("In stock");
            }

            Button buyBook = findViewById(R.id.bookBuy);
            // Only an inventory of exactly 0 disables buying.
            if(smartBookDetailResponse.getResponse().getInventory() == 0){
                buyBook.setEnabled(false);
            }else {
                buyBook.setEnabled(true);
            }

            // Loaded here because the FAQ request needs the user id from the detail.
            loadFAQs();

            LinearLayout topLayout = findViewById(R.id.topLayoutBottom);
            // Tapping the top strip expands the sheet; it collapses again by dragging.
            topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });

            // Adds the title, a fixed quantity "1", coupon values "NA" and the book id to bundles
            // that already hold the selected option's fields. Values are read at click time, so
            // the latest selection is the one sent.
            buyBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderDetailBundle.putString("productName",smartBookDetailResponse.getResponse().getTitle());
                    paymentDetailBundle.putString("quantity","1");
                    paymentDetailBundle.putString("couponCode","NA");
                    paymentDetailBundle.putString("couponDiscount","NA");
                    idsBundle.putInt("bookStoreId",smartBookDetailResponse.getResponse().getId());
                    Intent intent = new Intent(SmartBookDetailActivity.this, AddressActivity.class);
                    intent.putExtra("orderDetailBundle",orderDetailBundle);
                    intent.putExtra("paymentDetailBundle",paymentDetailBundle);
                    intent.putExtra("idsBundle",idsBundle);
                    startActivity(intent);
                }
            });

            binding.bookContentRecycler.setLayoutManager(new LinearLayoutManager(this));
            // The book's sections list feeds the contents list.
            CourseDetailAdapter adapter = new CourseDetailAdapter(this,smartBookDetailResponse.getResponse().getBookStoreSection());
            binding.bookContentRecycler.setAdapter(adapter);

            binding.specialFeatureRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The book's additional entries feed the special-features list.
            SpecialFeaturesAdapter adapter1 = new SpecialFeaturesAdapter(this,smartBookDetailResponse.getResponse().getBookStoreAdditional());
            binding.specialFeatureRecyclerView.setAdapter(adapter1);

        }
    }

    /**
     * Rounds half up to the nearest whole number: 2.5 gives 3 and 2.4 gives 2. A null value fails
     * when it is unboxed, and that exception is caught and returns 0. Math.round maps NaN to 0 as
     * well.
     */
    public int getPercentage(Double val) {
        long decimal;
        try {
            decimal = Math.round(val);
        }catch (Exception ex){
            return 0;
        }
        return (int)decimal;
    }

    private void getBookDetail(int id){
        // Shown before the call is built. Both callback paths dismiss it, including responses
        // other than 200, and so does a request that cannot be sent.
        PathshalaApplication.getInstance().showProgressDialog(this);
        Call<SmartBookDetailResponse> bookDetailResponseCall = CommunicationManager.getInstance().getSmartBookDetail(id);
        if(bookDetailResponseCall !=null){
            if(NetworkUtil.checkNetworkStatus(this)){
                bookDetailResponseCall.enqueue(new Callback<SmartBookDetailResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<SmartBookDetailResponse> call, @NonNull Response<SmartBookDetailResponse> response) {
                        if(response.isSuccessful() && response.code() == 200){
                            // The body is stored first, because setUpUI and loadBanner both read
                            // it. setUpUI runs before the banner is built.
                            smartBookDetailResponse = response.body();
                            setUpUI();
                            loadBanner(smartBookDetailResponse);
                        }
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(@NonNull Call<SmartBookDetailResponse> call, @NonNull Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.e("smartbook", String.valueOf(t.getMessage()));
                    }
                });
            } else {
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        } else {
            PathshalaApplication.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Builds the media carousel the same way loadTestimonials does: a horizontal manager, a pager
     * snap helper, and an indicator bound to that same helper.
     */
    private void loadBanner(SmartBookDetailResponse smartBookDetailResponse) {
        BookBannerAdapter bookBannerAdapter = new BookBannerAdapter(smartBookDetailResponse.getResponse().getBookStoreMedia(),this);
        LinearLayoutManager layoutManager = new SpeedyLinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        binding.bookBannerRecycler.setLayoutManager(layoutManager);
        binding.bookBannerRecycler.setAdapter(bookBannerAdapter);
        SnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(binding.bookBannerRecycler);
        CircleIndicator2 indicator2 = binding.indicator;
        indicator2.attachToRecyclerView(binding.bookBannerRecycler,helper);

        // A fresh Timer is made per banner load and no task is scheduled on it here. A cancelled
        // Timer cannot take new tasks, so it would need to be recreated. It is cancelled at
        // onDestroy at the latest.
        timer = new Timer();
        binding.bookBannerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Mirrors the testimonial listener using playPosition. When the user settles on a
                // new banner page, the shared timer is cancelled unless the auto-scroll flag is
                // set.
                switch (newState){
                    case RecyclerView.SCROLL_STATE_IDLE :
                        int scrolledOutPosition = layoutManager.findFirstVisibleItemPosition();
                        if(playPosition !=  scrolledOutPosition){
                            if(isAutoScroll){
                                isAutoScroll = false;
                            }else{
                                timer.cancel();
                            }
                            Log.d("video", "onScrollStateChanged: " + scrolledOutPosition);
                            // The newly visible banner is rebound so the adapter can refresh it as
                            // the current page.
                            bookBannerAdapter.notifyItemChanged(scrolledOutPosition);
                            playPosition = scrolledOutPosition;
                        }
                        break;
                }
            }
        });
        // The indicator's observer recounts its dots if the adapter's data changes after it was
        // attached.
        bookBannerAdapter.registerAdapterDataObserver(indicator2.getAdapterDataObserver());
    }

    /**
     * Adds nothing beyond the default pause handling.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The timer is null if the detail never loaded, because only loadBanner creates it.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Callback from PriceAdapter when a row is picked. It forwards the row index to
     * setSelectedPrice.
     */
    @Override
    public void getSelectedBook(int position) {
        setSelectedPrice(position);
    }

    /**
     * The position must index into the book's option list. For an option with payable 499,
     * discount 20 and per-month 42, the total shows "₹ 499", planDiscount is "20%", planPerMonth
     * is "₹ 42", and both amount keys are "₹ 499". Keys are overwritten on every call, so the
     * bundles reflect the last choice.
     */
    public void setSelectedPrice(int position){
        TextView totalAmount = findViewById(R.id.bookTotatPay);

        if(smartBookDetailResponse.getResponse().getBookStoreOption() != null && smartBookDetailResponse.getResponse().getBookStoreOption().size()>0){
            totalAmount.setText("₹ "+smartBookDetailResponse.getResponse().getBookStoreOption().get(position).getPayableAmount());

            // Only the value 1 marks a general book; any other value is labelled a smart book.
            if(smartBookDetailResponse.getResponse().getBookStoreOption().get(position).getIsGeneralBook()==1){
                orderDetailBundle.putString("productType","General Book");
            }else {
                orderDetailBundle.putString("productType","Smart Book");
            }
            orderDetailBundle.putString("planDiscount",smartBookDetailResponse.getResponse().getBookStoreOption().get(position).getDiscount()+"%");
            orderDetailBundle.putString("planTotalAmount","₹ "+smartBookDetailResponse.getResponse().getBookStoreOption().get(position).getPayableAmount());
            orderDetailBundle.putString("planPerMonth","₹ "+smartBookDetailResponse.getResponse().getBookStoreOption().get(position).getOfferPerMonthAmount());
            paymentDetailBundle.putString("amount","₹ "+smartBookDetailResponse.getResponse().getBookStoreOption().get(position).getPayableAmount());
            paymentDetailBundle.putString("payableAmount","₹ "+smartBookDetailResponse.getResponse().getBookStoreOption().get(position).getPayableAmount());
            idsBundle.putInt("bookStoreOptionId",smartBookDetailResponse.getResponse().getBookStoreOption().get(position).getId());
        }
    }

    /**
     * ReviewAdapter callback for reaching the end of the list. It is empty, so no further reviews
     * load here.
     */
    @Override
    public void onBottomReached() {
    }
}
