/*
 * Builds a horizontal, page-snapping RecyclerView as the whole fragment view and fills it with
 * banners from NewHomeBannerRepository. The category id picks the request mode: "all" for -1,
 * otherwise the id as text. Each response with a non-null list installs a new BannerAdapter.
 * BannerAdapter inflates a HomeBanner1Binding for each row, keeps it in the row's tag and reads it
 * back when binding.
 */
package com.telretix.app.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.databinding.HomeBanner1Binding;
import com.telretix.app.home.viewmodel.newhomebanner.NewHomeBannerRepository;
import com.telretix.app.home.viewmodel.newhomebanner.data.NewHomeBanner;

import java.util.List;

/**
 * The home screen's banner carousel, a banner a page. The banners are those of one category, or
 * all of them for -1.
 */
public class HomeBannerFragment1 extends Fragment {

    /**
     * Fixed at construction. A fragment that Android recreates goes through the no-argument
     * constructor, so it gets -1 and shows all banners.
     */
    private final int categoryId;

    public HomeBannerFragment1() {
        this(-1);
    }

    public HomeBannerFragment1(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView carousel = new RecyclerView(inflater.getContext());
        carousel.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The snap helper settles each fling on a single item, so each banner behaves as a page.
        new PagerSnapHelper().attachToRecyclerView(carousel);
        String mode = categoryId == -1 ? "all" : String.valueOf(categoryId);
        // Observing with the view lifecycle owner stops updates once this view is destroyed.
        new NewHomeBannerRepository().getNewHomeBanner(mode).observe(getViewLifecycleOwner(), response -> {
            // A null response, or one without a list, leaves the current adapter in place.
            if (response != null && response.getResponse() != null) {
                carousel.setAdapter(new BannerAdapter(response.getResponse()));
            }
        });
        return carousel;
    }

    private static class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<NewHomeBanner> banners;

        BannerAdapter(List<NewHomeBanner> banners) {
            this.banners = banners;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            HomeBanner1Binding binding = HomeBanner1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // Each item is sized to the RecyclerView's width so one banner fills one page. Before
            // layout the width is 0, and MATCH_PARENT is used instead.
            binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Storing the binding in the tag lets onBindViewHolder reach the views without further
            // lookups. The anonymous subclass is needed because RecyclerView.ViewHolder is
            // abstract.
            binding.getRoot().setTag(binding);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            HomeBanner1Binding binding = (HomeBanner1Binding) holder.itemView.getTag();
            NewHomeBanner banner = banners.get(position);
            binding.textHeader.setText(banner.getTitle());
            binding.textSubHeader.setText(banner.getSubtitle());
            // Glide.with(view) ties the load to that view's lifecycle, and banner_image shows
            // until the image arrives.
            Glide.with(binding.imageView).load(banner.getImageUrl()).placeholder(R.drawable.banner_image).into(binding.imageView);
        }

        @Override
        public int getItemCount() {
            return banners.size();
        }
    }
}
