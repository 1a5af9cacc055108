/*
 * Drives the category picker under Robolectric against the backend that the signed-in test user
 * talks to. It checks what each tap saves there and what Continue leaves in the application
 * object. Each test signs a user in and opens the picker through openPicker, so the user's saved
 * categories are in place before any tap. Rows are then found by their shown name with checkBoxOf,
 * and the backend's list is read back through savedOnBackend. The 1000dp screen height gives the
 * list room to lay out many rows as children, which matters because checkBoxOf looks only at
 * attached children.
 */
package com.telretix.app.preference.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.Await;
import com.telretix.app.R;
import com.telretix.app.TestUser;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.response.category.CategoryResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.response.preference.Preference;
import com.telretix.app.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class CategoryCardPreferenceActivityTest {

    /**
     * Scans only the rows attached to the RecyclerView, not the adapter's items, so a category
     * that is off screen or hidden by the search counts as missing. A match returns that row's
     * checkbox; no match fails the test with the name in the message.
     */
    private static CheckBox checkBoxOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.txt_catg_name)).getText().toString())) {
                return row.findViewById(R.id.cv_subscribed_category);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Makes a synchronous call through the shared CommunicationManager and collects the id of each
     * saved preference in the order the server sends them. Any network or parsing error is thrown
     * to the caller, and the polling lambdas below rewrap it as an AssertionError.
     */
    private static List<Integer> savedOnBackend() throws Exception {
        List<Integer> ids = new ArrayList<>();
        for (Preference preference : CommunicationManager.getInstance().getUserPreferences().execute().body()) {
            ids.add(preference.getPreference().getId());
        }
        return ids;
    }

    /**
     * setup() runs create, start and resume. The wait also checks the adapter's categoryResponses
     * field, so the user's stored choices are applied before the caller starts tapping.
     */
    private static CategoryCardPreferenceActivity openPicker() {
        CategoryCardPreferenceActivity activity = Robolectric.buildActivity(CategoryCardPreferenceActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_categories);
        // The user's saved categories come after the list; taps before them would be reset by them.
        Await.until(() -> list.getChildCount() > 0 && ((CategoryCardPreferenceAdapter) list.getAdapter()).categoryResponses != null);
        return activity;
    }

    @Test
    public void userWithoutCategoriesPicksTwoAndContinues() throws Exception {
        // User 102 is the user without categories, so the splash screen must route to the picker
        // rather than to home.
        TestUser.signIn(102);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CategoryCardPreferenceActivity.class.getName(), next.getComponent().getClassName());

        CategoryCardPreferenceActivity activity = openPicker();
        RecyclerView list = activity.findViewById(R.id.rv_categories);
        // Physics and English should be saved as ids 2 and 5, as the wait below and the assertions
        // on the application lists show.
        checkBoxOf(list, "Physics").performClick();
        checkBoxOf(list, "English").performClick();
        // Each tap saves on its own, so polling until both ids appear keeps Continue from running
        // while a save may still be pending.
        Await.until(() -> {
            try {
                return savedOnBackend().containsAll(Arrays.asList(2, 5));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        activity.findViewById(R.id.btn_continue).performClick();

        // Both lists follow tap order, Physics then English. The home spinner must show the same
        // names followed by an Add entry as its third item.
        assertEquals(Arrays.asList(2, 5), PathshalaApplication.getInstance().getPreferenceCategoryList());
        assertEquals(Arrays.asList("Physics", "English"), PathshalaApplication.getInstance().getPreferenceNameCategoryList());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        Spinner spinner = Robolectric.buildActivity(HomeActivity.class, home).setup().get().findViewById(R.id.home_recent_list);
        assertEquals(Arrays.asList("Physics", "English", "Add"), Arrays.asList(spinner.getAdapter().getItem(0),
                spinner.getAdapter().getItem(1), spinner.getAdapter().getItem(2)));
    }

    @Test
    public void uncheckingASavedCategoryRemovesItOnTheBackend() throws Exception {
        // User 101 starts with Mathematics (id 1) saved, so the row must show as checked before
        // the tap. Otherwise the tap would tick it instead of unticking it.
        TestUser.signIn(101);
        CategoryCardPreferenceActivity activity = openPicker();
        RecyclerView list = activity.findViewById(R.id.rv_categories);
        Await.until(() -> checkBoxOf(list, "Mathematics").isChecked());

        checkBoxOf(list, "Mathematics").performClick();
        Await.until(() -> {
            try {
                return !savedOnBackend().contains(1);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Removing one category must leave the others in place, so id 5 is still saved.
        assertTrue(savedOnBackend().contains(5));
    }

    @Test
    public void searchFilterRules() throws Exception {
        TestUser.signIn(101);
        CategoryCardPreferenceActivity activity = openPicker();
        RecyclerView list = activity.findViewById(R.id.rv_categories);
        EditText search = activity.findViewById(R.id.search_category);
        View empty = activity.findViewById(R.id.txt_empty);
        // Read before typing, so all holds the unfiltered count to compare against once the search
        // is cleared.
        int all = list.getAdapter().getItemCount();

        // The term is matched after trimming and ignoring case: "  PHY " leaves only Physics. The
        // empty-state view stays hidden while any row matches.
        search.setText("  PHY ");
        Await.until(() -> list.getChildCount() == 1);
        assertEquals("Physics", ((TextView) list.getChildAt(0).findViewById(R.id.txt_catg_name)).getText().toString());
        assertEquals(View.GONE, empty.getVisibility());

        // A term that matches nothing empties the adapter and shows the empty-state view.
        search.setText("zzz");
        Await.until(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Continue saves the ticked categories, also those the search hides.
        activity.findViewById(R.id.btn_continue).performClick();
        assertTrue(PathshalaApplication.getInstance().getPreferenceNameCategoryList().contains("English"));

        search.setText("");
        // Clearing the search brings back the full count and hides the empty-state view again.
        Await.until(() -> list.getAdapter().getItemCount() == all);
        assertEquals(View.GONE, empty.getVisibility());
    }
}
