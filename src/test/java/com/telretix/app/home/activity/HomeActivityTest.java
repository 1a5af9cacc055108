/*
 * Drives HomeActivity end to end under Robolectric against stub server data chosen by the
 * signed-in test user; the badge test shows user 101 and user 102 getting different answers. The
 * openHome, sections and nextStarted helpers wait for the dashboard fragment, wait for section
 * rows, and read which activity was launched. The tests cover splash routing, configuration change
 * and recreation, the category spinner, the notification badge, the notify dialog and subscription
 * button, paging in the earnings list, back handling and logout. Most checks wait with
 * Await.until, because data arrives after setup() returns.
 */
package com.telretix.app.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Await;
import com.telretix.app.R;
import com.telretix.app.TestUser;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.download.Activity.DownloadActivity;
import com.telretix.app.home.fragment.WithdrawHistoryFragment;
import com.telretix.app.home.newhome.HomeDashboardFragment;
import com.telretix.app.preference.user.CategoryCardPreferenceActivity;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.smartbook.RechargeActivity;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.SplashActivity;
import com.telretix.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tall h1000dp screen lets more rows be laid out, and getChildAt only reaches rows the
 * RecyclerView has attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeActivityTest {

    /**
     * setup() runs create, start and resume. The wait makes sure the sections container already
     * holds HomeDashboardFragment before a caller inspects the screen.
     */
    private static HomeActivity openHome(Intent intent) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        Await.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.sections_container) instanceof HomeDashboardFragment);
        return home;
    }

    /**
     * The adapter is filled asynchronously, so this waits for at least one attached row; callers
     * read getChildAt(0) right after it returns.
     */
    private static RecyclerView sections(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.homeRecyclerView);
        Await.until(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * Robolectric removes each intent it hands back, so repeated calls walk through started
     * activities in order; returns null when nothing was started.
     */
    private static String nextStarted(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startOpensHomeWithSectionsBannerAndCategories() throws Exception {
        TestUser.signInWithCategories(101);
        // A signed-in user with categories is routed from the splash screen straight to
        // HomeActivity, and that same intent opens home.
        Intent next = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = openHome(next);

        RecyclerView list = sections(home);
        // The dashboard holds two sections, and the first row is the popular-quiz section with its
        // own nested quiz list.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Popular quizzes", ((TextView) list.getChildAt(0).findViewById(R.id.section_title)).getText().toString());
        RecyclerView quizzes = list.getChildAt(0).findViewById(R.id.section_list);
        assertEquals("Algebra basics", ((TextView) quizzes.getChildAt(0).findViewById(R.id.tv_youtube_class_title)).getText().toString());
        // The list card shows "40 Marks", while the intro screen later shows "40 marks"; the two
        // screens format the value differently.
        assertEquals("40 Marks", ((TextView) quizzes.getChildAt(0).findViewById(R.id.txt_Max_value)).getText().toString());

        ViewGroup banner = home.findViewById(R.id.homeBanner);
        // The banner is filled after the sections, so this waits for its header view to exist
        // before reading it.
        Await.until(() -> banner.findViewById(R.id.text_header) != null);
        assertEquals("Maths month", ((TextView) banner.findViewById(R.id.text_header)).getText().toString());

        Spinner spinner = home.findViewById(R.id.home_recent_list);
        // Index 1 is the English category and index 2 the "Add" entry that the spinner test uses
        // to open the picker.
        assertEquals(3, spinner.getAdapter().getCount());
        assertEquals("English", spinner.getAdapter().getItem(1));
        assertEquals("Add", spinner.getAdapter().getItem(2));
        assertEquals("Asha Verma", ((TextView) home.findViewById(R.id.nav_header_name)).getText().toString());

        // The tap starts QuizIntroductionActivity. That screen loads its own details, so the test
        // waits for non-empty marks text before comparing.
        quizzes.getChildAt(0).performClick();
        Intent quiz = shadowOf(home).getNextStartedActivity();
        assertEquals(QuizIntroductionActivity.class.getName(), quiz.getComponent().getClassName());
        QuizIntroductionActivity intro = Robolectric.buildActivity(QuizIntroductionActivity.class, quiz).setup().get();
        TextView marks = intro.findViewById(R.id.quiz_marks);
        Await.until(() -> marks.getText().length() > 0);
        assertEquals("Algebra basics", ((TextView) intro.findViewById(R.id.quiz_title)).getText().toString());
        assertEquals("20 questions", ((TextView) intro.findViewById(R.id.quiz_questions)).getText().toString());
        assertEquals("40 marks", marks.getText().toString());
    }

    @Test
    public void turningThePhoneKeepsTheHomeScreen() throws Exception {
        TestUser.signInWithCategories(101);
        // The controller is kept so the same activity instance can get a configuration change and
        // a recreation.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        HomeActivity home = controller.get();
        Await.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.sections_container) instanceof HomeDashboardFragment);
        // "+land" adds landscape to the current qualifiers. assertSame then holds only if the
        // activity handles the change itself instead of Robolectric recreating it.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertSame(home, controller.get());
        assertEquals(2, sections(home).getAdapter().getItemCount());

        // Android brings the screen back with its fragments, as after the process was ended.
        HomeActivity restored = controller.recreate().get();
        // sections() waits for attached rows, and the outer wait also covers the adapter refilling
        // to two sections after restore.
        Await.until(() -> sections(restored).getAdapter().getItemCount() == 2);
    }

    @Test
    public void spinnerSavesAnotherCategoryOrOpensThePicker() throws Exception {
        TestUser.signInWithCategories(101);
        HomeActivity home = openHome(new Intent());
        Spinner spinner = home.findViewById(R.id.home_recent_list);

        // Picking English saves preference id 5 and restarts HomeActivity, which finishes the
        // current instance.
        spinner.setSelection(1);
        Await.until(home::isFinishing);
        assertEquals(5, PathshalaApplication.getInstance().getSelectedPreferenceId());
        assertEquals(HomeActivity.class.getName(), nextStarted(home));

        // A fresh home reads the saved choice back: the spinner selects index 1 and the first
        // section shows English content.
        HomeActivity again = openHome(new Intent());
        Spinner reloaded = again.findViewById(R.id.home_recent_list);
        assertEquals(1, reloaded.getSelectedItemPosition());
        assertEquals("Grammar check", ((TextView) ((RecyclerView) sections(again).getChildAt(0).findViewById(R.id.section_list))
                .getChildAt(0).findViewById(R.id.tv_youtube_class_title)).getText().toString());

        // Picking "Add" opens CategoryCardPreferenceActivity and leaves the saved id at 5.
        reloaded.setSelection(2);
        Await.until(again::isFinishing);
        assertEquals(CategoryCardPreferenceActivity.class.getName(), nextStarted(again));
        assertEquals(5, PathshalaApplication.getInstance().getSelectedPreferenceId());
    }

    @Test
    public void badgeShowsTheServerCountAndHidesAtZero() throws Exception {
        TestUser.signInWithCategories(101);
        TextView badge = openHome(new Intent()).findViewById(R.id.notificationBadge);
        // The badge becomes visible once the server count arrives; user 101 has two notifications.
        Await.until(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());

        // User 102 has none. The count is stored in Hawk under "notificationCount" as a string, so
        // waiting for "0" ensures the answer was handled before the badge is checked as GONE.
        TestUser.signInWithCategories(102);
        TextView none = openHome(new Intent()).findViewById(R.id.notificationBadge);
        Await.until(() -> "0".equals(com.orhanobut.hawk.Hawk.get("notificationCount")));
        assertEquals(View.GONE, none.getVisibility());
    }

    @Test
    public void notifyExtrasShowTheDialogAndTheButtonShowsSubscriptions() throws Exception {
        StubServer server = TestUser.signInWithCategories(101);
        // The notify_title and notify_msg extras make HomeActivity show an AlertDialog whose
        // message is the notify_msg text.
        HomeActivity home = openHome(new Intent().putExtra("notify_title", "Offer").putExtra("notify_msg", "Half price books today"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Half price books today", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();

        // The floating button opens RechargeActivity with client_id 3023, and that screen then
        // loads the subscription title.
        home.findViewById(R.id.floating).performClick();
        Intent subscriptions = shadowOf(home).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), subscriptions.getComponent().getClassName());
        assertEquals(3023, subscriptions.getIntExtra("client_id", 0));
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, subscriptions).setup().get();
        Await.until(() -> recharge.findViewById(R.id.subscription_title) != null);
        assertEquals("Maths Plus - 3 months", ((TextView) recharge.findViewById(R.id.subscription_title)).getText().toString());

        // The server holds its answer until the screen is in the background.
        ActivityController<RechargeActivity> late;
        // Holding the StubServer's monitor across setup, pause and stop is what keeps its answer
        // back. The reply is handled only after the activity has stopped.
        synchronized (server) {
            late = Robolectric.buildActivity(RechargeActivity.class, subscriptions).setup().pause().stop();
        }
        // Even when the reply lands on a stopped activity, the batch fragment must still end up in
        // fragmentContainerBatch.
        Await.until(() -> late.get().getSupportFragmentManager().findFragmentById(R.id.fragmentContainerBatch) != null);
    }

    /**
     * Only the rows attached to side_menu_list are scanned, and titles must match exactly. When
     * nothing matches it throws AssertionError, so a renamed entry fails the test with its name.
     */
    private static void openSideMenu(HomeActivity home, String title) {
        RecyclerView menu = home.findViewById(R.id.side_menu_list);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.side_menu_title)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    @Test
    public void sideMenuRoutesAndBackPopsTheEarningsFirst() throws Exception {
        TestUser.signInWithCategories(101);
        HomeActivity home = openHome(new Intent());

        openSideMenu(home, "Downloads");
        assertEquals(DownloadActivity.class.getName(), nextStarted(home));

        // My Earnings replaces the dashboard in sections_container with WithdrawHistoryFragment
        // and sets the toolbar title.
        openSideMenu(home, "My Earnings");
        Await.until(() -> home.getSupportFragmentManager().findFragmentById(R.id.sections_container) instanceof WithdrawHistoryFragment);
        assertEquals("My Earnings", ((TextView) home.findViewById(R.id.toolbar_title)).getText().toString());
        TextView pending = home.findViewById(R.id.pending_message);
        Await.until(() -> pending.getVisibility() == View.VISIBLE);
        RecyclerView rows = home.findViewById(R.id.recyclerView);
        // Pages of 10 load in turn: after 10 and after 20 rows, scrolling to the last row asks for
        // the next page, and the third page adds only 5, giving 25. The enhanced-for variable is
        // effectively final, so the lambda can capture it.
        for (int loaded : new int[]{10, 20, 25}) {
            Await.until(() -> rows.getAdapter().getItemCount() == loaded);
            rows.scrollToPosition(loaded - 1);
        }

        // Back pops the earnings fragment off the back stack instead of finishing the activity,
        // and the toolbar title is hidden again.
        home.onBackPressed();
        Await.until(() -> home.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertFalse(home.isFinishing());
        assertEquals(View.GONE, home.findViewById(R.id.toolbar_title).getVisibility());

        // Logout starts LoginActivity, clears the logged-in state and finishes home.
        openSideMenu(home, "Logout");
        assertEquals(LoginActivity.class.getName(), nextStarted(home));
        assertFalse(PathshalaApplication.getInstance().isUserLoggedIn());
        assertTrue(home.isFinishing());
    }
}
