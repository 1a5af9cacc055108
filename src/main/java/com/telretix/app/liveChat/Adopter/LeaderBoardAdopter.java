/*
 * Binds leaderboard entries to rows that show a rank, name, avatar and, when the layout has one, a
 * time. A constructor flag picks one of two row layouts for all rows. The rank comes from the list
 * position, so the list order is the ranking. clearData and addInitialData change the held list in
 * place and then redraw every row.
 */
package com.telretix.app.liveChat.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.liveChat.Model.DemoList.Data;
import com.telretix.app.utils.AppUtils;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class LeaderBoardAdopter extends RecyclerView.Adapter<LeaderBoardAdopter.ViewHolder> {

    /**
     * This is the caller's own list, not a copy, so clearData and addInitialData also change the
     * list the caller passed in.
     */
    private List<Data> list;
    private Context context;
    private boolean isBigView;

    public LeaderBoardAdopter(List<Data> list, Context context, boolean isBigView) {
        this.context = context;
        this.isBigView = isBigView;
        this.list = list;
    }

    public void clearData() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * This appends to what is already held, so to replace the contents call clearData first.
     */
    public void addInitialData(List<Data> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The flag is fixed at construction, so every row in one adapter uses the same layout and
        // one view type is enough.
        if (!isBigView) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_card_design, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_card_big_design, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (list.get(position).getUser() != null) {
            holder.name.setText(list.get(position).getUser().getName());
        }
        // Position 0 shows "Rank 1", and position 4 shows "Rank 5".
        holder.rank.setText("Rank " + (position + 1));
        // An uploaded profile picture takes precedence over the social provider avatar. If neither
        // exists, the placeholder is shown.
        if (list.get(position).getUser() != null && list.get(position).getUser().getUserInfo() != null && list.get(position).getUser().getUserInfo().getProfilePic() != null) {
            // The stored picture value is appended to a fixed base path to form the image address.
            AppUtils.loadImage(context, holder.profile, "https://media.example/prod/images/profiles/" + list.get(position).getUser().getUserInfo().getProfilePic());
        } else if (list.get(position).getUser() != null && list.get(position).getUser().getUserInfo() != null && list.get(position).getUser().getUserInfo().getSocialInfo() != null && list.get(position).getUser().getUserInfo().getSocialInfo().getProvider_user_avatar() != null) {
            AppUtils.loadImage(context, holder.profile, list.get(position).getUser().getUserInfo().getSocialInfo().getProvider_user_avatar());
        } else {
            AppUtils.loadImage(context, holder.profile, null);
        }
        // When the inflated layout has no duration view, the holder's field is null and this step
        // is skipped. The duration is in milliseconds: whole seconds, a dot, then the remainder
        // padded to three digits. So 12345 gives "12.345 seconds" and 5007 gives "5.007 seconds".
        if (holder.duration != null)
            holder.duration.setText(TimeUnit.MILLISECONDS.toSeconds(list.get(position).getDuration()) + "." + String.format(Locale.US, "%03d", list.get(position).getDuration() % 1000) + " seconds");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView profile;
        TextView rank;
        TextView name;
        TextView duration;


        /**
         * Views are looked up once per holder and reused each time it is bound. The name goes into
         * the view with id text.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            profile = itemView.findViewById(R.id.profile);
            rank = itemView.findViewById(R.id.rank);
            name = itemView.findViewById(R.id.text);
            duration = itemView.findViewById(R.id.duration);
        }
    }
}
