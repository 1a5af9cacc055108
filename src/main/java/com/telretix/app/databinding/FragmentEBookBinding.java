/*
 * Binds the fragment_e_book layout, a LinearLayout root holding a category spinner, two search
 * views, filter controls and a swipe-to-refresh list. Either inflate overload inflates the layout
 * without attaching it, optionally adds it to parent, then hands the root to bind. bind resolves
 * twelve child ids in a fixed order and either builds a holder with every one of them or throws,
 * naming the first id that was absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentEBookBinding implements ViewBinding {
  /**
   * The layout root; it is also the view that every child lookup in bind searches under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner catgSelection;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView dropDownBtn;

  @NonNull
  public final FrameLayout filterBtn;

  @NonNull
  public final FrameLayout filterContr;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView recyclerPkgList;

  /**
   * Bound to the id search_package, while viewAllSearchView uses its own id, so the two SearchView
   * fields are different views, not two references to one.
   */
  @NonNull
  public final SearchView searchPackage;

  /**
   * The second Spinner, separate from catgSelection and found by the id sectionSpinnerMock.
   */
  @NonNull
  public final Spinner sectionSpinnerMock;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtSelectedCatg;

  @NonNull
  public final SearchView viewAllSearchView;

  private FragmentEBookBinding(@NonNull LinearLayout rootView, @NonNull Spinner catgSelection,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView dropDownBtn,
      @NonNull FrameLayout filterBtn, @NonNull FrameLayout filterContr,
      @NonNull LinearLayout linearLayout13, @NonNull RecyclerView recyclerPkgList,
      @NonNull SearchView searchPackage, @NonNull Spinner sectionSpinnerMock,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView txtSelectedCatg,
      @NonNull SearchView viewAllSearchView) {
    this.rootView = rootView;
    this.catgSelection = catgSelection;
    this.constraintLayout6 = constraintLayout6;
    this.dropDownBtn = dropDownBtn;
    this.filterBtn = filterBtn;
    this.filterContr = filterContr;
    this.linearLayout13 = linearLayout13;
    this.recyclerPkgList = recyclerPkgList;
    this.searchPackage = searchPackage;
    this.sectionSpinnerMock = sectionSpinnerMock;
    this.swipeToRefresh = swipeToRefresh;
    this.txtSelectedCatg = txtSelectedCatg;
    this.viewAllSearchView = viewAllSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, when non-null, only provides layout params for the
    // root, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_e_book, parent, false);
    // attachToParent true with a null parent reaches addView on null, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.catg_selection;
      // Each lookup searches the whole subtree under rootView and casts to the declared widget
      // class on assignment, so a view with the right id but another class throws
      // ClassCastException rather than the missing-view message.
      Spinner catgSelection = ViewBindings.findChildViewById(rootView, id);
      if (catgSelection == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.drop_down_btn;
      ImageView dropDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (dropDownBtn == null) {
        break missingId;
      }

      id = R.id.filter_btn;
      FrameLayout filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filter_contr;
      FrameLayout filterContr = ViewBindings.findChildViewById(rootView, id);
      if (filterContr == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.recycler_pkg_list;
      RecyclerView recyclerPkgList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPkgList == null) {
        break missingId;
      }

      id = R.id.search_package;
      SearchView searchPackage = ViewBindings.findChildViewById(rootView, id);
      if (searchPackage == null) {
        break missingId;
      }

      id = R.id.sectionSpinnerMock;
      Spinner sectionSpinnerMock = ViewBindings.findChildViewById(rootView, id);
      if (sectionSpinnerMock == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txt_selected_catg;
      TextView txtSelectedCatg = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCatg == null) {
        break missingId;
      }

      id = R.id.viewAllSearchView;
      SearchView viewAllSearchView = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSearchView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the LinearLayout cast on the root happens
      // only here, after every child was found.
      return new FragmentEBookBinding((LinearLayout) rootView, catgSelection, constraintLayout6,
          dropDownBtn, filterBtn, filterContr, linearLayout13, recyclerPkgList, searchPackage,
          sectionSpinnerMock, swipeToRefresh, txtSelectedCatg, viewAllSearchView);
    }
    // id holds the lookup that failed: if swipe_to_refresh is absent, the nine lookups before it
    // succeed, id is set to R.id.swipe_to_refresh, the break follows, and the message ends with
    // that resource's name while txt_selected_catg and viewAllSearchView are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
