/*
 * Shows book store sections as expandable rows. Each row has a title, an arrow image and a nested
 * list of that section's chapters filled by BookDetailChildAdapter. Open or closed state lives
 * only in the row's views. Because every bind hides the nested list, a row that scrolls out and is
 * bound again comes back collapsed.
 */
package com.telretix.app.smartbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.smartbook.alldata.bookdetaildata.BookStoreSection;

import java.util.List;

public class CourseDetailAdapter extends RecyclerView.Adapter<CourseDetailAdapter.ViewHolder>{

    private Context context;
    private List<BookStoreSection> bookStoreSectionList;

    public CourseDetailAdapter(Context context, List<BookStoreSection> bookStoreSectionList) {
        this.context = context;
        this.bookStoreSectionList = bookStoreSectionList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_content_parent_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        BookStoreSection bookStoreSection = bookStoreSectionList.get(position);

        holder.parentTitle.setText(bookStoreSection.getSectionName());

        // Each row starts collapsed. A section with null or empty chapters gets no layout manager
        // or adapter, so its nested list has nothing to show.
        holder.bookChildRecycler.setVisibility(View.GONE);
        holder.parentImage.setRotation(0);
        if (bookStoreSection.getChapters()!=null && bookStoreSection.getChapters().size() > 0)
        {
            // A new layout manager and child adapter are made on every bind, because the holder's
            // nested RecyclerView may have held another section's chapters before.
            holder.bookChildRecycler.setLayoutManager(new LinearLayoutManager(context));

            BookDetailChildAdapter bookDetailChildAdapter = new BookDetailChildAdapter(context, bookStoreSection.getChapters());

            holder.bookChildRecycler.setAdapter(bookDetailChildAdapter);
        } else {
            // Clearing the adapter stops a recycled holder from still listing the previous
            // section's chapters.
            holder.bookChildRecycler.setAdapter(null);
        }

        // The listener reads the holder's own views rather than a position, so it always toggles
        // the section currently bound to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding shows the chapters and turns the arrow 180 degrees. Collapsing hides
                // them and turns it back to 0. Each row toggles on its own state.
                if (holder.bookChildRecycler.getVisibility() != View.VISIBLE) {
                    holder.bookChildRecycler.setVisibility(View.VISIBLE);

                    holder.parentImage.setRotation(180);

                } else
                {
                    holder.bookChildRecycler.setVisibility(View.GONE);

                    holder.parentImage.setRotation(0);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return bookStoreSectionList.size();
    }

    /**
     * Finds the title, arrow image and nested chapter list once, when the holder is created, so
     * each bind only fills them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView parentTitle;

        ImageView parentImage;

        RecyclerView bookChildRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            parentTitle = itemView.findViewById(R.id.parentTitle);
            parentImage = itemView.findViewById(R.id.parentImage);
            bookChildRecycler = itemView.findViewById(R.id.bookChildRecycler);
        }
    }
}
