/*
 * Gives typed access to the fifteen views of the payment layout under its LinearLayout root:
 * eleven TextViews, two Buttons, one EditText and the back image. inflate builds the tree and
 * passes it to bind, which looks up each id in alphabetical order of the id names and stops at the
 * first one not found, throwing NullPointerException with that id's resource name. Only a complete
 * set of views produces an instance.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponDiscount;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView paybleAmount;

  @NonNull
  public final TextView planDiscount;

  @NonNull
  public final TextView planPerMonth;

  @NonNull
  public final TextView planTotalAmount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productType;

  @NonNull
  public final Button promoApplyBtn;

  /**
   * promoInput is an EditText, the only editable text field in this binding; the rest are
   * TextViews, Buttons or the image.
   */
  @NonNull
  public final EditText promoInput;

  @NonNull
  public final TextView quantity;

  /**
   * Parameters arrive in the same order that bind looks the views up; since eleven are TextViews,
   * swapping two of them in the call would still compile.
   */
  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull AppCompatImageView backBtn, @NonNull TextView couponCode,
      @NonNull TextView couponDiscount, @NonNull TextView deliveryAddress, @NonNull Button payBtn,
      @NonNull TextView paybleAmount, @NonNull TextView planDiscount,
      @NonNull TextView planPerMonth, @NonNull TextView planTotalAmount,
      @NonNull TextView productName, @NonNull TextView productType, @NonNull Button promoApplyBtn,
      @NonNull EditText promoInput, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.amount = amount;
    this.backBtn = backBtn;
    this.couponCode = couponCode;
    this.couponDiscount = couponDiscount;
    this.deliveryAddress = deliveryAddress;
    this.payBtn = payBtn;
    this.paybleAmount = paybleAmount;
    this.planDiscount = planDiscount;
    this.planPerMonth = planPerMonth;
    this.planTotalAmount = planTotalAmount;
    this.productName = productName;
    this.productType = productType;
    this.promoApplyBtn = promoApplyBtn;
    this.promoInput = promoInput;
    this.quantity = quantity;
  }

  /**
   * getRoot is the ViewBinding entry point and returns the LinearLayout stored by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested, so the parent only lends
    // its layout params and the add happens in the branch below.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so when a break leaves this block, id names the view that was
    // not found.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.couponCode;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.couponDiscount;
      TextView couponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscount == null) {
        break missingId;
      }

      id = R.id.deliveryAddress;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.payBtn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      // payBtn comes before paybleAmount because capital B sorts before lowercase b in this order.
      id = R.id.paybleAmount;
      TextView paybleAmount = ViewBindings.findChildViewById(rootView, id);
      if (paybleAmount == null) {
        break missingId;
      }

      id = R.id.planDiscount;
      TextView planDiscount = ViewBindings.findChildViewById(rootView, id);
      if (planDiscount == null) {
        break missingId;
      }

      id = R.id.planPerMonth;
      TextView planPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (planPerMonth == null) {
        break missingId;
      }

      id = R.id.planTotalAmount;
      TextView planTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (planTotalAmount == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productType;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.promoApplyBtn;
      Button promoApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (promoApplyBtn == null) {
        break missingId;
      }

      // findChildViewById returns the view typed by the assignment; if the view under promoInput
      // were not an EditText, this line would throw ClassCastException.
      id = R.id.promoInput;
      EditText promoInput = ViewBindings.findChildViewById(rootView, id);
      if (promoInput == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found a view; the root cast requires a
      // LinearLayout at the top of activity_payment.
      return new ActivityPaymentBinding((LinearLayout) rootView, amount, backBtn, couponCode, couponDiscount, deliveryAddress, payBtn, paybleAmount, planDiscount, planPerMonth, planTotalAmount, productName, productType, promoApplyBtn, promoInput, quantity);
    }
    // For example, if couponCode and quantity were both missing, the block exits at couponCode,
    // third in order, and the message ends with id/couponCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
