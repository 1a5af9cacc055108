/*
 * Shows e-book packages in a RecyclerView, with image, title, author, price and type for each row.
 * The constructor picks the subscribed list or the general list as its storage and keeps that
 * reference, so clear and addToList change the caller's list. Paging is driven by binding. When
 * the last row is bound and the list holds at least PER_PAGE_LIMIT items, onBottomReached asks the
 * screen for more. The screen then appends the next page with addToList.
 */
package com.telretix.app.ebook.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageModel;
import com.telretix.app.R;

import java.util.List;

/**
 * E-book packages, a row each. Binding the last row of a full page tells the screen the bottom was
 * reached, so it can load the next page. In view-all mode each row also says whether it is free.
 */
public class EbookPkgListAdapter extends RecyclerView.Adapter<EbookPkgListAdapter.ViewHolder> {

    public interface AdapterBottomReachedInterface {
        void onBottomReached();
    }

    /**
     * Page size used only by the bottom-reached check in onBindViewHolder.
     */
    public int PER_PAGE_LIMIT;
    private final Context context;
    private final List<EBookPackageModel> packages;
    private final AdapterBottomReachedInterface bottomReached;
    /**
     * Controls whether the type label is shown. isViewAll changes it without rebinding, so the
     * change reaches only rows bound afterwards.
     */
    private boolean viewAll;

    public EbookPkgListAdapter(Context context, boolean viewAll, boolean subscribed, List<EBookPackageModel> packages,
                               List<EBookPackageModel> subscribedPackages, AdapterBottomReachedInterface bottomReached, int perPageLimit) {
        this.context = context;
        this.viewAll = viewAll;
        // When subscribed is true, subscribedPackages becomes the storage and packages is not
        // kept.
        this.packages = subscribed ? subscribedPackages : packages;
        this.bottomReached = bottomReached;
        this.PER_PAGE_LIMIT = perPageLimit;
    }

    public void isViewAll(boolean viewAll) {
        this.viewAll = viewAll;
    }

    public void clear() {
        packages.clear();
        notifyDataSetChanged();
    }

    public void addToList(List<EBookPackageModel> page) {
        int start = packages.size();
        packages.addAll(page);
        // Only the new range is announced. For example, 10 existing items plus a page of 10 insert
        // positions 10 to 19, and rows already shown are not rebound.
        notifyItemRangeInserted(start, page.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.ebook_package_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EBookPackageModel ebook = packages.get(position);
        holder.title.setText(ebook.getTitle());
        holder.author.setText(ebook.getAuthorName());
        // A null or zero price shows the free text. Any other price is shown after the rupee
        // symbol; for example, 199 becomes the symbol followed by 199.
        holder.price.setText(ebook.getPrice() == null || ebook.getPrice() == 0
                ? context.getString(R.string.free) : context.getString(R.string.rupee_symbol) + ebook.getPrice());
        holder.type.setVisibility(viewAll ? View.VISIBLE : View.GONE);
        holder.type.setText(ebook.getType());
        // Glide shows banner_image until the package image has loaded into the row.
        Glide.with(context).load(ebook.getImage()).placeholder(R.drawable.banner_image).into(holder.image);
        // With PER_PAGE_LIMIT at 10, binding position 9 of 10 items fires the callback, but a list
        // of 7 never does. The callback fires on every bind of the last row, including rebinds
        // after scrolling back, so the screen can receive repeat calls.
        if (position == packages.size() - 1 && packages.size() >= PER_PAGE_LIMIT) {
            bottomReached.onBottomReached();
        }
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView author;
        final TextView price;
        final TextView type;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ebook_image);
            title = itemView.findViewById(R.id.ebook_title);
            author = itemView.findViewById(R.id.ebook_author);
            price = itemView.findViewById(R.id.ebook_price);
            type = itemView.findViewById(R.id.ebook_type);
        }
    }
}
