/*
 * Binds smart_book_pric_layout, a CardView root that holds price, type, validity and
 * discount-percent text views plus a LinearLayout. bind looks up these five children by id and
 * stops at the first missing one. It then reuses the root as the priceCard field, so a complete
 * binding needs a CardView root with all five ids present beneath it.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class SmartBookPricLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bookPrice;

  @NonNull
  public final TextView bookType;

  @NonNull
  public final TextView bookValidity;

  @NonNull
  public final TextView discountPercent;

  @NonNull
  public final LinearLayout linearBackgrount;

  /**
   * This is the same object as getRoot(), because the layout's card is its root view; bind
   * therefore does no separate lookup for it.
   */
  @NonNull
  public final CardView priceCard;

  private SmartBookPricLayoutBinding(@NonNull CardView rootView, @NonNull TextView bookPrice,
      @NonNull TextView bookType, @NonNull TextView bookValidity,
      @NonNull TextView discountPercent, @NonNull LinearLayout linearBackgrount,
      @NonNull CardView priceCard) {
    this.rootView = rootView;
    this.bookPrice = bookPrice;
    this.bookType = bookType;
    this.bookValidity = bookValidity;
    this.discountPercent = discountPercent;
    this.linearBackgrount = linearBackgrount;
    this.priceCard = priceCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartBookPricLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartBookPricLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies only the layout params and the root view is what
    // gets returned. addView below then attaches it only when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.smart_book_pric_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartBookPricLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // If discountPercent is missing, id still holds R.id.discountPercent when the block is left,
    // so the thrown message names that view rather than any earlier view that was found.
    missingId: {
      id = R.id.bookPrice;
      TextView bookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookPrice == null) {
        break missingId;
      }

      id = R.id.bookType;
      TextView bookType = ViewBindings.findChildViewById(rootView, id);
      if (bookType == null) {
        break missingId;
      }

      id = R.id.bookValidity;
      TextView bookValidity = ViewBindings.findChildViewById(rootView, id);
      if (bookValidity == null) {
        break missingId;
      }

      id = R.id.discountPercent;
      TextView discountPercent = ViewBindings.findChildViewById(rootView, id);
      if (discountPercent == null) {
        break missingId;
      }

      id = R.id.linearBackgrount;
      LinearLayout linearBackgrount = ViewBindings.findChildViewById(rootView, id);
      if (linearBackgrount == null) {
        break missingId;
      }

      // The card is taken from the root rather than searched for. A root that is not a CardView
      // throws a ClassCastException here, after the five lookups have already run.
      CardView priceCard = (CardView) rootView;

      return new SmartBookPricLayoutBinding((CardView) rootView, bookPrice, bookType, bookValidity,
          discountPercent, linearBackgrount, priceCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
