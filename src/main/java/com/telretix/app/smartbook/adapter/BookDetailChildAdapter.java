/*
 * Lists one section's chapters, each row showing the chapter name and its description rendered
 * from HTML. CourseDetailAdapter creates one of these for each section that has chapters and
 * attaches it to that row's nested list.
 */
package com.telretix.app.smartbook.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.smartbook.alldata.bookdetaildata.BookChapter;

import java.util.List;

public class BookDetailChildAdapter extends RecyclerView.Adapter<BookDetailChildAdapter.ViewHolder> {

    Context context;

    List<BookChapter> bookChapterList;

    public BookDetailChildAdapter(Context context, List<BookChapter> bookChapterList) {
        this.context = context;
        this.bookChapterList = bookChapterList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.book_content_child_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        BookChapter bookChapter = bookChapterList.get(position);
        holder.textView.setText(bookChapter.getChapterName());

        // FROM_HTML_MODE_LEGACY exists only from API 24 (N). Older releases use the
        // single-argument fromHtml, which parses in the same legacy way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.desc.setText(Html.fromHtml(bookChapter.getChapterDescription(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.desc.setText(Html.fromHtml(bookChapter.getChapterDescription()));
        }

    }

    @Override
    public int getItemCount() {
        return bookChapterList.size();
    }

    /**
     * Finds the title and description views once, when the holder is created, so each bind only
     * sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView, desc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.childTitle);
            desc = itemView.findViewById(R.id.chidDesc);

        }
    }
}
