/*
 * Binds the activity_subscription_new layout. It exposes the ConstraintLayout root, a TabLayout, a
 * ViewPager, and the include7 view wrapped as a nested ToolBarSubBinding. inflate passes the new
 * root to bind, which looks up the three ids in order and throws a NullPointerException naming the
 * first one not found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telretix.app.R;

public final class ActivitySubscriptionNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding rather than a plain view: the view under R.id.include7 is wrapped by
   * ToolBarSubBinding.bind, and its own children are reached through this field.
   */
  @NonNull
  public final ToolBarSubBinding include7;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; called by bind only after all three views were found.
   */
  private ActivitySubscriptionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBarSubBinding include7, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.include7 = include7;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include7;
      // Looked up as a plain View; only the null check happens here, and the view is then handed
      // to ToolBarSubBinding.bind.
      View include7 = ViewBindings.findChildViewById(rootView, id);
      if (include7 == null) {
        break missingId;
      }
      // The nested binding is created right after the include is found, before tabLayout and
      // viewPager are checked, so it is built even when a later lookup fails.
      ToolBarSubBinding binding_include7 = ToolBarSubBinding.bind(include7);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySubscriptionNewBinding((ConstraintLayout) rootView, binding_include7,
          tabLayout, viewPager);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
