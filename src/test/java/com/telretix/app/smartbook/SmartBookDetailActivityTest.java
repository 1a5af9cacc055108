/*
 * Robolectric tests of SmartBookDetailActivity and the screens it starts, each run signed in. The
 * open helper builds the activity with a bookId extra and returns once the inventory text is set,
 * which the tests take as the sign that the book's details have arrived; rows also waits for a
 * list's adapter before counting. Where a click starts another screen, the test reads the Intent
 * Robolectric records, and only the review list is then built from it.
 */
package com.telretix.app.smartbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Await;
import com.telretix.app.R;
import com.telretix.app.TestUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The h3000dp qualifier makes the screen 3000dp tall so that sections far down the page get laid
 * out, which getChildAt and findViewHolderForAdapterPosition below need, since they only see rows
 * that exist as views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class SmartBookDetailActivityTest {

    @Before
    public void signIn() throws Exception {
        TestUser.signInWithCategories(101);
    }

    /**
     * setup() runs the activity through create, start and resume before the wait; values later
     * read through text are not waited on, so they must be set by the time inventory is.
     */
    private static SmartBookDetailActivity open(int bookId) {
        SmartBookDetailActivity detail = Robolectric.buildActivity(SmartBookDetailActivity.class,
                new Intent().putExtra("bookId", bookId)).setup().get();
        TextView inventory = detail.findViewById(R.id.inventory);
        Await.until(() -> inventory.getText().length() > 0);
        return detail;
    }

    private static String text(SmartBookDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Waiting for the adapter lets this be called right after open; the count is of adapter items,
     * not of rows laid out on screen.
     */
    private static int rows(SmartBookDetailActivity detail, int id) {
        RecyclerView list = detail.findViewById(id);
        Await.until(() -> list.getAdapter() != null);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void everySectionIsFilledFromTheServer() {
        SmartBookDetailActivity detail = open(1);
        assertEquals("Algebra Smart Book", text(detail, R.id.bookTitle));
        assertEquals("Dr. Meera Nair", text(detail, R.id.bookAuthor));
        assertEquals("4.50", text(detail, R.id.txt_total_rating));
        assertEquals("Based on 4 ratings", text(detail, R.id.txt_user_rated_count));
        assertEquals(50, ((ProgressBar) detail.findViewById(R.id.five_star_progress)).getProgress());
        assertEquals(0, ((ProgressBar) detail.findViewById(R.id.one_star_progress)).getProgress());
        assertEquals("40+", text(detail, R.id.bookUnitSold));
        assertEquals("Category - Mathematics", text(detail, R.id.bookCategory));
        assertEquals("In stock", text(detail, R.id.inventory));
        assertTrue(detail.findViewById(R.id.bookBuy).isEnabled());
        assertEquals("₹ 499", text(detail, R.id.bookTotatPay));
        assertEquals(2, rows(detail, R.id.pricingRecyclerView));
        assertEquals(2, rows(detail, R.id.bookContentRecycler));
        assertEquals(2, rows(detail, R.id.specialFeatureRecyclerView));
        assertEquals(2, rows(detail, R.id.faqRecycler));
        // Three reviews here, one fewer than the 4 that ViewAllBookReviewActivity lists for the
        // same book in viewAllListsEveryReview.
        assertEquals(3, rows(detail, R.id.user_review_list));
        assertEquals(3, rows(detail, R.id.testimonialRecyclerView));
        assertEquals(2, rows(detail, R.id.similarPurchaseRecyclerView));
        assertEquals(2, rows(detail, R.id.bookBannerRecycler));
    }

    @Test
    public void swipingTheTestimonialsRebindsTheOneInView() {
        SmartBookDetailActivity detail = open(1);
        RecyclerView testimonials = detail.findViewById(R.id.testimonialRecyclerView);
        assertEquals(3, rows(detail, R.id.testimonialRecyclerView));
        List<Integer> rebound = new ArrayList<>();
        // Overriding only the three-argument overload is enough, because RecyclerView forwards
        // changes made without a payload to it with a null payload. Only the start position is
        // recorded, so a changed range that begins before 1 does not end the wait.
        testimonials.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                rebound.add(positionStart);
            }
        });
        testimonials.smoothScrollToPosition(1);
        // This wait is the test's only check: it passes once position 1 is reported changed after
        // the scroll.
        Await.until(() -> rebound.contains(1));
    }

    @Test
    public void secondPriceOptionChangesTheTotalAndBuyCarriesIt() {
        SmartBookDetailActivity detail = open(1);
        RecyclerView prices = detail.findViewById(R.id.pricingRecyclerView);
        // getChildAt(1) is the second row laid out, which is option position 1 only while the list
        // is unscrolled; the total is read right after the click, so it must change at once from ₹
        // 499 to ₹ 899.
        prices.getChildAt(1).findViewById(R.id.linearBackgrount).performClick();
        assertEquals("₹ 899", text(detail, R.id.bookTotatPay));

        detail.findViewById(R.id.bookBuy).performClick();
        Intent buy = shadowOf(detail).getNextStartedActivity();
        // The order reaches AddressActivity in three bundles; bookStoreId 1 is the bookId passed
        // to open, and bookStoreOptionId 12 is the id carried for the option picked above.
        assertEquals(AddressActivity.class.getName(), buy.getComponent().getClassName());
        Bundle order = buy.getBundleExtra("orderDetailBundle");
        assertEquals("Algebra Smart Book", order.getString("productName"));
        assertEquals("General Book", order.getString("productType"));
        assertEquals("30%", order.getString("planDiscount"));
        assertEquals("₹ 899", buy.getBundleExtra("paymentDetailBundle").getString("payableAmount"));
        assertEquals("1", buy.getBundleExtra("paymentDetailBundle").getString("quantity"));
        assertEquals(12, buy.getBundleExtra("idsBundle").getInt("bookStoreOptionId"));
        assertEquals(1, buy.getBundleExtra("idsBundle").getInt("bookStoreId"));
    }

    @Test
    public void viewAllListsEveryReview() {
        SmartBookDetailActivity detail = open(1);
        // Called only for its wait, so View All is clicked once the review list has its adapter.
        rows(detail, R.id.user_review_list);
        detail.findViewById(R.id.viewAllReview).performClick();
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals(ViewAllBookReviewActivity.class.getName(), all.getComponent().getClassName());
        // The recorded Intent is replayed into a real ViewAllBookReviewActivity, whose list must
        // reach 4 reviews.
        ViewAllBookReviewActivity reviews = Robolectric.buildActivity(ViewAllBookReviewActivity.class, all).setup().get();
        RecyclerView list = reviews.findViewById(R.id.reviewRecycler);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void chaptersExpandAndMediaOpensZoomOrFullScreen() {
        SmartBookDetailActivity detail = open(1);
        RecyclerView sections = detail.findViewById(R.id.bookContentRecycler);
        // chapters is looked up once, before the clicks, so the asserts assume the first row keeps
        // the same view while it opens and closes.
        View chapters = sections.getChildAt(0).findViewById(R.id.bookChildRecycler);
        sections.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, chapters.getVisibility());
        sections.getChildAt(0).performClick();
        assertEquals(View.GONE, chapters.getVisibility());
        // Section 0 is reopened before section 1 is clicked, and only section 1 is checked, so
        // this shows a second section opening while another is open, not what becomes of the
        // first.
        sections.getChildAt(0).performClick();
        sections.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, sections.getChildAt(1).findViewById(R.id.bookChildRecycler).getVisibility());

        RecyclerView banner = detail.findViewById(R.id.bookBannerRecycler);
        // Banner item 0 is an image and item 1 a video: the image opens a zoom dialog holding a
        // photoView, the video's full-screen button starts FullScreenVideoActivity.
        Await.until(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).findViewById(R.id.image_view).performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertNotNull(zoom.findViewById(R.id.photoView));
        assertTrue(zoom.isShowing());

        // The wait is needed because the holder for position 1 exists only after the layout that
        // scrollToPosition asks for has run.
        banner.scrollToPosition(1);
        Await.until(() -> banner.findViewHolderForAdapterPosition(1) != null);
        banner.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.videoFullScreen).performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("video", video.getStringExtra("videoType"));
        assertTrue(video.getStringExtra("videoUrl").endsWith("algebra-intro.mp4"));
    }

    /** A row that showed one item, bound again to another, as scrolling does. */
    @SuppressWarnings("unchecked")
    private static View rebind(RecyclerView list, int shown, int next) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // The holder is created with view type 0 whatever the two positions' own types, and it is
        // never attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        // Binding shown and then next leaves on the row anything the second bind fails to reset,
        // which is what the callers check for.
        adapter.bindViewHolder(holder, shown);
        adapter.bindViewHolder(holder, next);
        return holder.itemView;
    }

    @Test
    public void recycledRowsShowOnlyTheirOwnControls() {
        SmartBookDetailActivity detail = open(1);
        RecyclerView banner = detail.findViewById(R.id.bookBannerRecycler);
        rows(detail, R.id.bookBannerRecycler);
        assertEquals(View.GONE, rebind(banner, 1, 0).findViewById(R.id.videoFullScreen).getVisibility());

        // Testimonials: an image, a video and a YouTube video.
        RecyclerView testimonials = detail.findViewById(R.id.testimonialRecyclerView);
        rows(detail, R.id.testimonialRecyclerView);
        // Testimonial pairs: video to image must hide the full-screen button, YouTube to video the
        // YouTube player, video to YouTube the video progress bar; a price row rebound from option
        // 1 to 0 must still show its book type.
        assertEquals(View.GONE, rebind(testimonials, 1, 0).findViewById(R.id.videoFullScreen).getVisibility());
        assertEquals(View.GONE, rebind(testimonials, 2, 1).findViewById(R.id.youtubePlayer).getVisibility());
        assertEquals(View.GONE, rebind(testimonials, 1, 2).findViewById(R.id.video_progress_bar).getVisibility());

        RecyclerView prices = detail.findViewById(R.id.pricingRecyclerView);
        assertEquals(View.VISIBLE, rebind(prices, 1, 0).findViewById(R.id.bookType).getVisibility());
    }

    @Test
    public void inventoryRulesAndPercentages() {
        SmartBookDetailActivity outOfStock = open(3);
        assertEquals("Out Of Stock", text(outOfStock, R.id.inventory));
        assertFalse(outOfStock.findViewById(R.id.bookBuy).isEnabled());
        assertEquals("Only few left", text(open(2), R.id.inventory));
        // 37.6 gives 38 and 2.5 gives 3, so the result rounds to nearest with halves going up, and
        // null gives 0 rather than throwing.
        assertEquals(38, outOfStock.getPercentage(37.6));
        assertEquals(3, outOfStock.getPercentage(2.5));
        assertEquals(0, outOfStock.getPercentage(null));
    }

    @Test
    public void fullScreenVideoPlaysAVideoOrYouTube() {
        // The activity is built straight from an Intent; videoType chooses the player: "video"
        // shows the VideoView and hides the YouTube player, "youtube" the reverse.
        FullScreenVideoActivity video = Robolectric.buildActivity(FullScreenVideoActivity.class, new Intent()
                .putExtra("videoType", "video").putExtra("videoUrl", "https://cdn.example/v.mp4")).setup().get();
        assertEquals(View.VISIBLE, video.findViewById(R.id.videoView).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.youTubePlayer).getVisibility());

        FullScreenVideoActivity youtube = Robolectric.buildActivity(FullScreenVideoActivity.class, new Intent()
                .putExtra("videoType", "youtube").putExtra("videoUrl", "dQw4w9WgXcQ")).setup().get();
        assertEquals(View.GONE, youtube.findViewById(R.id.videoView).getVisibility());
        assertEquals(View.VISIBLE, youtube.findViewById(R.id.youTubePlayer).getVisibility());
    }
}
