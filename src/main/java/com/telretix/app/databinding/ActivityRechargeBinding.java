/*
 * Binds the recharge layout: a LinearLayout root holding the back button and a FrameLayout under
 * id fragmentContainerBatch. bind checks the two ids in turn and throws NullPointerException
 * naming the first missing one; inflate always ends in bind.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final FrameLayout fragmentContainerBatch;

  /**
   * Private, so every instance comes from bind with both children found.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull FrameLayout fragmentContainerBatch) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.fragmentContainerBatch = fragmentContainerBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching, when asked for, happens next through
    // addView.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.fragmentContainerBatch;
      FrameLayout fragmentContainerBatch = ViewBindings.findChildViewById(rootView, id);
      // When fragmentContainerBatch is absent, backBtn has already passed, so the error names
      // fragmentContainerBatch.
      if (fragmentContainerBatch == null) {
        break missingId;
      }

      // The cast assumes the top element of activity_recharge is a LinearLayout.
      return new ActivityRechargeBinding((LinearLayout) rootView, backBtn, fragmentContainerBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
