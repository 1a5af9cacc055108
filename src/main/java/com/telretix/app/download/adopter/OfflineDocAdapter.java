/*
 * Lists downloaded documents in a RecyclerView, each row showing a title, a view count and a
 * checkbox. Taps, long presses and checkbox changes are all forwarded to the
 * OnOfflineItemClickListener. Each call carries the row's current adapter position and its
 * DownloadDocModel. The adapter keeps no selection state of its own. The list passed in is its
 * storage, shared with the caller, and RemoveItem edits it in place.
 */
package com.telretix.app.download.adopter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Room.DownloadDocModel;

import java.util.ArrayList;

/**
 * The downloaded documents, a row each with a checkbox to select it. A tap opens the document, a
 * long press asks to delete it.
 */
public class OfflineDocAdapter extends RecyclerView.Adapter<OfflineDocAdapter.ViewHolder> {

    /**
     * Positions come from getAdapterPosition at the time of the event, so a callback can receive
     * RecyclerView.NO_POSITION (-1) for a row that is being removed.
     */
    public interface OnOfflineItemClickListener {
        void onOfflineVideoClick(int selectedNumberIndex, DownloadDocModel downloadDocModel);

        void onOfflineVideoCheckBox(Boolean isChecked, int selectedNumberIndex, DownloadDocModel downloadDocModel);

        void onOfflineVideoLongClick(int selectedNumberIndex, DownloadDocModel downloadDocModel);
    }

    private final Context context;
    private final ArrayList<DownloadDocModel> docs;
    private final OnOfflineItemClickListener listener;

    public OfflineDocAdapter(Context context, ArrayList<DownloadDocModel> docs, OnOfflineItemClickListener listener, Activity activity) {
        this.context = context;
        this.docs = docs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.offline_doc_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadDocModel doc = docs.get(position);
        holder.title.setText(doc.getTitle());
        // A positive limit shows "count of limit"; for example, a count of 2 and a limit of 5 fill
        // views_of_limit. A limit of 0 or less shows only the count through views_unlimited.
        holder.views.setText(doc.getDownloadViewLimit() > 0
                ? context.getString(R.string.views_of_limit, doc.getUserDownloadCount(), doc.getDownloadViewLimit())
                : context.getString(R.string.views_unlimited, doc.getUserDownloadCount()));
        // The old listener is detached before the reset. Otherwise setChecked(false) on a recycled
        // holder would fire the previous row's listener with that row's doc. Because of this
        // reset, a checkbox always starts unchecked when its row is bound again.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(false);
        // The position is read when the event happens, not at bind time, so it stays correct after
        // earlier rows are removed and the rows shift.
        holder.checkBox.setOnCheckedChangeListener((button, checked) ->
                listener.onOfflineVideoCheckBox(checked, holder.getAdapterPosition(), doc));
        holder.itemView.setOnClickListener(v -> listener.onOfflineVideoClick(holder.getAdapterPosition(), doc));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onOfflineVideoLongClick(holder.getAdapterPosition(), doc);
            // Returning true consumes the long press, so a click is not delivered for the same
            // gesture.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return docs.size();
    }

    /**
     * Matches the document with equals through indexOf and removes only the first match. A
     * document not in the list is ignored, and no notification is sent.
     */
    public void RemoveItem(DownloadDocModel downloadDocModel) {
        int position = docs.indexOf(downloadDocModel);
        if (position >= 0) {
            docs.remove(position);
            notifyItemRemoved(position);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;
        final TextView title;
        final TextView views;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.doc_select);
            title = itemView.findViewById(R.id.doc_title);
            views = itemView.findViewById(R.id.doc_views);
        }
    }
}
