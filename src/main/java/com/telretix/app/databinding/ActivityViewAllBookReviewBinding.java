/*
 * Binds the views of the activity_view_all_book_review layout to typed fields: inflate builds the
 * view tree from that layout, and bind looks up the back button, the review RecyclerView and the
 * top bar by ID under a given root. A caller gets a binding either from inflate, which creates a
 * new tree, or from bind, for a tree that already exists. The fields are final, so a binding stays
 * tied to the one tree it was built from, and getRoot returns that tree's LinearLayout.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityViewAllBookReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final RecyclerView reviewRecycler;

  @NonNull
  public final LinearLayout topLayout;

  private ActivityViewAllBookReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull RecyclerView reviewRecycler,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.reviewRecycler = reviewRecycler;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllBookReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout width and height are not resolved against any
    // container, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllBookReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout's own root rather than the parent,
    // while parent still supplies layout parameters; when attachToParent is true, parent must not
    // be null or addView throws.
    View root = inflater.inflate(R.layout.activity_view_all_book_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllBookReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so if a view is absent the break leaves id
    // holding that first missing ID for the error message; the checks run backBtn, then
    // reviewRecycler, then topLayout.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.reviewRecycler;
      RecyclerView reviewRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reviewRecycler == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityViewAllBookReviewBinding((LinearLayout) rootView, backBtn, reviewRecycler,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
