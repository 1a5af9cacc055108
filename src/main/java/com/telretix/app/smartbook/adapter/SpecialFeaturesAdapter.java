/*
 * Shows each BookStoreAdditional entry's title in a special_feature_layout row. Rows are inflated
 * through view binding and the ViewHolder keeps the binding, so a bind only sets text on an
 * already resolved view.
 */
package com.telretix.app.smartbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.databinding.SpecialFeatureLayoutBinding;
import com.telretix.app.smartbook.alldata.bookdetaildata.BookStoreAdditional;

import java.util.List;

/**
 * A book's special features, a line each.
 */
public class SpecialFeaturesAdapter extends RecyclerView.Adapter<SpecialFeaturesAdapter.ViewHolder> {

    private final Context context;
    private final List<BookStoreAdditional> features;

    public SpecialFeaturesAdapter(Context context, List<BookStoreAdditional> features) {
        this.context = context;
        this.features = features;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SpecialFeatureLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the title is shown; the list is held by reference, so changes to it appear once the
        // adapter is notified.
        holder.binding.specialFeatureTitle.setText(features.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return features == null ? 0 : features.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SpecialFeatureLayoutBinding binding;

        ViewHolder(SpecialFeatureLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
