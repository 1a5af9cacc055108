/*
 * Binds address_layout, which shows one address as eight TextViews: city, name, pincode, state,
 * street, a label, and edit and remove texts. bind resolves the eight children by ID, then reuses
 * the root LinearLayout as addressLayout, so getRoot and addressLayout return the same object. A
 * missing child makes bind throw a NullPointerException naming the first absent ID; otherwise
 * every view goes to the constructor and is held in a final field.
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

public final class AddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCity;

  @NonNull
  public final TextView addEdit;

  @NonNull
  public final TextView addLabel;

  @NonNull
  public final TextView addName;

  @NonNull
  public final TextView addPincode;

  @NonNull
  public final TextView addRemove;

  @NonNull
  public final TextView addState;

  @NonNull
  public final TextView addStreet;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * bind passes the same instance as rootView and addressLayout; the constructor itself does not
   * check this, so it is bind that keeps the two in step.
   */
  private AddressLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addCity,
      @NonNull TextView addEdit, @NonNull TextView addLabel, @NonNull TextView addName,
      @NonNull TextView addPincode, @NonNull TextView addRemove, @NonNull TextView addState,
      @NonNull TextView addStreet, @NonNull LinearLayout addressLayout) {
    this.rootView = rootView;
    this.addCity = addCity;
    this.addEdit = addEdit;
    this.addLabel = addLabel;
    this.addName = addName;
    this.addPincode = addPincode;
    this.addRemove = addRemove;
    this.addState = addState;
    this.addStreet = addStreet;
    this.addressLayout = addressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout parameters to the root
    // without adding it, so the call returns the root itself; attachToParent true then adds it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before the lookup, so a break leaves the absent ID in id; if
    // addState is missing, for instance, id is R.id.addState after addCity through addRemove have
    // been found, and addStreet is never searched.
    missingId: {
      id = R.id.addCity;
      TextView addCity = ViewBindings.findChildViewById(rootView, id);
      if (addCity == null) {
        break missingId;
      }

      id = R.id.addEdit;
      TextView addEdit = ViewBindings.findChildViewById(rootView, id);
      if (addEdit == null) {
        break missingId;
      }

      id = R.id.addLabel;
      TextView addLabel = ViewBindings.findChildViewById(rootView, id);
      if (addLabel == null) {
        break missingId;
      }

      id = R.id.addName;
      TextView addName = ViewBindings.findChildViewById(rootView, id);
      if (addName == null) {
        break missingId;
      }

      id = R.id.addPincode;
      TextView addPincode = ViewBindings.findChildViewById(rootView, id);
      if (addPincode == null) {
        break missingId;
      }

      id = R.id.addRemove;
      TextView addRemove = ViewBindings.findChildViewById(rootView, id);
      if (addRemove == null) {
        break missingId;
      }

      id = R.id.addState;
      TextView addState = ViewBindings.findChildViewById(rootView, id);
      if (addState == null) {
        break missingId;
      }

      id = R.id.addStreet;
      TextView addStreet = ViewBindings.findChildViewById(rootView, id);
      if (addStreet == null) {
        break missingId;
      }

      // The root view itself is the address layout.
      LinearLayout addressLayout = (LinearLayout) rootView;

      // The root fills both rootView and, through the cast just above, addressLayout; both casts
      // require the layout's root element to be a LinearLayout.
      return new AddressLayoutBinding((LinearLayout) rootView, addCity, addEdit, addLabel, addName,
          addPincode, addRemove, addState, addStreet, addressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
