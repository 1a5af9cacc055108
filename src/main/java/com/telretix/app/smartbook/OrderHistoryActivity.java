/*
 * Shows the student's book order history as a list that loads 15 orders per page from
 * SmartBookViewModal. onCreate loads page 1, and a scroll listener asks for the next page when the
 * list can no longer scroll down. Each successful response appends its data to orderDataList,
 * which the adapter shares, and updates totalPage. A failed page steps page back so it is
 * requested again. The isLoading flag stops the scroll listener from asking for a page while one
 * is pending.
 */
package com.telretix.app.smartbook;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.databinding.ActivityOrderHistoryBinding;
import com.telretix.app.smartbook.adapter.OrderHistoryAdapter;
import com.telretix.app.smartbook.alldata.orderhistory.OrderData;
import com.telretix.app.smartbook.viewmodal.SmartBookViewModal;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryActivity extends AppCompatActivity {
    private ActivityOrderHistoryBinding binding;
    List<OrderData> orderDataList;
    OrderHistoryAdapter orderHistoryAdapter;
    /**
     * page is the last page requested. totalPage is the limit from the latest response and starts
     * at 1, so no further page is asked for until page 1 has loaded.
     */
    int page=1;
    int totalPage=1;
    private boolean isLoading;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityOrderHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        smartBookViewModal=new ViewModelProvider(this).get(SmartBookViewModal.class);
        orderDataList=new ArrayList<>();
        binding.bookOrderHisRV.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same list that loadData appends to, so notifyDataSetChanged is
        // enough to show new rows.
        orderHistoryAdapter=new OrderHistoryAdapter(this,orderDataList);
        binding.bookOrderHisRV.setAdapter(orderHistoryAdapter);
        loadData(page);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.bookOrderHisRV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once the end of the list is visible, which is
                // also true of a list too short to scroll.
                if (!binding.bookOrderHisRV.canScrollVertically(1)){
                    // The next page is requested while page is below totalPage and no page is
                    // loading. The progress bar stays visible until a response arrives.
                    if (page < totalPage && !isLoading) {
                        page=page+1;
                        isLoading = true;
                        binding.progressBar.setVisibility(View.VISIBLE);
                        loadData(page);
                    }
                }
            }
        });
    }
    SmartBookViewModal smartBookViewModal;

    private void loadData(int page){
        // Requests the given page with 15 items and fixed filter values; the observer runs for
        // each result the view model emits.
        smartBookViewModal.getOrderHistory("",page,15,"all","","","student").observe(OrderHistoryActivity.this,orderHistoryResponse -> {
            isLoading = false;
            if (orderHistoryResponse != null && orderHistoryResponse.getCode()==200){
                binding.progressBar.setVisibility(View.GONE);
                // The response's total is stored as totalPage and compared with page in the scroll
                // listener.
                totalPage=orderHistoryResponse.getResponse().getTotal();
                orderDataList.addAll(orderHistoryResponse.getResponse().getData());
                orderHistoryAdapter.notifyDataSetChanged();
            } else {
                // The page did not load; the next scroll to the bottom asks for it again.
                binding.progressBar.setVisibility(View.GONE);
                if (page > 1) {
                    // this.page is the field and page is the parameter holding the page that
                    // failed, so a failed page 3 sets the field back to 2.
                    this.page = page - 1;
                }
            }
        });

    }
}
