/*
 * Shows a paged, searchable list of ebook packages that the user can narrow with a refine popup
 * (Free, Paid, Wishlist, All), a preference category spinner and a search query. Each of these
 * inputs sets fields such as selected_type, sel_preferenceId and search_str, resets paging and
 * calls call_ebook_pkg_list. That method requests page Page and appends the result to the one
 * shared list adapter. The adapter reports when its bottom is reached, and onBottomReached asks
 * for the next page until a response has no next page URL. Every entry point checks mIsReqSent
 * first, and each response, failure or unsent request clears it, so only one page request is
 * pending at a time.
 */
package com.telretix.app.smartbook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telretix.app.CommonModel.EbookPackage.EBookPackageListResponse;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageModel;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Adapter.EbookPkgListAdapter;
import com.telretix.app.ebook.Adapter.RefineAdapter;
import com.telretix.app.ebook.Model.RefineModel;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.home.adapter.CustomSpinnerAdapter;
import com.telretix.app.home.adapter.SimpleSpinnerAdapter;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.utils.DesignMethod;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the refine, category, search and bottom-reached callbacks itself, so the popup,
 * spinner, search view and adapter it creates all call back into the same paging state.
 */
public class EBookFragment extends Fragment implements RefineAdapter.onRefineChangeListener, CustomSpinnerAdapter.HomeCategoryListener, SearchView.OnQueryTextListener, EbookPkgListAdapter.AdapterBottomReachedInterface {
    /**
     * Positions of the refine entries in refineModelList, matching the add order in
     * setRefineEntry: Free 0, Paid 1, Wishlist 2, All 3.
     */
    private final int ALL_PACKAGE = 3;
    private final int Free_PACKAGE = 0;
    private final int Paid_PACKAGE = 1;
    private final int WISHLIST_PACKAGE = 2;
    private PopupWindow mypopupWindow;
    private FrameLayout filter_contr;
    private List<RefineModel> refineModelList;
    private RefineAdapter refine_adapter;
    private String search_str = null;
    /**
     * Index of the refine entry now selected; it starts at ALL_PACKAGE because setRefineEntry
     * marks All as selected.
     */
    int Previous_refine_pos = ALL_PACKAGE;
    private EbookPkgListAdapter All_ebookPkgListAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recycle_ebook_pkg_list;
    private SearchView sv_Package;
    private Spinner catg_sel_spinner;
    private TextView txt_selected_catg;
    /**
     * Type filter sent with each request; onRefineChanged sets it, and a "type" intent extra can
     * replace the default "all".
     */
    private String selected_type = "all";
    private ImageView wishListIcon;
    private ImageView qrScanner;
    /**
     * True while a page request is pending; it blocks new resets, refine changes and next-page
     * loads until it is cleared.
     */
    private boolean mIsReqSent = false;
    /**
     * One-based page number for the next request; pageNotLoaded steps it back after a failed
     * request.
     */
    private int Page = 1;
    /**
     * Set once a response has no next page URL; it stops onBottomReached from asking for more
     * until a reset or refine change clears it.
     */
    private boolean isStop;
    private SimpleSpinnerAdapter customSpinnerAdapter;
    private Integer sel_preferenceId;
    private TextView headerText;
    /**
     * Stays 0 unless a tutor_id extra is given; a non-zero value switches the Free and Paid
     * filters to the tutor_free and tutor_paid types.
     */
    private int authorId = 0;
    private boolean isSubscriptionPage;

    public EBookFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.fragment_e_book, container, false);


        // The refine list must exist before set_refine_dialog builds its adapter over it.
        setRefineEntry();
        set_refine_dialog();
        recycle_ebook_pkg_list = layout.findViewById(R.id.recycler_pkg_list);
        sv_Package = layout.findViewById(R.id.viewAllSearchView);


        sv_Package.setOnQueryTextListener(this);
        // The close button drops the search term and reloads from page 1; the empty query is set
        // without submitting, so onQueryTextSubmit does not run a second reset.
        sv_Package.findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_str = null;
                sv_Package.setQuery("", false);
                sv_Package.clearFocus();
                Reset_Data();

            }
        });

        txt_selected_catg = layout.findViewById(R.id.txt_selected_catg);
        swipeRefreshLayout = layout.findViewById(R.id.swipe_to_refresh);
        filter_contr = layout.findViewById(R.id.filter_btn);
        catg_sel_spinner = layout.findViewById(R.id.sectionSpinnerMock);
        // No request is made in this branch; loading is left to the callbacks set up below, such
        // as the spinner selection and swipe refresh.
        if (!isSubscriptionPage) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recycle_ebook_pkg_list.setLayoutManager(mLayoutManager);
            All_ebookPkgListAdapter = new EbookPkgListAdapter(getContext(), true, false, new ArrayList<>(), null, EBookFragment.this, 10);
            recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);

        } else {
            filter_contr.setVisibility(View.GONE);
            catg_sel_spinner.setVisibility(View.GONE);
            txt_selected_catg.setText("My Ebook Packages");
            wishListIcon.setVisibility(View.GONE);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recycle_ebook_pkg_list.setLayoutManager(mLayoutManager);
            DesignMethod.setDivider(getContext(), recycle_ebook_pkg_list);
            // The subscription layout hides the filters and calls Reset_Data, which clears the
            // adapter but sends no request while isSubscriptionPage is true.
            All_ebookPkgListAdapter = new EbookPkgListAdapter(getContext(), false, true, null, new ArrayList<>(), EBookFragment.this, 10);
            recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
            Reset_Data();
        }

        filter_contr.setOnClickListener(this::show_refine_dialog);
        // The swipe indicator is turned off at once; the reload shows its own progress dialog.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            Reset_Data();
        });


        // The category spinner gets an adapter and listener only when the application holds a
        // non-empty preference name list.
        if (PathshalaApplication.getInstance().getPreferenceNameCategoryList() != null && PathshalaApplication.getInstance().getPreferenceNameCategoryList().size() > 0) {
            List<String> preferenceList = PathshalaApplication.getInstance().getPreferenceNameCategoryList();
            sel_preferenceId = PathshalaApplication.getInstance().getSelectedPreferenceId();
            Log.d("preferenceId", "onViewCreated: " + sel_preferenceId);
            customSpinnerAdapter = new SimpleSpinnerAdapter(getContext(), preferenceList);
            catg_sel_spinner.setAdapter(customSpinnerAdapter);
            List<Integer> categoryList = PathshalaApplication.getInstance().getPreferenceCategoryList();

            // Finds the spinner index of the stored preference id by searching the category id
            // list, using the name and id lists as parallel lists. For example, ids [4, 9, 12]
            // with sel_preferenceId 9 give index 1, so the spinner selects the second name. An id
            // not in the list leaves the selection unchanged.
            int preferenceId = -1;
            if (sel_preferenceId != -1) {
                if (categoryList != null) {
                    for (int i = 0; i < categoryList.size(); i++) {
                        if (categoryList.get(i).equals(sel_preferenceId)) {
                            preferenceId = i;
                            break;
                        }
                    }

                    if (preferenceId != -1) {
                        Log.d("preferenceId", "onViewCreated: " + preferenceList.get(preferenceId));
                        catg_sel_spinner.setSelection(preferenceId);
                    }
                }
            }
            catg_sel_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                    String selectedItem = preferenceList.get(pos);
                    txt_selected_catg.setText(selectedItem);
                    // The "Add" item only updates the header text. Any other item stores its
                    // category id in preferences, makes it the request filter and reloads from
                    // page 1. If a request is pending, Reset_Data does nothing and the new id is
                    // used by the next request.
                    if (!selectedItem.equalsIgnoreCase("Add")) {
                        if (PathshalaApplication.getInstance().getPreferenceCategoryList() != null) {

                            Integer selectedCategoryId = PathshalaApplication.getInstance().getPreferenceCategoryList().get(pos);
                            Log.d("selectedItem", "onItemSelected: " + selectedCategoryId);
                            TelreTixPreferences preferences = new TelreTixPreferences(getContext());
                            preferences.addOrUpdateInt("SELECTED_PREFERENCE_DATA_ID", selectedCategoryId);

                            sel_preferenceId = selectedCategoryId;
                            Reset_Data();
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            layout.findViewById(R.id.drop_down_btn).setOnClickListener(view -> catg_sel_spinner.performClick());
        }
        // Intent extras are read after the views are set up; tutor_id sets the author filter and
        // type replaces the default type.
        if (getActivity().getIntent().getIntExtra("tutor_id",0)!=0){
            authorId=getActivity().getIntent().getIntExtra("tutor_id",0);
        }
       if (getActivity().getIntent().getStringExtra("type")!=null){
           selected_type=getActivity().getIntent().getStringExtra("type");
       }
        return layout;
    }

    /**
     * Builds the four refine entries in the order the *_PACKAGE constants index them, with only
     * All selected.
     */
    private void setRefineEntry() {
        refineModelList = new ArrayList<>();

        RefineModel free_entry = new RefineModel();
        free_entry.setName("Free");
        free_entry.setSelected(false);

        RefineModel paid_entry = new RefineModel();
        paid_entry.setName("Paid");
        paid_entry.setSelected(false);

        RefineModel wish_list_entry = new RefineModel();
        wish_list_entry.setName("Wishlist");
        wish_list_entry.setSelected(false);

        RefineModel all_entry = new RefineModel();
        all_entry.setName("All");
        all_entry.setSelected(true);

        refineModelList.add(free_entry);
        refineModelList.add(paid_entry);
        refineModelList.add(wish_list_entry);
        refineModelList.add(all_entry);
    }

    /**
     * Builds the refine popup once; show_refine_dialog only anchors and shows it. The final true
     * makes the popup focusable.
     */
    public void set_refine_dialog() {
        @SuppressLint("InflateParams")
        View customView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.lo_refine_dlg, null);
        RecyclerView refine_RV = customView.findViewById(R.id.recycler_refine);
        refine_adapter = new RefineAdapter(getContext(), refineModelList, this);
        refine_RV.setAdapter(refine_adapter);
        mypopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    @Override
    public void onRefineChanged(int pos) {
        // A refine tap is ignored while a request is pending or when it picks the entry already
        // selected, and in those cases the popup stays open.
        if (!mIsReqSent) {
            if (Previous_refine_pos != pos) {
                mypopupWindow.dismiss();
                if (pos == ALL_PACKAGE) {
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    recycle_ebook_pkg_list.setLayoutManager(mLayoutManager);
                } else {
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    recycle_ebook_pkg_list.setLayoutManager(mLayoutManager);
                }
                // Selects the new entry before clearing the old one, then records pos so the next
                // change knows which entry to unselect.
                RefineModel curr_pack_model = refineModelList.get(pos);
                curr_pack_model.setSelected(true);
                refine_adapter.updateList(pos, curr_pack_model);

                RefineModel pre_pack_model = refineModelList.get(Previous_refine_pos);
                pre_pack_model.setSelected(false);
                refine_adapter.updateList(Previous_refine_pos, pre_pack_model);


                Previous_refine_pos = pos;
                // Any refine change restarts paging: page 1, end flag cleared, and the request
                // flag set here before call_ebook_pkg_list sets it again.
                Page = 1;
                mIsReqSent = true;
                isStop = false;

                // Each branch clears the adapter and sets it on the list again before requesting
                // page 1; only All puts the adapter in view-all mode. Free and Paid use the tutor_
                // types when an author id is set, so authorId 5 with pos 1 sends "tutor_paid".
                if (pos == Free_PACKAGE) {
                    All_ebookPkgListAdapter.isViewAll(false);
                    All_ebookPkgListAdapter.clear();
                    recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
                    if (authorId!=0){
                        selected_type = "tutor_free";
                    }else {
                        selected_type = "free";
                    }
                    call_ebook_pkg_list();
                } else if (pos == Paid_PACKAGE) {
                    All_ebookPkgListAdapter.isViewAll(false);
                    All_ebookPkgListAdapter.clear();
                    recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
                    if (authorId!=0){
                        selected_type = "tutor_paid";
                    }else {
                        selected_type = "paid";
                    }
                    call_ebook_pkg_list();
                } else if (pos == WISHLIST_PACKAGE) {
                    All_ebookPkgListAdapter.isViewAll(false);
                    All_ebookPkgListAdapter.clear();
                    recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
                    selected_type = "wishlist";
                    call_ebook_pkg_list();
                } else {
                    All_ebookPkgListAdapter.isViewAll(true);
                    All_ebookPkgListAdapter.clear();
                    recycle_ebook_pkg_list.setAdapter(All_ebookPkgListAdapter);
                    selected_type = "all";
                    call_ebook_pkg_list();
                }

            }
        }
    }

    /**
     * Restarts the list from page 1 with the current filters unless a request is pending. On the
     * subscription page it only clears the adapter and sends no request.
     */
    public void Reset_Data() {
        if (!mIsReqSent) {
            Page = 1;
            mIsReqSent = true;
            isStop = false;
            All_ebookPkgListAdapter.clear();
            if (!isSubscriptionPage)
                call_ebook_pkg_list();
        }
    }

    /**
     * Requests page Page with the current filter, preference, search and author, and appends the
     * result to the adapter. A page that is not sent or not loaded is asked for again next time.
     */
    private void call_ebook_pkg_list() {
        // Without a network no request is made, and pageNotLoaded undoes the page step.
        if (NetworkUtil.checkNetworkStatus(getContext())) {
            mIsReqSent = true;
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            Call<EBookPackageListResponse> call = CommunicationManager.getInstance().getEbook_Pkg_list(selected_type, sel_preferenceId, search_str, Page,authorId);
            // A null call from the network manager is handled like a failure: the dialog is
            // dismissed and the page step undone.
            if (call != null)
                call.enqueue(new Callback<EBookPackageListResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<EBookPackageListResponse> call, @NonNull Response<EBookPackageListResponse> response) {
                        // The flag and dialog are cleared before the isAdded check, so a response
                        // that arrives after the fragment is detached still frees the next request
                        // but touches no views.
                        mIsReqSent = false;
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        if (isAdded()) {
                            if (response.body() != null && response.code() == 200) {

                                EBookPackageListResponse model = response.body();
                                List<EBookPackageModel> packageModels = model.ebookPackageListDataModel.getData();

                                // A null next page URL marks the last page; its items are still
                                // appended below.
                                if (model.ebookPackageListDataModel.getNext_page_url() == null) {
                                    isStop = true;
                                }

                                // The adapter's page size is taken from each response.
                                All_ebookPkgListAdapter.PER_PAGE_LIMIT = model.ebookPackageListDataModel.getPer_page();

                                All_ebookPkgListAdapter.addToList(packageModels);


                            } else {
                                // A non-200 code or empty body undoes the page step, so the same
                                // page is asked for again.
                                pageNotLoaded();
                                Toast.makeText(requireContext(), getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call call, @NonNull Throwable t) {
                        // The page step is undone even when the fragment is detached; only the
                        // toast depends on isAdded.
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        Log.d("response", "onFailure: " + t.getMessage());
                        pageNotLoaded();
                        if (isAdded()) {
                            Toast.makeText(requireContext(), getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            else {
                PathshalaApplication.getInstance().dismissProgressDialog();
                pageNotLoaded();
            }
        } else {
            pageNotLoaded();
        }
    }

    /**
     * Clears the request flag and steps Page back after a failed request, never below 1. For
     * example, a failed load of page 3 leaves Page at 2, so the next bottom reach asks for page 3
     * again.
     */
    private void pageNotLoaded() {
        mIsReqSent = false;
        if (Page > 1) {
            Page--;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // An empty submitted query clears the search term instead of sending an empty string.
        if (!s.isEmpty())
            search_str = s;
        else
            search_str = null;

        Reset_Data();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Returning false leaves typing to the SearchView; the list changes only on submit.
        return false;
    }

    @Override
    public void onBottomReached() {
        // Loads the next page only when more pages exist and none is pending; Page is advanced
        // before the call and stepped back by pageNotLoaded if the call fails.
        if (!isStop && !mIsReqSent) {
            Page++;
            mIsReqSent = true;

            if (!isSubscriptionPage) {
                call_ebook_pkg_list();
            }
        }
    }

    public void show_refine_dialog(View view) {
        mypopupWindow.showAsDropDown(view);
    }

    @Override
    public void onHomeCategoryTapped(Integer position, String name) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The EbookHawk flag, when set, triggers one reload when this fragment resumes; clearing
        // it first makes it fire once.
        if (EbookHawk.isRefreshPkgListScreen()) {
            EbookHawk.set_isRefreshPkgListScreen(false);
            Reset_Data();
        }
    }
}
