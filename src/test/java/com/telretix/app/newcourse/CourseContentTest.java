/*
 * Tests the course content views: a multilevel tree built from NewCourseDetailRepository data,
 * paging in ViewAllReviewActivity, and the YouTube preview player's orientation and teardown. The
 * title and row helpers take adapter positions, not child indices, and wait until that position
 * has a bound holder, because expanding and collapsing rebinds rows after a click.
 */
package com.telretix.app.newcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.MultiLevelRecyclerView;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.Await;
import com.telretix.app.R;
import com.telretix.app.TestUser;
import com.telretix.app.newcourse.data.CourseTopic;
import com.telretix.app.newcourse.data.NewCourseDetailResponse;
import com.telretix.app.newcourse.data.TopicChapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The h1500dp height lets all nine rows of the fully expanded tree be bound at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class CourseContentTest {

    private static String title(RecyclerView list, int position) {
        Await.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.title)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        Await.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void courseTreeExpandsIndentsAndPlays() throws Exception {
        TestUser.signIn(101);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<NewCourseDetailResponse> course = new ArrayList<>();
        new NewCourseDetailRepository().getNewCourseDetail(7, activity).observeForever(course::add);
        Await.until(() -> !course.isEmpty());

        // As a course screen would: topics at the top, each holding its chapters, each chapter its content.
        List<RecyclerViewItem> items = new ArrayList<>();
        for (CourseTopic topic : course.get(0).getTopics()) {
            for (TopicChapter chapter : topic.getChapters()) {
                // The order in which children are added is the row order under a chapter: videos,
                // then quizzes, then assignments.
                chapter.addChildren(chapter.getVideos());
                chapter.addChildren(chapter.getQuizzes());
                chapter.addChildren(chapter.getAssignments());
            }
            // Only topics go into items, so the list starts with two rows, Algebra and Calculus.
            topic.addChildren(topic.getChapters());
            items.add(topic);
        }
        List<RecyclerViewItem> downloads = new ArrayList<>();
        List<RecyclerViewItem> plays = new ArrayList<>();
        MultiLevelRecyclerView list = new MultiLevelRecyclerView(activity);
        list.setAdapter(new MultilevelCourseAdapter(activity, items, list, new MultilevelCourseAdapter.MultiLevelItemClickListener() {
            @Override
            public void onMyCoursesTapped(RecyclerViewItem recyclerViewItem) {
                plays.add(recyclerViewItem);
            }

            @Override
            public void onDownloadTapped(RecyclerViewItem recyclerViewItem) {
                downloads.add(recyclerViewItem);
            }
        }, true));
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        assertEquals("Topic  - Algebra", title(list, 0));
        assertEquals(2, list.getAdapter().getItemCount());

        // Expanding the first topic inserts its two chapters, so the count goes from 2 to 4.
        row(list, 0).findViewById(R.id.text_box).performClick();
        Await.until(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("Chapter Quadratic equations", title(list, 1));
        // A chapter row is indented two steps of 20dp, converted to pixels and rounded by adding
        // 0.5; at density 1.0 that is 40 px.
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals((int) (2 * 20 * density + 0.5f),
                ((ViewGroup.MarginLayoutParams) row(list, 1).findViewById(R.id.text_box).getLayoutParams()).leftMargin);

        // Sequences opens first, so its video row moves down when the chapter above it opens.
        row(list, 2).findViewById(R.id.text_box).performClick();
        Await.until(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("Arithmetic progressions", title(list, 3));
        // A click on the whole row also expands it. Quadratic equations adds two videos, one quiz
        // and one assignment, so 5 becomes 9 and the Sequences video moves from position 3 to
        // position 7.
        row(list, 1).performClick();
        Await.until(() -> list.getAdapter().getItemCount() == 9);
        assertEquals("Roots and discriminant", title(list, 2));
        assertTrue(row(list, 2).findViewById(R.id.title).getHeight() > 0);
        row(list, 7).findViewById(R.id.play).performClick();
        assertEquals("seq_yt", shadowOf(activity).getNextStartedActivity().getStringExtra("videoId"));
        // Durations of an hour or more show hours with zero-padded minutes, as in "1:02:05";
        // shorter ones show minutes and seconds, as in "12:34".
        assertEquals("12:34", ((TextView) row(list, 2).findViewById(R.id.subtitle)).getText().toString());
        assertEquals("1:02:05", ((TextView) row(list, 3).findViewById(R.id.subtitle)).getText().toString());
        assertEquals("Quadratics quiz", title(list, 4));
        assertEquals("Quiz 10", ((TextView) row(list, 4).findViewById(R.id.subtitle)).getText().toString());
        assertEquals("quadratics-worksheet.pdf", title(list, 5));

        row(list, 3).findViewById(R.id.play).performClick();
        // Play on row 3 starts no activity, while play on row 2 opens the preview player with that
        // video's id.
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(list, 2).findViewById(R.id.play).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubeCoursePreviewPlayerActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("qe_intro_yt", preview.getStringExtra("videoId"));

        // Download and play_video do not start activities; they report the row's item through the
        // listener.
        row(list, 2).findViewById(R.id.download).performClick();
        row(list, 2).findViewById(R.id.play_video).performClick();
        // items is the adapter's live list, into which expansion inserted the children, so
        // items.get(2) is the item bound at row 2.
        assertSame(items.get(2), downloads.get(0));
        assertSame(items.get(2), plays.get(0));

        // Collapsing the first topic also removes its expanded chapters and their content, so 9
        // rows drop to 2 and Calculus moves up to position 1.
        row(list, 0).findViewById(R.id.text_box).performClick();
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Topic  - Calculus", title(list, 1));
    }

    /**
     * The short h470dp screen shows only part of the first page, so reaching the end needs a
     * scroll.
     */
    @Test
    @Config(qualifiers = "h470dp")
    public void reviewsLoadFifteenThenTheNextPage() throws Exception {
        TestUser.signInWithCategories(101);
        ViewAllReviewActivity reviews = Robolectric.buildActivity(ViewAllReviewActivity.class, new Intent().putExtra("courseId", 7)).setup().get();
        RecyclerView list = reviews.findViewById(R.id.user_reviewd_list);
        Await.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 15);
        // After half a second of main-looper time the count is still 15, which shows the second
        // page loads only on scrolling.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(15, list.getAdapter().getItemCount());
        // Scrolling to the last of the 15 reviews asks for the next page, which adds 5 more.
        list.scrollToPosition(14);
        Await.until(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void previewStartsWithItsVideoAndReleasesItsPlayer() {
        ActivityController<YoutubeCoursePreviewPlayerActivity> controller = Robolectric.buildActivity(YoutubeCoursePreviewPlayerActivity.class,
                new Intent().putExtra("videoId", "qe_intro_yt")).setup();
        YoutubeCoursePreviewPlayerActivity preview = controller.get();
        // The preview forces sensor landscape as soon as it is set up.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, preview.getRequestedOrientation());
        assertSame(preview.youTubePlayerView, preview.findViewById(R.id.youtube_player_view));
        preview.findViewById(R.id.backBtn).performClick();
        View web = preview.youTubePlayerView;
        // Follows each first child down from the player view until it reaches the WebView inside
        // it.
        while (!(web instanceof WebView)) {
            web = ((ViewGroup) web).getChildAt(0);
        }
        // Running the activity through pause, stop and destroy must also destroy that WebView.
        controller.pause().stop().destroy();
        assertTrue(shadowOf((WebView) web).wasDestroyCalled());
    }
}
