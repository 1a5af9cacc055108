/*
 * Wraps the custom_loading_bar layout, whose root is a ConstraintLayout, in a holder that exposes
 * only that root. inflate builds the layout and passes it to bind for a null check and cast.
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

public final class CustomLoadingBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CustomLoadingBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, when non-null, gives layout params, and attachToParent
    // true requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.custom_loading_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails with ClassCastException.
    return new CustomLoadingBarBinding((ConstraintLayout) rootView);
  }
}
