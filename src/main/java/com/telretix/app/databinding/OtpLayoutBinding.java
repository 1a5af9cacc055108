/*
 * Binds a LinearLayout-rooted layout to three required TextViews: otpCopy, otpSubtitle and
 * otpTitle. Both inflate overloads go through bind, which looks them up in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class OtpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView otpCopy;

  @NonNull
  public final TextView otpSubtitle;

  @NonNull
  public final TextView otpTitle;

  private OtpLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView otpCopy,
      @NonNull TextView otpSubtitle, @NonNull TextView otpTitle) {
    this.rootView = rootView;
    this.otpCopy = otpCopy;
    this.otpSubtitle = otpSubtitle;
    this.otpTitle = otpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflation. Attachment happens through addView when
    // requested, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.otp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.otp_copy;
      // The search covers views nested at any depth below the root but not the root itself, so
      // otp_copy must be on a descendant.
      TextView otpCopy = ViewBindings.findChildViewById(rootView, id);
      if (otpCopy == null) {
        break missingId;
      }

      id = R.id.otp_subtitle;
      TextView otpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (otpSubtitle == null) {
        break missingId;
      }

      id = R.id.otp_title;
      TextView otpTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpTitle == null) {
        break missingId;
      }

      // All three lookups succeeded by this point. A root that is not a LinearLayout fails at this
      // cast.
      return new OtpLayoutBinding((LinearLayout) rootView, otpCopy, otpSubtitle, otpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
