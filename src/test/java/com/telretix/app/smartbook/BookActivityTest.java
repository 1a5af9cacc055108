/*
 * Walks the book store screens under Robolectric on a 2000dp-tall screen, so the lists can lay out
 * their rows. It covers the smart-book tab reached from home, the paged e-book tab with its
 * search, refine and category filters, loading while offline, recreating the activity, a tutor's
 * e-books, and the barcode scanner. Helpers read the text of each attached row, find the
 * EBookFragment among the activity's fragments, and call the SwipeRefreshLayout's listener
 * directly in place of a pull gesture. Each list check waits on adapter or child counts, because
 * the data arrives asynchronously from the test user's backend.
 */
package com.telretix.app.smartbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.telretix.app.Await;
import com.telretix.app.R;
import com.telretix.app.TestUser;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.scanner.Activity.ScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class BookActivityTest {

    /**
     * Returns the text of the view with the given id from each attached child, in screen order.
     * Rows that are not laid out are left out.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * Waits only until the smart-book list view exists. Callers then wait for its rows themselves.
     */
    private static BookActivity openStore(Intent intent) {
        BookActivity store = Robolectric.buildActivity(BookActivity.class, intent).setup().get();
        Await.until(() -> store.findViewById(R.id.bookRecyclerView) != null);
        return store;
    }

    /**
     * Searches the fragments currently attached to the activity, and fails the test when none is
     * an EBookFragment.
     */
    private static EBookFragment ebooks(BookActivity store) {
        for (androidx.fragment.app.Fragment fragment : store.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EBookFragment) {
                return (EBookFragment) fragment;
            }
        }
        throw new AssertionError("no e-book tab");
    }

    /**
     * SwipeRefreshLayout keeps its listener in the private mListener field. Calling onRefresh on
     * it runs the store's refresh handler as a pull would, but leaves the spinner state alone, so
     * the caller sets that state itself.
     */
    private static void pullToRefresh(SwipeRefreshLayout pull) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    }

    @Test
    public void homeOpensTheStoreAndACardOpensItsBook() throws Exception {
        TestUser.signInWithCategories(101);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The store item only starts BookActivity. The store is built from the captured intent, so
        // it gets the extras that home put in.
        home.findViewById(R.id.navigation_store).performClick();
        Intent storeIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(BookActivity.class.getName(), storeIntent.getComponent().getClassName());

        BookActivity store = openStore(storeIntent);
        RecyclerView books = store.findViewById(R.id.bookRecyclerView);
        // Three smart books come in server order, each with a title, price and stock label. The
        // second book shows a 4.5 rating and 20% Off.
        Await.until(() -> books.getChildCount() == 3);
        assertEquals("[Calculus Primer, Algebra Smart Book, Geometry Workbook]", texts(books, R.id.bookTitle).toString());
        assertEquals("[₹ 699, ₹ 499, ₹ 299]", texts(books, R.id.bookPrice).toString());
        assertEquals("[Out Of Stock, In stock, Only few left]", texts(books, R.id.bookStock).toString());
        assertEquals("4.5", texts(books, R.id.txt_rate_count).get(1));
        assertEquals("20% Off", texts(books, R.id.bookDiscount).get(1));

        SwipeRefreshLayout pull = store.findViewById(R.id.refreshLayout);
        // Set before refreshing, so the assertion below shows that the refresh handler itself
        // turns the spinner off.
        pull.setRefreshing(true);
        pullToRefresh(pull);
        assertFalse(pull.isRefreshing());
        // After a refresh the list must still hold exactly three books, not new ones appended to
        // the old.
        Await.until(() -> books.getAdapter().getItemCount() == 3 && books.getChildCount() == 3);
        // Tapping the second card must open the detail screen with that book's id, 1, as the
        // bookId extra.
        books.getChildAt(1).performClick();
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(SmartBookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("bookId", 0));
    }

    @Test
    public void ebooksPageRefineSearchAndCategory() throws Exception {
        TestUser.signInWithCategories(101);
        BookActivity store = openStore(new Intent());
        EBookFragment fragment = ebooks(store);
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_pkg_list);
        // The tall screen binds every row: binding the last of a full page asks for the next one,
        // until the server gives no next-page link (13 e-books: pages of 10 and 3).
        Await.until(() -> list.getAdapter().getItemCount() == 13);
        // Advancing the main looper another second lets any further page request run. The count
        // must still be 13, showing that loading stopped at the last page.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(13, list.getAdapter().getItemCount());

        // A search keeps its term for its later pages: 11 e-books hold an "a" (pages of 10 and 1).
        fragment.onQueryTextSubmit("a");
        Await.until(() -> list.getAdapter().getItemCount() == 11);
        // The same check for the search: no further page comes after its one-item second page.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(11, list.getAdapter().getItemCount());
        // The title is passed as the failure message, so a row that does not match is named.
        for (String title : texts(list, R.id.ebook_title)) {
            assertTrue(title, title.toLowerCase().contains("a"));
        }
        // An empty submit drops the search term and brings back all 13 e-books.
        fragment.onQueryTextSubmit("");
        Await.until(() -> list.getAdapter().getItemCount() == 13);

        // Each refine change reloads the list. Both checks expect 5 e-books, first for refine 1
        // and then after switching back to 0.
        fragment.onRefineChanged(0);
        fragment.onRefineChanged(1);
        Await.until(() -> list.getAdapter().getItemCount() == 5);
        fragment.onRefineChanged(0);
        Await.until(() -> list.getAdapter().getItemCount() == 5);

        // The upper-case term still finds the single e-book titled Vectors Explained. Closing the
        // search view then restores the refined list of 5.
        fragment.onQueryTextSubmit("VECTORS");
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Vectors Explained", ((TextView) list.getChildAt(0).findViewById(R.id.ebook_title)).getText().toString());
        fragment.getView().findViewById(R.id.search_close_btn).performClick();
        Await.until(() -> list.getAdapter().getItemCount() == 5);

        // Choosing the second category entry filters the list to 1 e-book. It also stores
        // preference id 5 in the application object, and the header label shows English.
        Spinner categories = fragment.getView().findViewById(R.id.sectionSpinnerMock);
        categories.setSelection(1);
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(5, PathshalaApplication.getInstance().getSelectedPreferenceId());
        assertEquals("English", ((TextView) fragment.getView().findViewById(R.id.txt_selected_catg)).getText().toString());
    }

    @Test
    public void offlineLoadsCloseTheDialogAndLeaveTheNextLoadFree() throws Exception {
        TestUser.signInWithCategories(101);
        BookActivity store = openStore(new Intent());
        EBookFragment fragment = ebooks(store);
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_pkg_list);
        Await.until(() -> list.getAdapter().getItemCount() == 13);
        // Kept so that connectivity can be restored at the end.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline to anything that checks
        // connectivity.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Each offline load must close its progress dialog at once. That covers a search, a
        // refresh, a newly built store and a detail screen, and after each the latest dialog must
        // be hidden.
        fragment.onQueryTextSubmit("VECTORS");
        pullToRefresh(store.findViewById(R.id.refreshLayout));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Robolectric.buildActivity(BookActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Robolectric.buildActivity(SmartBookDetailActivity.class, new Intent().putExtra("bookId", 1)).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Back online, the next search must still load its one result, so the offline attempts
        // left nothing that holds later loads back.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        fragment.onQueryTextSubmit("VECTORS");
        Await.until(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void restoredStoreLoadsItsSmartBooks() throws Exception {
        TestUser.signInWithCategories(101);
        // The first instance's list is awaited before recreate, which destroys and rebuilds the
        // activity. The rebuilt store must load its three smart books again.
        ActivityController<BookActivity> controller = Robolectric.buildActivity(BookActivity.class, new Intent()).setup();
        Await.until(() -> controller.get().findViewById(R.id.bookRecyclerView) != null);
        BookActivity restored = controller.recreate().get();
        Await.until(() -> restored.findViewById(R.id.bookRecyclerView) != null
                && ((RecyclerView) restored.findViewById(R.id.bookRecyclerView)).getChildCount() == 3);
    }

    @Test
    public void tutorRefineShowsThatAuthorsBooksOnly() throws Exception {
        TestUser.signInWithCategories(101);
        // The store is opened with tutor 201 in the intent. Refine 1 then limits the list to four
        // e-books, each showing the same author, with the type label hidden.
        EBookFragment fragment = ebooks(openStore(new Intent().putExtra("tutor_id", 201)));
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_pkg_list);
        Await.until(() -> list.getAdapter().getItemCount() > 0);

        fragment.onRefineChanged(1);
        Await.until(() -> list.getAdapter().getItemCount() == 4);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("Dr. Meera Nair", ((TextView) list.getChildAt(i).findViewById(R.id.ebook_author)).getText().toString());
        }
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ebook_type).getVisibility());
    }

    @Test
    public void scannerShowsTheCodeItRead() {
        // barcodeResult is called directly with an EAN-13 result. The read code must appear in
        // scan_result while the scanner view stays shown.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        scanner.barcodeResult(new BarcodeResult(new Result("9780306406157", null, null, BarcodeFormat.EAN_13), null));
        assertEquals("9780306406157", ((TextView) scanner.findViewById(R.id.scan_result)).getText().toString());
        assertTrue(scanner.findViewById(R.id.barcode_scanner).isShown());
    }
}
