/*
 * Binds the add_address_layout form: a LinearLayout root with six TextInputLayout fields for name,
 * street, city, state, pincode and address type, a save and a cancel button, and an inner
 * topLayout. inflate creates the tree, and bind resolves all nine children by ID, stopping at the
 * first absent one with a NullPointerException that names it. The binding is built only when all
 * nine are found, so every public field is non-null. The fields hold the TextInputLayout wrappers,
 * so text is reached through each wrapper's edit text.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.telretix.app.R;

public final class AddAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout mAddressType;

  @NonNull
  public final Button mCancelBtn;

  @NonNull
  public final TextInputLayout mCity;

  @NonNull
  public final TextInputLayout mName;

  @NonNull
  public final TextInputLayout mPincode;

  @NonNull
  public final Button mSaveBtn;

  @NonNull
  public final TextInputLayout mState;

  @NonNull
  public final TextInputLayout mStreet;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Parameters follow the alphabetical order of the IDs, the same order bind looks them up in; six
   * share the TextInputLayout type and two share Button, so swapping two of them would still
   * compile and silently mix up fields.
   */
  private AddAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout mAddressType, @NonNull Button mCancelBtn,
      @NonNull TextInputLayout mCity, @NonNull TextInputLayout mName,
      @NonNull TextInputLayout mPincode, @NonNull Button mSaveBtn, @NonNull TextInputLayout mState,
      @NonNull TextInputLayout mStreet, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.mAddressType = mAddressType;
    this.mCancelBtn = mCancelBtn;
    this.mCity = mCity;
    this.mName = mName;
    this.mPincode = mPincode;
    this.mSaveBtn = mSaveBtn;
    this.mState = mState;
    this.mStreet = mStreet;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; if attachToParent is true
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.add_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so if mPincode is absent, for example, the block exits with id
    // equal to R.id.mPincode, and mSaveBtn, mState, mStreet and topLayout are never searched.
    missingId: {
      id = R.id.mAddressType;
      TextInputLayout mAddressType = ViewBindings.findChildViewById(rootView, id);
      if (mAddressType == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      Button mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mCity;
      TextInputLayout mCity = ViewBindings.findChildViewById(rootView, id);
      if (mCity == null) {
        break missingId;
      }

      id = R.id.mName;
      TextInputLayout mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mPincode;
      TextInputLayout mPincode = ViewBindings.findChildViewById(rootView, id);
      if (mPincode == null) {
        break missingId;
      }

      id = R.id.mSaveBtn;
      Button mSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveBtn == null) {
        break missingId;
      }

      id = R.id.mState;
      TextInputLayout mState = ViewBindings.findChildViewById(rootView, id);
      if (mState == null) {
        break missingId;
      }

      id = R.id.mStreet;
      TextInputLayout mStreet = ViewBindings.findChildViewById(rootView, id);
      if (mStreet == null) {
        break missingId;
      }

      // topLayout is searched for among the root's descendants like the other views, and the
      // assignment requires it to be a LinearLayout.
      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new AddAddressLayoutBinding((LinearLayout) rootView, mAddressType, mCancelBtn, mCity,
          mName, mPincode, mSaveBtn, mState, mStreet, topLayout);
    }
    // Reached only through a break; getResourceName converts the integer ID to a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
