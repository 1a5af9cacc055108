/*
 * Shows a paged list of withdrawal history records fetched from the server. onViewCreated builds
 * the list with an empty adapter, requests the first page, and attaches a scroll listener that
 * asks for the next page after a short delay. Each successful response recomputes the page count
 * from the total and per-page values, appends its records, shows or hides the pending-request
 * message, and shows the no-result view while the adapter is empty. The isLoading and isLastPage
 * flags and the page counter are shared between the listener and the request callbacks, and
 * onDestroyView drops any queued load-more and cancels the latest request.
 */
package com.telretix.app.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.Model.WithdrawModel.WithdrawBaseResponse;
import com.telretix.app.home.Model.WithdrawModel.WithdrawResponse;
import com.telretix.app.home.adapter.WithdrawAdopter;
import com.telretix.app.listener.PaginationScrollListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawHistoryFragment extends Fragment {

    private RecyclerView recyclerView;
    private WithdrawAdopter withdrawAdopter;
    private View linNoResult;

    /**
     * Set true when a request is queued or a load-more is scheduled. It is cleared when the
     * response, failure or no-request path finishes, and the scroll listener reads it to hold back
     * further page requests.
     */
    private boolean isLoading = false;
    /**
     * Becomes true once the page just loaded is at or past TOTAL_PAGES, which stops the listener
     * from asking for more.
     */
    private boolean isLastPage = false;
    /**
     * Starts at 1 and is replaced from each successful response that carries history.
     */
    private int TOTAL_PAGES = 1;
    private int currentPage = 1;

    /**
     * Page number sent with each request. It starts at 1, the load-more callback increments it, and
     * a page that fails to load steps it back.
     */
    private int page = 1;

    private TextView pending_message;
    private View pending_message_container;

    /**
     * Bound to the main looper, so the delayed fetch runs on the UI thread, where page, the flags
     * and the views are also changed.
     */
    private final Handler loadMoreHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds only the most recently queued request, which is the one onDestroyView cancels.
     */
    private Call<WithdrawBaseResponse> pendingCall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.withdraw_history_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.pending_message_container = view.findViewById(R.id.pending_message_container);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        linNoResult = view.findViewById(R.id.linNoResult);
        pending_message = view.findViewById(R.id.pending_message);

        // The adapter starts empty, and each page's records are appended to it rather than
        // replacing the rows already shown.
        withdrawAdopter = new WithdrawAdopter(getActivity(), new ArrayList<>());
        this.recyclerView.setAdapter(withdrawAdopter);
        // The first request goes out with page 1 before the scroll listener is attached.
        getWithdrawDetails();
        this.recyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {

                // Waits 500 ms before moving to the next page and fetching it; it counts as
                // loading from now, so scrolling in the meantime asks for no other page.
                isLoading = true;
                loadMoreHandler.postDelayed(() -> {
                    page++;
                    getWithdrawDetails();
                }, 500);

            }

            // These getters read the fragment's fields at each call, so values set by the request
            // callbacks take effect at the next scroll check.
            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public int getCurrentPage() {
                return page;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        super.onViewCreated(view, savedInstanceState);
    }

    private void getWithdrawDetails() {
        // The request is built from the current value of page, which loadMoreItems has already
        // incremented.
        Call<WithdrawBaseResponse> withdrawHistoryCall = CommunicationManager.getInstance().getWithdrawDetails(page);
        // With no call or no network, nothing is requested: the page goes back to the last one
        // loaded, so the next load-more asks for this page again, and the no-result view is left as
        // it was.
        if (withdrawHistoryCall != null && NetworkUtil.checkNetworkStatus(getActivity())) {
            // Set again here because the first request does not come through loadMoreItems.
            isLoading = true;
            pendingCall = withdrawHistoryCall;

            withdrawHistoryCall.enqueue(new Callback<WithdrawBaseResponse>() {
                @Override
                public void onResponse(Call<WithdrawBaseResponse> call, Response<WithdrawBaseResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getWithdrawResponse() != null && response.body().getWithdrawResponse().getWithdrawHistory() != null) {
                            // Total divided by per-page as a double. For example, a total of 23
                            // with 10 per page gives 2.3, the remainder below is 3, and
                            // TOTAL_PAGES becomes 2 + 1 = 3.
                            double pages = (Integer.valueOf(response.body().getWithdrawResponse().getWithdrawHistory()
                                    .getTotal()) / Double.valueOf(response.body()
                                    .getWithdrawResponse().getWithdrawHistory().getPerPage().intValue()));
                            int number = (Integer.valueOf(response.body().getWithdrawResponse().getWithdrawHistory()
                                    .getTotal()) % Integer.valueOf(response.body()
                                    .getWithdrawResponse().getWithdrawHistory().getPerPage().intValue()));
                            TOTAL_PAGES = ((int) pages + (number > 0 ? 1 : 0));
                            // With 3 pages, loading page 3 sets this to true and pagination stops.
                            isLastPage = page >= TOTAL_PAGES;
                        }
                        // Called even when the history is absent, because setDataToRecyclerView
                        // skips anything missing or empty.
                        setDataToRecyclerView(response.body()
                                .getWithdrawResponse());
                        // The pending message and its container are shown together when the server
                        // sends text, and both are hidden otherwise.
                        if (response.body().getWithdrawResponse() != null && response.body().getWithdrawResponse().getPendingrequestmessage() != null) {
                            pending_message.setVisibility(View.VISIBLE);
                            pending_message_container.setVisibility(View.VISIBLE);
                            pending_message.setText(response.body().getWithdrawResponse().getPendingrequestmessage());
                        } else {
                            pending_message.setVisibility(View.GONE);
                            pending_message_container.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-success status loads nothing, so the counter returns to the last
                        // loaded page.
                        stepBackAPage();
                    }
                    // Cleared after either branch so that a later scroll can ask for another page.
                    isLoading = false;
                    // The no-result view depends on the adapter's total rows, not only on this
                    // page, so it stays hidden once any page has loaded.
                    if (withdrawAdopter.getItemCount() <= 0) {
                        linNoResult.setVisibility(View.VISIBLE);
                    } else {
                        linNoResult.setVisibility(View.GONE);

                    }
                }

                @Override
                public void onFailure(Call<WithdrawBaseResponse> call, Throwable t) {
                    // A network failure is treated like a non-success status: loading ends and the
                    // page is requested again on the next load-more.
                    isLoading = false;
                    stepBackAPage();
                    if (withdrawAdopter.getItemCount() <= 0) {
                        linNoResult.setVisibility(View.VISIBLE);
                    } else {
                        linNoResult.setVisibility(View.GONE);

                    }
                }
            });
        } else {
            // Clears the flag that loadMoreItems set, so the listener can try again on the next
            // scroll.
            isLoading = false;
            stepBackAPage();
        }
    }

    /**
     * A page that did not load is asked for again by the next load-more.
     */
    private void stepBackAPage() {
        // Never goes below 1. If page 3 fails, page becomes 2, and the next load-more raises it
        // back to 3.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message on this handler, including a
        // load-more that has not yet run.
        loadMoreHandler.removeCallbacksAndMessages(null);
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        super.onDestroyView();
    }


    private void setDataToRecyclerView(WithdrawResponse withdrawResponse) {
        // Only a non-empty record list is appended. An empty or missing one leaves the rows
        // already shown untouched.
        if (withdrawResponse != null && withdrawResponse.getWithdrawHistory() != null
                && !AppUtils.isEmpty(withdrawResponse.getWithdrawHistory().getData())) {
            withdrawAdopter.addList(withdrawResponse.getWithdrawHistory().getData());
        }
    }

}
