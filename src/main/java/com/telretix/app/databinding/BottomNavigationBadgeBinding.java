/*
 * Wraps bottom_navigation_badge, a layout whose views are merged straight into a parent the caller
 * supplies, so the binding's root is that parent and no child views are exposed.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class BottomNavigationBadgeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BottomNavigationBadgeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout needs a parent to inflate into, so inflate has no parentless overload and
    // rejects null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Merge layout: the views are inflated directly into the parent.
    inflater.inflate(R.layout.bottom_navigation_badge, parent);
    // The parent itself is bound, because inflating into a non-null root with no attach flag
    // attaches the views and returns that root; getRoot therefore returns the caller's ViewGroup,
    // which may also hold other children.
    return bind(parent);
  }

  @NonNull
  public static BottomNavigationBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomNavigationBadgeBinding(rootView);
  }
}
