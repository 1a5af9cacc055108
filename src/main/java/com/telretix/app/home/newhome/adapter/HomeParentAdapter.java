/*
 * Adapter for the vertical home list, with one row per section. Each row inflates
 * home_parent_item, shows the section's title and nests a horizontal RecyclerView whose adapter is
 * a HomeQuizAdapter over that section's quizzes. The sections list is held by reference, so a
 * caller that changes it must notify this adapter.
 */
package com.telretix.app.home.newhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.newhome.data.HomeData;

import java.util.List;

/**
 * The home screen's sections: a title each over a horizontal list of its quizzes.
 */
public class HomeParentAdapter extends RecyclerView.Adapter<HomeParentAdapter.ViewHolder> {

    private final Context context;
    private final List<HomeData> sections;

    public HomeParentAdapter(Context context, List<HomeData> sections) {
        this.context = context;
        this.sections = sections;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_parent_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HomeData section = sections.get(position);
        holder.title.setText(section.getTitle());
        // A new child adapter is built on every bind, so a recycled row never keeps showing the
        // quizzes of the section it held before.
        holder.items.setAdapter(new HomeQuizAdapter(context, section.getData()));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final RecyclerView items;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.section_title);
            items = itemView.findViewById(R.id.section_list);
            // The horizontal layout manager is set once per holder rather than on each bind. The
            // holder is reused across sections, and only its adapter changes.
            items.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
