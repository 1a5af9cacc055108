/*
 * Shows refine choices as TextView rows, with the selected choice drawn in white text on the
 * primary colour. A tap only reports its position through onRefineChangeListener; the caller
 * decides the new selection. The caller then pushes changed models back with updateList, which
 * replaces one entry and rebinds that row.
 */
package com.telretix.app.ebook.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.ebook.Model.RefineModel;

import java.util.List;

/**
 * The refine popup's choices; the selected one is marked. A tap is reported by position.
 */
public class RefineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface onRefineChangeListener {
        void onRefineChanged(int pos);
    }

    private final Context context;
    private final List<RefineModel> choices;
    private final onRefineChangeListener listener;

    public RefineAdapter(Context context, List<RefineModel> choices, onRefineChangeListener listener) {
        this.context = context;
        this.choices = choices;
        this.listener = listener;
    }

    /**
     * Only row pos is redrawn, so moving the selection takes a call for each row whose selected
     * flag changed.
     */
    public void updateList(int pos, RefineModel model) {
        choices.set(pos, model);
        notifyItemChanged(pos);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The root of
        // refine_item must itself be a TextView, because onBindViewHolder casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.refine_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RefineModel choice = choices.get(position);
        TextView name = (TextView) holder.itemView;
        name.setText(choice.getName());
        // Both colours are set on every bind, so a recycled row does not keep the colours of a
        // previously selected choice.
        name.setTextColor(ContextCompat.getColor(context, choice.isSelected() ? R.color.white : R.color.text_dark));
        name.setBackgroundColor(ContextCompat.getColor(context, choice.isSelected() ? R.color.colorPrimary : R.color.white));
        holder.itemView.setOnClickListener(v -> listener.onRefineChanged(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return choices.size();
    }
}
