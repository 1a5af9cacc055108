/*
 * Binds a layout whose root is a FrameLayout and exposes no child views, only the root through
 * getRoot. Both inflate overloads route through bind, which does no ID lookups and so cannot fail
 * on a missing child.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class HomeDashboardSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HomeDashboardSectionBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDashboardSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDashboardSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dashboard_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDashboardSectionBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException labelled rootView before the cast, since
    // the NonNull annotation alone is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeDashboardSectionBinding((FrameLayout) rootView);
  }
}
