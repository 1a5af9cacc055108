/*
 * Binds a layout made of one TextView, which serves as both the root and txtSectionHdr; the two
 * references point at the same object.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class LoSectionHdrBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtSectionHdr;

  private LoSectionHdrBinding(@NonNull TextView rootView, @NonNull TextView txtSectionHdr) {
    this.rootView = rootView;
    this.txtSectionHdr = txtSectionHdr;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoSectionHdrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoSectionHdrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lo_section_hdr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoSectionHdrBinding bind(@NonNull View rootView) {
    // Guards against a null view before the casts below, reporting it as a NullPointerException
    // labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is done: the root itself is cast to TextView. A layout whose top element is
    // another view type fails with ClassCastException rather than a missing-ID error.
    TextView txtSectionHdr = (TextView) rootView;

    return new LoSectionHdrBinding((TextView) rootView, txtSectionHdr);
  }
}
