/*
 * Binds the fragment_home_dashboard2 layout, whose root is a NestedScrollView, to typed fields for
 * its banner frame and its recycler view. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up each child by id and builds the binding. If a child cannot be found,
 * bind throws a NullPointerException naming the first missing id.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class FragmentHomeDashboard2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout homeBanner;

  @NonNull
  public final RecyclerView homeRecyclerView;

  private FragmentHomeDashboard2Binding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout homeBanner, @NonNull RecyclerView homeRecyclerView) {
    this.rootView = rootView;
    this.homeBanner = homeBanner;
    this.homeRecyclerView = homeRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDashboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDashboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params. The view is
    // added by the explicit addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home_dashboard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashboard2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared error path, with id still
    // holding the id that failed. For example, if homeBanner is found but homeRecyclerView is not,
    // id is R.id.homeRecyclerView.
    missingId: {
      id = R.id.homeBanner;
      FrameLayout homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentHomeDashboard2Binding((NestedScrollView) rootView, homeBanner, homeRecyclerView);
    }
    // The id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
