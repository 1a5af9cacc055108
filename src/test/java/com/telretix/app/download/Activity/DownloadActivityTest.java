/*
 * Exercises the offline downloads feature under Robolectric: the document list with its view
 * limits and deletion, the cached video player, and the video download service. Documents are
 * seeded by writing a real file and inserting its row straight into the Room database. Each test
 * starts from emptied tables, and the tests rely on rows being listed in the order they are saved.
 * Helpers wait on the main looper for list rows, and read stored rows back by title to check what
 * a screen changed.
 */
package com.telretix.app.download.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.sun.net.httpserver.HttpServer;
import com.telretix.app.Await;
import com.telretix.app.R;
import com.telretix.app.Room.DownloadDb;
import com.telretix.app.Room.DownloadDocModel;
import com.telretix.app.ebook.reader.activity.ReaderActivity;
import com.telretix.app.mycourse.CourseHawk;
import com.telretix.app.newdownload.DemoUtil;
import com.telretix.app.newdownload.VideoDownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {

    /** A PDF of two pages, each with a blue square on its left half. */
    private static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]/Contents 5 0 R>>endobj\n"
            + "4 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 100]/Contents 5 0 R>>endobj\n"
            + "5 0 obj<</Length 26>>stream\n0 0 1 rg 0 0 100 100 re f\nendstream endobj\n"
            + "trailer<</Root 1 0 R>>\n%%EOF\n";

    @Before
    public void emptyDatabase() {
        // Empties every table before each test, so rows saved by an earlier test never show up in
        // a list or a count.
        DownloadDb.getDb_instance(RuntimeEnvironment.getApplication()).clearAllTables();
    }

    private static File saveDoc(String title, String fileName, String content, int limit, int count) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), fileName);
        // ISO-8859-1 maps each character to one byte, so the written file holds the PDF text byte
        // for byte.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.ISO_8859_1));
        // The row is written with raw SQL and marked as a successful download with download id 0,
        // so it can be listed without any download taking place. The limit and count set the view
        // limit and how often the document has been opened.
        DownloadDb.getDb_instance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO download_doc (title, docUrl, location, status, downloadId, downloadViewLimit, userDownloadCount) VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[]{title, "https://files.example/" + fileName, file.getAbsolutePath(), "STATUS_SUCCESSFUL", 0, limit, count});
        return file;
    }

    /**
     * Returns the stored row with this title, or null once that row has been deleted.
     */
    private static DownloadDocModel stored(String title) {
        for (DownloadDocModel doc : DownloadDb.getDb_instance(RuntimeEnvironment.getApplication()).getDownloadDAO().get_all_doc_data()) {
            if (doc.getTitle().equals(title)) {
                return doc;
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // Rows bind only after layout runs on the main looper, so this waits for the view holder
        // instead of reading it straight away.
        Await.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsDocumentsOpensAPdfAndKeepsTheViewLimit() throws Exception {
        // Three cases: a PDF under its limit of 3, a PDF already at its limit of 2, and a text
        // file whose limit of 0 still lets it open despite a count of 5.
        saveDoc("Algebra notes", "algebra.pdf", PDF, 3, 0);
        saveDoc("Locked sheet", "locked.pdf", PDF, 2, 2);
        saveDoc("Word list", "words.txt", "apple", 0, 5);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class, new Intent().putExtra("isHomeScreen", true)).setup().get();
        RecyclerView list = activity.findViewById(R.id.offline_video_recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());

        row(list, 0).performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertTrue(reader.getBooleanExtra("isCourse", false));
        // Opening counts as a view, so the stored count goes from 0 to 1.
        assertEquals(1, stored("Algebra notes").getUserDownloadCount());
        ReaderActivity readerActivity = Robolectric.buildActivity(ReaderActivity.class, reader).setup().get();
        assertEquals("Algebra notes", CourseHawk.getCourseModel().getTitle());
        // The reader lays out a scroll view whose column holds the title and then one image per
        // page, which gives 3 children for two pages.
        LinearLayout pages = (LinearLayout) ((ScrollView) ((ViewGroup) readerActivity.findViewById(R.id.main_content)).getChildAt(0)).getChildAt(0);
        assertEquals("Algebra notes", ((TextView) pages.getChildAt(0)).getText().toString());
        assertEquals(3, pages.getChildCount());
        for (int i = 1; i <= 2; i++) {
            Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(i)).getDrawable()).getBitmap();
            // Sampling each rendered page at a quarter and at three quarters of its width checks
            // that the square filled the left half and that the rest stayed white.
            assertEquals(Color.BLUE, page.getPixel(page.getWidth() / 4, page.getHeight() / 2));
            assertEquals(Color.WHITE, page.getPixel(page.getWidth() * 3 / 4, page.getHeight() / 2));
        }

        row(list, 1).performClick();
        assertEquals("Reached the View count Limit", ShadowToast.getTextOfLatestToast());
        // At its limit the document neither opens nor raises the count.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2, stored("Locked sheet").getUserDownloadCount());

        row(list, 2).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // Non-PDF files go to another app through a content URI from the app's file provider, with
        // a type taken from the file's extension.
        assertEquals("content", viewer.getData().getScheme());
        assertEquals("com.telretix.app.provider", viewer.getData().getAuthority());
        assertEquals("text/plain", viewer.getType());
    }

    private static void confirmDelete() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the delete started by the button has finished before the test
        // checks the database and the file.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deletesTheSelectedOrLongPressedDocument() throws Exception {
        File first = saveDoc("Geometry", "geometry.pdf", PDF, 0, 0);
        File second = saveDoc("Trigonometry", "trig.pdf", PDF, 0, 0);
        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.offline_video_recyclerView);
        View empty = activity.findViewById(R.id.linNoResult);

        // Tapping delete with nothing selected only shows a toast.
        activity.findViewById(R.id.offline_toolbar_delete).performClick();
        assertEquals(activity.getString(R.string.no_video_selected_to_delete), ShadowToast.getTextOfLatestToast());

        row(list, 0).findViewById(R.id.doc_select).performClick();
        activity.findViewById(R.id.offline_toolbar_delete).performClick();
        confirmDelete();
        assertNull(stored("Geometry"));
        assertFalse(first.exists());
        // One document is left, so the empty view stays hidden.
        assertEquals(View.GONE, empty.getVisibility());

        // After the first delete, Trigonometry sits at position 0. A long press asks to delete it
        // without selecting it first.
        row(list, 0).performLongClick();
        confirmDelete();
        assertNull(stored("Trigonometry"));
        assertFalse(second.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());

        // Pull to refresh shows what the database holds now, and hides or shows the empty view.
        SwipeRefreshLayout pull = activity.findViewById(R.id.swipe_to_refresh);
        // SwipeRefreshLayout keeps its listener in a private field, so the test reads it by
        // reflection and calls it the way a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        saveDoc("Calculus", "calculus.pdf", PDF, 0, 0);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        Await.until(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        // Clearing the tables directly and then refreshing shows that the list follows the
        // database, not its own earlier contents.
        emptyDatabase();
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        Await.until(() -> list.getChildCount() == 0);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void playerPlaysFromTheDownloadCacheUntilTheScreenCloses() {
        ActivityController<DownloadPlayerActivity> controller = Robolectric.buildActivity(DownloadPlayerActivity.class,
                new Intent().putExtra("url", "https://media.example/video/lesson1.mp4")).setup();
        DownloadPlayerActivity activity = controller.get();
        // Setup attaches the activity's player to the view and prepares it, so the player has left
        // the idle state and holds the URL from the intent.
        assertSame(activity.player, activity.styledPlayerView.getPlayer());
        assertNotEquals(Player.STATE_IDLE, activity.player.getPlaybackState());
        assertEquals(Uri.parse("https://media.example/video/lesson1.mp4"),
                activity.player.getCurrentMediaItem().localConfiguration.uri);
        controller.pause().stop().destroy();
        // Running the activity through pause, stop and destroy puts the player back in the idle
        // state.
        assertEquals(Player.STATE_IDLE, activity.player.getPlaybackState());
    }

    @Test
    public void downloadServiceDownloadsAVideo() throws Exception {
        byte[] video = new byte[50000];
        // Port 0 picks any free port. The handler serves 50,000 zero bytes with their length, so
        // the size of the download is known.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/lesson.mp4", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            exchange.getResponseBody().write(video);
            exchange.close();
        });
        server.start();
        // A fresh process, as on a device: drop the download singletons that earlier tests made.
        for (String singleton : new String[]{"databaseProvider", "downloadCache", "downloadManager"}) {
            ReflectionHelpers.setStaticField(DemoUtil.class, singleton, null);
        }
        // A device's connected network is validated; Robolectric's is not until told.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        try {
            Uri uri = Uri.parse("http://localhost:" + server.getAddress().getPort() + "/lesson.mp4");
            // The add intent names the service and a request with the id lesson. Passing true asks
            // DownloadService to run in the foreground.
            Intent add = DownloadService.buildAddDownloadIntent(RuntimeEnvironment.getApplication(), VideoDownloadService.class,
                    new DownloadRequest.Builder("lesson", uri).build(), true);
            // Robolectric only creates the service and delivers the intent. The download itself
            // runs off the main thread, so the test polls the index below until it completes.
            Robolectric.buildService(VideoDownloadService.class, add).create().startCommand(0, 1);
            DownloadIndex index = DemoUtil.getDownloadManager(RuntimeEnvironment.getApplication()).getDownloadIndex();
            Await.until(() -> {
                try {
                    Download download = index.getDownload("lesson");
                    return download != null && download.state == Download.STATE_COMPLETED;
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
            // All 50,000 bytes must have arrived, not just a completed state.
            assertEquals(video.length, index.getDownload("lesson").getBytesDownloaded());
        } finally {
            // The server stops even when the wait or an assertion fails, which frees its port and
            // thread.
            server.stop(0);
        }
    }
}
