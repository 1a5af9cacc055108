/*
 * Shows the home screen: a banner child fragment placed in the homeBanner container above a
 * vertical list of sections. onCreateView creates the binding, an adapter over a fresh list and a
 * view model, then places the banner and copies into that list every section from the
 * constructor's response that has at least one entry.
 */
package com.telretix.app.home.newhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telretix.app.R;
import com.telretix.app.databinding.FragmentHomeDashboard2Binding;
import com.telretix.app.home.fragment.HomeBannerFragment1;
import com.telretix.app.home.newhome.adapter.HomeParentAdapter;
import com.telretix.app.home.newhome.data.HomeData;
import com.telretix.app.home.newhome.data.HomeDataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen that shows a banner child fragment above a list of sections. The sections come from
 * the response passed to the constructor; one that Android restores has none until HomeActivity
 * loads them again.
 */
public class HomeDashboardFragment extends Fragment {
    private FragmentHomeDashboard2Binding binding;
    private HomeParentAdapter homeDataAdapter;
    private List<HomeData> homeDataList;
    private HomeDataViewModal homeDataViewModel;
    private HomeDataResponse homeDataResponse;

    public HomeDashboardFragment() {
    }

    /**
     * The response passed here is the only source of sections. The no-argument constructor leaves
     * it null.
     */
    public HomeDashboardFragment(HomeDataResponse homeDataResponse) {
        this.homeDataResponse = homeDataResponse;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeDashboard2Binding.inflate(inflater, container, false);
        NestedScrollView view = binding.getRoot();

        // A new list is made on each view creation, so a recreated view refills from the same
        // stored response.
        homeDataList = new ArrayList<>();
        homeDataAdapter = new HomeParentAdapter(requireContext(), homeDataList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        binding.homeRecyclerView.setLayoutManager(linearLayoutManager);
        binding.homeRecyclerView.setAdapter(homeDataAdapter);

        homeDataViewModel = new ViewModelProvider(this).get(HomeDataViewModal.class);

        // replace swaps out any banner already in the container, so recreating the view does not
        // stack banners.
        loadHomeBannerFragment(new HomeBannerFragment1(-1));
        loadHomeData();
        return view;
    }

    private void loadHomeData() {
        // With no response or null data, the list stays empty.
        if (homeDataResponse != null && homeDataResponse.getData()!=null){
            // Cleared before refilling so that a repeated call does not duplicate sections.
            homeDataList.clear();
            for (HomeData homeData:homeDataResponse.getData()){
                // Sections whose inner list is null or empty are left out of the screen.
                if (homeData.getData()!=null && homeData.getData().size()>=1){
                    homeDataList.add(homeData);
                }
            }
            // A full refresh, because the whole list may have changed.
            homeDataAdapter.notifyDataSetChanged();
        }
    }
    private void loadHomeBannerFragment(Fragment fragment) {
        // commit schedules the transaction on the child fragment manager rather than running it at
        // once.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.homeBanner, fragment)
                .commit();
    }
}
