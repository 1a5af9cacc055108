/*
 * Typed access to the address screen layout: inflate builds the view tree, and bind looks up each
 * required child by id and stores it in a final field. Lookups run in a fixed order and stop at
 * the first id not found, which is reported by name in a NullPointerException rather than leaving
 * a null field. getRoot returns the LinearLayout at the top of the tree.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAddressBtn;

  @NonNull
  public final RecyclerView addressLayout;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView noAddFound;

  /**
   * Private: bind is the only way in, so every field is non-null once an object exists.
   */
  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull Button addAddressBtn,
      @NonNull RecyclerView addressLayout, @NonNull AppCompatImageView backBtn,
      @NonNull Button continueBtn, @NonNull TextView noAddFound) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressLayout = addressLayout;
    this.backBtn = backBtn;
    this.continueBtn = continueBtn;
    this.noAddFound = noAddFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params; attaching is
    // done by the next step instead.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return; id still holds
    // the id that failed.
    missingId: {
      id = R.id.addAddressBtn;
      Button addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      RecyclerView addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.noAddFound;
      TextView noAddFound = ViewBindings.findChildViewById(rootView, id);
      if (noAddFound == null) {
        break missingId;
      }

      return new ActivityAddressBinding((LinearLayout) rootView, addAddressBtn, addressLayout, backBtn, continueBtn, noAddFound);
    }
    // getResourceName turns the int id into its package:type/name form; for example, with backBtn
    // missing, addAddressBtn and addressLayout pass and the message ends with id/backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
