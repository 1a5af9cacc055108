/*
 * Shows subscriptions as a vertical list, each row with its title and URL text; a tap opens the
 * URL with an ACTION_VIEW intent. The data comes only from the SubscriptionBaseResponse given to
 * the constructor. The anonymous adapter reads the response list captured once in onCreateView.
 * With no response or a null list the count is zero, so onBindViewHolder is never reached with a
 * null list.
 */
package com.telretix.app.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionBaseResponse;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionResponse;

import java.util.List;

/**
 * The subscriptions offered to the user: a row each with its title and link; a tap opens the link.
 */
public class HomeBatchesFragment extends Fragment {

    /**
     * Kept only in this field and never saved, so it is null after the no-argument constructor.
     */
    private final SubscriptionBaseResponse subscriptions;

    /**
     * One that Android restores is empty until RechargeActivity loads the subscriptions again.
     */
    public HomeBatchesFragment() {
        this(null);
    }

    public HomeBatchesFragment(SubscriptionBaseResponse subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The list is captured once for this view. No change notification is sent, so items added
        // to that list later are not shown.
        List<SubscriptionResponse> items = subscriptions == null ? null : subscriptions.getResponse();
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Reuses the inflater passed to onCreateView for each row.
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.subscription_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                SubscriptionResponse item = items.get(position);
                ((TextView) holder.itemView.findViewById(R.id.subscription_title)).setText(item.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.subscription_url)).setText(item.getUrl());
                // The lambda captures this bind's item, so a recycled row opens the URL of the row
                // it now shows.
                holder.itemView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()))));
            }

            @Override
            public int getItemCount() {
                // No response, or a response without a list, gives an empty list rather than a
                // failure.
                return items == null ? 0 : items.size();
            }
        });
        return list;
    }
}
