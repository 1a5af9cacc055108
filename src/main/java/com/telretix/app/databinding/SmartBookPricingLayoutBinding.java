/*
 * Exposes the views of smart_book_pricing_layout, a LinearLayout root that is also published as
 * bottomSheet. The root contains a buy button, total-to-pay text, an image, inventory text, a
 * RecyclerView, open-cart text and a nested LinearLayout. Inflation passes through bind, which
 * checks seven child ids in order and throws on the first one that is absent; the root itself
 * needs no lookup. A binding that is returned therefore has no null field.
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

public final class SmartBookPricingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bookBuy;

  @NonNull
  public final TextView bookTotatPay;

  /**
   * This is an alias of the root LinearLayout, not a child view; getRoot() and bottomSheet return
   * the same view.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final AppCompatImageView displayImage;

  @NonNull
  public final TextView inventory;

  @NonNull
  public final RecyclerView pricingRecyclerView;

  @NonNull
  public final TextView textOpenCart;

  @NonNull
  public final LinearLayout topLayoutBottom;

  private SmartBookPricingLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button bookBuy,
      @NonNull TextView bookTotatPay, @NonNull LinearLayout bottomSheet,
      @NonNull AppCompatImageView displayImage, @NonNull TextView inventory,
      @NonNull RecyclerView pricingRecyclerView, @NonNull TextView textOpenCart,
      @NonNull LinearLayout topLayoutBottom) {
    this.rootView = rootView;
    this.bookBuy = bookBuy;
    this.bookTotatPay = bookTotatPay;
    this.bottomSheet = bottomSheet;
    this.displayImage = displayImage;
    this.inventory = inventory;
    this.pricingRecyclerView = pricingRecyclerView;
    this.textOpenCart = textOpenCart;
    this.topLayoutBottom = topLayoutBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartBookPricingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartBookPricingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root instead of parent, with parent used only for
    // layout params. The manual addView that follows requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.smart_book_pricing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartBookPricingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Seven id lookups guard this block. For a tree that lacks only pricingRecyclerView, bookBuy
    // through inventory all resolve, id becomes R.id.pricingRecyclerView, and the exception
    // message carries that id's resource name.
    missingId: {
      id = R.id.bookBuy;
      Button bookBuy = ViewBindings.findChildViewById(rootView, id);
      if (bookBuy == null) {
        break missingId;
      }

      id = R.id.bookTotatPay;
      TextView bookTotatPay = ViewBindings.findChildViewById(rootView, id);
      if (bookTotatPay == null) {
        break missingId;
      }

      // bottomSheet is taken from the root between two lookups and is not a lookup itself, so id
      // still holds R.id.bookTotatPay here. A root that is not a LinearLayout fails this cast
      // before displayImage is checked.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.displayImage;
      AppCompatImageView displayImage = ViewBindings.findChildViewById(rootView, id);
      if (displayImage == null) {
        break missingId;
      }

      id = R.id.inventory;
      TextView inventory = ViewBindings.findChildViewById(rootView, id);
      if (inventory == null) {
        break missingId;
      }

      id = R.id.pricingRecyclerView;
      RecyclerView pricingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pricingRecyclerView == null) {
        break missingId;
      }

      id = R.id.textOpenCart;
      TextView textOpenCart = ViewBindings.findChildViewById(rootView, id);
      if (textOpenCart == null) {
        break missingId;
      }

      id = R.id.topLayoutBottom;
      LinearLayout topLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutBottom == null) {
        break missingId;
      }

      return new SmartBookPricingLayoutBinding((LinearLayout) rootView, bookBuy, bookTotatPay,
          bottomSheet, displayImage, inventory, pricingRecyclerView, textOpenCart, topLayoutBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
