/*
 * Binds the activity_zoom_list layout: a ConstraintLayout root holding an included toolbar, a
 * ProgressBar and a RecyclerView for the live class list. bind looks each one up by ID in that
 * order. For the included toolbar it wraps the found view in its own ToolbarNormalBinding, so
 * callers reach the toolbar's children through include4 rather than through a raw View.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityZoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarNormalBinding include4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLiveClassesList;

  private ActivityZoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarNormalBinding include4, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvLiveClassesList) {
    this.rootView = rootView;
    this.include4 = include4;
    this.progressBar = progressBar;
    this.rvLiveClassesList = rvLiveClassesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zoom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include4;
      // The include tag's ID is looked up as a plain View because only the root of the included
      // layout is needed here; its children are resolved by ToolbarNormalBinding.bind.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      // The nested binding is built with the included view as its root, before progressBar and the
      // list are looked up.
      ToolbarNormalBinding binding_include4 = ToolbarNormalBinding.bind(include4);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_live_classes_list;
      RecyclerView rvLiveClassesList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveClassesList == null) {
        break missingId;
      }

      return new ActivityZoomListBinding((ConstraintLayout) rootView, binding_include4, progressBar,
          rvLiveClassesList);
    }
    // id still holds the ID of the lookup that broke out, so the message names the first absent
    // view among include4, progressBar and rv_live_classes_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
