/*
 * Binds a LinearLayout-rooted layout to eight required TextViews: orderAmount, orderDiscount,
 * orderOption, orderPayDate, orderPaymentStatus, orderStatus, orderTitle and orderValidity. Both
 * inflate overloads end in bind, which resolves the eight IDs one after another and constructs the
 * binding only when all of them are present. The fields are final and public, so callers reach
 * each view directly once the binding exists.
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

public final class OrderHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderAmount;

  @NonNull
  public final TextView orderDiscount;

  @NonNull
  public final TextView orderOption;

  @NonNull
  public final TextView orderPayDate;

  @NonNull
  public final TextView orderPaymentStatus;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderValidity;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private OrderHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView orderAmount, @NonNull TextView orderDiscount, @NonNull TextView orderOption,
      @NonNull TextView orderPayDate, @NonNull TextView orderPaymentStatus,
      @NonNull TextView orderStatus, @NonNull TextView orderTitle, @NonNull TextView orderValidity) {
    this.rootView = rootView;
    this.orderAmount = orderAmount;
    this.orderDiscount = orderDiscount;
    this.orderOption = orderOption;
    this.orderPayDate = orderPayDate;
    this.orderPaymentStatus = orderPaymentStatus;
    this.orderStatus = orderStatus;
    this.orderTitle = orderTitle;
    this.orderValidity = orderValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. The optional addView below does that
    // instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // with id still set. For example, if orderAmount through orderPaymentStatus resolve but
    // orderStatus does not, id holds R.id.orderStatus, and orderTitle and orderValidity are never
    // searched.
    missingId: {
      id = R.id.orderAmount;
      TextView orderAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderAmount == null) {
        break missingId;
      }

      id = R.id.orderDiscount;
      TextView orderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (orderDiscount == null) {
        break missingId;
      }

      id = R.id.orderOption;
      TextView orderOption = ViewBindings.findChildViewById(rootView, id);
      if (orderOption == null) {
        break missingId;
      }

      id = R.id.orderPayDate;
      TextView orderPayDate = ViewBindings.findChildViewById(rootView, id);
      if (orderPayDate == null) {
        break missingId;
      }

      id = R.id.orderPaymentStatus;
      TextView orderPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentStatus == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.orderValidity;
      TextView orderValidity = ViewBindings.findChildViewById(rootView, id);
      if (orderValidity == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new OrderHistoryLayoutBinding((LinearLayout) rootView, orderAmount, orderDiscount,
          orderOption, orderPayDate, orderPaymentStatus, orderStatus, orderTitle, orderValidity);
    }
    // The numeric ID is converted back to its resource name so the exception message identifies
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
