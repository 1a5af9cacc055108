/*
 * Binds the activity_youtube_live layout, which exposes no child views: the binding holds only its
 * CoordinatorLayout root. inflate builds the tree and passes it to bind, which only checks for
 * null and casts, so no ID lookup can fail.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class ActivityYoutubeLiveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityYoutubeLiveBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached, and the caller must add it to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_youtube_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeLiveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view passed in to be a CoordinatorLayout; any other root type throws
    // ClassCastException.
    return new ActivityYoutubeLiveBinding((CoordinatorLayout) rootView);
  }
}
