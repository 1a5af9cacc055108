/*
 * Binds LiveChatAdopter and LeaderBoardAdopter to real RecyclerViews inside a plain Activity, with
 * rows parsed from JSON by Gson. show() makes the list the content view and lays it out at a fixed
 * 720 by 2000 pixels, so rows are attached without a drawing pass. After the adapter changes,
 * relayout must run again before new rows can be read. The tests check message, ad and new-user
 * rows, where added messages go, reset of a reused holder, leaderboard rank and duration text, and
 * clearing.
 */
package com.telretix.app.liveChat.Adopter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.PicassoProvider;
import com.telretix.app.R;
import com.telretix.app.liveChat.Model.DemoList.Data;
import com.telretix.app.liveChat.Model.RoomModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatAndLeaderboardAdoptersTest {

    /**
     * Gson needs the generic list type to build elements of the right class, so callers pass
     * anonymous TypeToken subclasses, which keep that type at runtime.
     */
    private static <T> List<T> parse(String json, TypeToken<List<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        relayout(list);
        return list;
    }

    /**
     * EXACTLY specs fix the size at 720 by 2000 px whatever the activity's window reports, so
     * enough rows are attached for the checks below.
     */
    private static void relayout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
    }

    /**
     * The child index matches the adapter position only while every row fits in 2000 px and the
     * list has not scrolled.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void chatBindsMessagesAdsAndNewUsers() {
        // Registers Picasso's provider under the app's authority so Picasso can get a context when
        // the adapter loads avatars outside a full app start.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.telretix.app.com.squareup.picasso");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<RoomModel> rows = parse("[{\"message\":\"Is there homework?\",\"time\":\"10:02\",\"user\":{\"name\":\"Asha\",\"url\":\"asha.png\"}},"
                + "{\"is_ad_view\":true},{\"message\":\"Rahul joined\",\"is_new_user\":true}]", new TypeToken<List<RoomModel>>() {
        });
        LiveChatAdopter adapter = new LiveChatAdopter(activity, activity, new ArrayList<>(rows));
        RecyclerView list = show(activity, adapter);

        assertEquals("Asha", text(list, 0, R.id.profileName));
        assertEquals("10:02", text(list, 0, R.id.time));
        assertEquals("Is there homework?", text(list, 0, R.id.message));
        // View type 1 is the row for the is_ad_view entry, and its layout has no message view.
        assertEquals(1, adapter.getItemViewType(1));
        assertNull(list.getChildAt(1).findViewById(R.id.message));
        assertEquals("Rahul joined", text(list, 2, R.id.message));
        // A new-user row keeps only its message: the sender name and time are GONE.
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.profileName).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.time).getVisibility());

        // addToList appends at the end and addAllList inserts at the front. The five rows become
        // Good morning, Asha, ad, Rahul joined, Yes page 12.
        adapter.addToList(parse("[{\"message\":\"Yes, page 12\",\"time\":\"10:03\"}]", new TypeToken<List<RoomModel>>() {
        }).get(0));
        adapter.addAllList(parse("[{\"message\":\"Good morning\",\"time\":\"09:58\"}]", new TypeToken<List<RoomModel>>() {
        }));
        // The inserted rows are attached only after another layout pass, so the checks below need
        // this call.
        relayout(list);
        assertEquals(5, adapter.getItemCount());
        assertEquals("Good morning", text(list, 0, R.id.message));
        assertEquals("Yes, page 12", text(list, 4, R.id.message));

        // A row that showed Asha, rebound to a message without a sender, shows no name and the placeholder.
        LiveChatAdopter.ChatViewHolder row = (LiveChatAdopter.ChatViewHolder) list.getChildViewHolder(list.getChildAt(1));
        assertEquals("Asha", row.profileName.getText().toString());
        // Binding position 4, a message with no user, onto the holder showing Asha clears the name
        // to "" and resets the avatar to the noimage drawable. A recycled row therefore keeps no
        // earlier sender.
        adapter.onBindViewHolder(row, 4);
        assertEquals("", row.profileName.getText().toString());
        assertEquals(R.drawable.noimage, shadowOf(row.profileImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void leaderboardRanksByPositionAndShowsSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LeaderBoardAdopter adapter = new LeaderBoardAdopter(new ArrayList<>(), activity, true);
        // One avatar comes from user_info.profile_pic and the other from
        // social_info.provider_user_avatar.
        adapter.addInitialData(parse("[{\"user\":{\"name\":\"Asha\",\"user_info\":{\"profile_pic\":\"asha.png\"}},\"duration\":12345},"
                + "{\"user\":{\"name\":\"Rahul\",\"user_info\":{\"social_info\":{\"provider_user_avatar\":\"https://a.example/r.png\"}}},\"duration\":9007}]",
                new TypeToken<List<Data>>() {
                }));
        RecyclerView list = show(activity, adapter);
        // The rank is the position plus one. The duration is divided by 1000 and shown with three
        // decimals, so 12345 becomes "12.345 seconds" and 9007 becomes "9.007 seconds".
        assertEquals("Rank 1", text(list, 0, R.id.rank));
        assertEquals("Asha", text(list, 0, R.id.text));
        assertEquals("12.345 seconds", text(list, 0, R.id.duration));
        assertEquals("Rank 2", text(list, 1, R.id.rank));
        assertEquals("9.007 seconds", text(list, 1, R.id.duration));

        adapter.clearData();
        assertEquals(0, adapter.getItemCount());
    }
}
