/*
 * Shows smart books in a two-column grid. The list either comes from a response handed to the
 * constructor or, when there is none, is fetched in onCreateView, and a swipe-to-refresh always
 * fetches again. The adapter and getSmartBooks share smartBookList, so a fetch clears and refills
 * that same list and then notifies the adapter. A progress dialog covers each fetch and is closed
 * on every reply or failure path.
 */
package com.telretix.app.smartbook;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.FragmentSmartBookBinding;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.smartbook.adapter.SmartBookItemAdapter;
import com.telretix.app.smartbook.alldata.data.Datum;
import com.telretix.app.smartbook.alldata.data.SmartBookResponse;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmartBookFragment extends Fragment {

    FragmentSmartBookBinding binding;
    /**
     * The adapter holds this exact list object, so after the adapter is built the list must be
     * changed in place, never reassigned.
     */
    List<Datum> smartBookList;
    SmartBookItemAdapter smartBookItemAdapter;

    /**
     * Last body received by getSmartBooks with code 200.
     */
    SmartBookResponse fetchedSmartBookResponse;
    private SmartBookResponse smartBookResponse;
    /**
     * One that Android restores has no response and loads the books itself.
     */
    public SmartBookFragment() {
    }

    /**
     * smartBookResponse's getResponse() must be non-null, because onCreateView dereferences it.
     */
    public SmartBookFragment(SmartBookResponse smartBookResponse) {

        this.smartBookResponse=smartBookResponse;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentSmartBookBinding.inflate(getLayoutInflater(), container, false);
        LinearLayout view = binding.getRoot();

        smartBookList = new ArrayList<>();

        // A supplied response's data list is used as the shared list itself, so a later refresh
        // clears and refills that same object.
        if(smartBookResponse != null && smartBookResponse.getResponse().getData()!=null){
            smartBookList = smartBookResponse.getResponse().getData();
        }

        binding.bookRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        smartBookItemAdapter = new SmartBookItemAdapter(getContext(),smartBookList,"home");
        binding.bookRecyclerView.setAdapter(smartBookItemAdapter);


        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner stops at once; the progress dialog shown by getSmartBooks
                // marks the load instead.
                binding.refreshLayout.setRefreshing(false);

                getSmartBooks();
            }
        });
        // Only a fragment without a supplied response fetches on creation, such as one Android
        // recreated through the no-argument constructor.
        if (smartBookResponse == null) {
            getSmartBooks();
        }
        return view;
    }

    private void getSmartBooks() {
        // The dialog is shown before the call and network checks, so every exit path below must
        // dismiss it.
        PathshalaApplication.getInstance().showProgressDialog(getActivity());
        Call<SmartBookResponse> smartBooks = CommunicationManager.getInstance().getSmartBooks("",1,50,PathshalaApplication.getInstance().getSelectedPreferenceId(),"student","newest","all","all");

        // With no call or no network, the list keeps its contents and no message is shown.
        if (smartBooks == null || !NetworkUtil.checkNetworkStatus(getContext())) {
            PathshalaApplication.getInstance().dismissProgressDialog();
            return;
        }
        smartBooks.enqueue(new Callback<SmartBookResponse>() {

            @Override
            public void onResponse(@NonNull Call<SmartBookResponse> call, @NonNull Response<SmartBookResponse> response) {
                if (response.isSuccessful()){
                    // isSuccessful() accepts any 2xx code, but only 200 replaces the list. Other
                    // codes just close the dialog.
                    if (response.code() == 200){
                        fetchedSmartBookResponse = response.body();
                        // Clearing first makes a refetch replace the list rather than append to
                        // it; a null data list leaves the grid empty.
                        smartBookList.clear();
                        if (response.body().getResponse().getData() != null) {
                            smartBookList.addAll(response.body().getResponse().getData());
                        }
                        smartBookItemAdapter.notifyDataSetChanged();
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    }
                    else {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                    }
                } else {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<SmartBookResponse> call, Throwable t) {
                Log.e("smartbook",String.valueOf(t.getMessage()));
                // The failure message is both logged and shown, and the list keeps its previous
                // contents.
                Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                PathshalaApplication.getInstance().dismissProgressDialog();
            }
        });

    }
}
