/*
 * Binds a layout whose root is a ConstraintLayout and exposes no named children, so callers reach
 * its contents only through getRoot. Inflation and bind fail only on a null root or a root that is
 * not a ConstraintLayout.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoViewEduNfyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoViewEduNfyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoViewEduNfyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoViewEduNfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is attached by addView only when asked, so passing attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.lo_view_edu_nfy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoViewEduNfyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoViewEduNfyBinding((ConstraintLayout) rootView);
  }
}
