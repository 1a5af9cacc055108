/*
 * Gives typed access to the views of smart_book_item_layout, a ConstraintLayout that holds a
 * book's image container and image, title, category, price, discount, stock, rating bar and
 * rating-count text. Callers either use inflate, which builds the tree and hands its root to bind,
 * or call bind directly on a view that is already inflated. bind resolves each of the nine
 * children by id in a fixed order and builds the binding only when all of them are found, so every
 * public field is non-null.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class SmartBookItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookCategory;

  @NonNull
  public final TextView bookDiscount;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final TextView bookPrice;

  @NonNull
  public final TextView bookStock;

  @NonNull
  public final TextView bookTitle;

  /**
   * This is a RelativeLayout container and a separate view from the bookImage ImageView; bind
   * requires both.
   */
  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtRateCount;

  private SmartBookItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookCategory, @NonNull TextView bookDiscount, @NonNull ImageView bookImage,
      @NonNull TextView bookPrice, @NonNull TextView bookStock, @NonNull TextView bookTitle,
      @NonNull RelativeLayout image, @NonNull RatingBar ratingBar,
      @NonNull TextView txtRateCount) {
    this.rootView = rootView;
    this.bookCategory = bookCategory;
    this.bookDiscount = bookDiscount;
    this.bookImage = bookImage;
    this.bookPrice = bookPrice;
    this.bookStock = bookStock;
    this.bookTitle = bookTitle;
    this.image = image;
    this.ratingBar = ratingBar;
    this.txtRateCount = txtRateCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root instead of parent, and the view is attached below
    // only when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.smart_book_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartBookItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run top to bottom and stop at the first miss, which leaves id set to that view. For
    // example, if bookImage is absent, the two checks before it pass, id equals R.id.bookImage,
    // and the message ends with that id's resource name, such as com.telretix.app:id/bookImage.
    missingId: {
      id = R.id.bookCategory;
      TextView bookCategory = ViewBindings.findChildViewById(rootView, id);
      if (bookCategory == null) {
        break missingId;
      }

      id = R.id.bookDiscount;
      TextView bookDiscount = ViewBindings.findChildViewById(rootView, id);
      if (bookDiscount == null) {
        break missingId;
      }

      id = R.id.bookImage;
      ImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.bookPrice;
      TextView bookPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookPrice == null) {
        break missingId;
      }

      id = R.id.bookStock;
      TextView bookStock = ViewBindings.findChildViewById(rootView, id);
      if (bookStock == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.image;
      RelativeLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The resource name uses underscores while the field uses camel case, so the layout must
      // declare this view as txt_rate_count.
      id = R.id.txt_rate_count;
      TextView txtRateCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRateCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; passing bind a view of another type throws a
      // ClassCastException, but only after all nine lookups have succeeded.
      return new SmartBookItemLayoutBinding((ConstraintLayout) rootView, bookCategory, bookDiscount,
          bookImage, bookPrice, bookStock, bookTitle, image, ratingBar, txtRateCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
