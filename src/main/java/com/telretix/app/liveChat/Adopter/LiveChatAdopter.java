/*
 * Shows chat messages and ad placeholders in a scrolling list. getItemViewType marks ad rows as
 * type 1, and onCreateViewHolder inflates a banner layout for them and the message layout for all
 * other rows. onBindViewHolder fills only message rows. addToList appends one message at the end,
 * and addAllList puts a batch ahead of the existing messages.
 */
package com.telretix.app.liveChat.Adopter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.liveChat.Model.RoomModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LiveChatAdopter extends RecyclerView.Adapter<LiveChatAdopter.ChatViewHolder> {


    private Context mContext;
    /**
     * The constructors replace this with the list passed in, not a copy, so the add methods also
     * change the caller's list.
     */
    private List<RoomModel> mChatDataList = new ArrayList<>();
    private Activity activity;

    public LiveChatAdopter(Activity activity, Context mContext, List<RoomModel> mChatDataList) {
        this.mContext = mContext;
        this.mChatDataList = mChatDataList;
        this.activity = activity;
    }

    public LiveChatAdopter(Context mContext, List<RoomModel> mChatDataList) {
        this.mContext = mContext;
        this.mChatDataList = mChatDataList;

    }

    @NonNull
    @Override
    public ChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for ad rows, and any other value gets the message
        // layout.
        if (viewType == 1) {
            return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        }
        return new ChatViewHolder(LayoutInflater.from(mContext).inflate(R.layout.live_chat_item, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return mChatDataList.get(position).isAdView() ? 1 : 0;
    }


    @Override
    public void onBindViewHolder(@NonNull ChatViewHolder holder, int position) {
        // Ad rows are left as inflated, and nothing from the model is bound to them.
        if (mChatDataList.get(position).isAdView()) {
            return;
        }
        // Holders are recycled, so views hidden for a status row are made visible again before a
        // normal message reuses the holder.
        holder.date.setVisibility(View.VISIBLE);
        holder.profileName.setVisibility(View.VISIBLE);
        holder.profileImage.setVisibility(View.VISIBLE);
        // Normal messages show the sender's picture, name and time. Without a user, the row shows
        // no name and the placeholder picture.
        if (!mChatDataList.get(position).getIsNewUserStatus()) {
            holder.message.setText(mChatDataList.get(position).getMessage());
            if (mChatDataList.get(position).getUser() != null) {
                // The user's url value is appended to a fixed base path, and the noimage drawable
                // is shown if loading fails.
                Picasso.get().load("https://media.example/prod/images/profiles/" + mChatDataList.get(position).getUser().getUrl()).error(R.drawable.noimage).into(holder.profileImage);
                holder.profileName.setText(mChatDataList.get(position).getUser().getName());
            } else {
                // Cancelling stops a load started for an earlier row from finishing into this
                // recycled view and covering the placeholder.
                Picasso.get().cancelRequest(holder.profileImage);
                holder.profileImage.setImageResource(R.drawable.noimage);
                holder.profileName.setText("");
            }
            holder.date.setText(mChatDataList.get(position).getTime());
        } else {
            // When the status flag is set, only the message text shows, and the time, name and
            // picture are hidden.
            holder.message.setText(mChatDataList.get(position).getMessage());
            holder.date.setVisibility(View.GONE);
            holder.profileName.setVisibility(View.GONE);
            holder.profileImage.setVisibility(View.GONE);
        }

    }

    public void addToList(RoomModel roomModel) {
        mChatDataList.add(roomModel);

        // Only the new last index is reported, so the list animates a single insertion instead of
        // redrawing every row.
        notifyItemInserted(mChatDataList.size() - 1);
    }

    public void addAllList(List<RoomModel> roomModel) {
        // Index 0 places the whole batch, in its own order, before the existing messages. Every
        // old position shifts, so the whole list is redrawn.
        mChatDataList.addAll(0, roomModel);
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return mChatDataList.size();
    }


    class ChatViewHolder extends RecyclerView.ViewHolder {
        ImageView profileImage;
        TextView date;
        TextView message;
        TextView profileName;

        public ChatViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.userImage);
            date = itemView.findViewById(R.id.time);
            message = itemView.findViewById(R.id.message);
            profileName = itemView.findViewById(R.id.profileName);
        }
    }


}
