/*
 * Binds book_content_parent_layout: a LinearLayout root with an image, a title TextView and a
 * nested RecyclerView. inflate builds the tree, and bind looks up the three children by ID in the
 * order bookChildRecycler, parentImage, parentTitle. It throws a NullPointerException naming the
 * first one that is absent, and the binding is built only once all three are found.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;

public final class BookContentParentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookChildRecycler;

  @NonNull
  public final AppCompatImageView parentImage;

  @NonNull
  public final TextView parentTitle;

  private BookContentParentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookChildRecycler, @NonNull AppCompatImageView parentImage,
      @NonNull TextView parentTitle) {
    this.rootView = rootView;
    this.bookChildRecycler = bookChildRecycler;
    this.parentImage = parentImage;
    this.parentTitle = parentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookContentParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout width and height are not resolved against
    // a container; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookContentParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned View is the LinearLayout root; it is added to
    // parent in the next step only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.book_content_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookContentParentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // IDs are assigned before each lookup so a break carries the missing ID to the error message;
    // if parentImage is absent, id equals R.id.parentImage and parentTitle is never searched.
    missingId: {
      id = R.id.bookChildRecycler;
      RecyclerView bookChildRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bookChildRecycler == null) {
        break missingId;
      }

      id = R.id.parentImage;
      AppCompatImageView parentImage = ViewBindings.findChildViewById(rootView, id);
      if (parentImage == null) {
        break missingId;
      }

      id = R.id.parentTitle;
      TextView parentTitle = ViewBindings.findChildViewById(rootView, id);
      if (parentTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root element, while each child was typed at its
      // lookup, so a wrong view type under a matching ID fails there with ClassCastException.
      return new BookContentParentLayoutBinding((LinearLayout) rootView, bookChildRecycler,
          parentImage, parentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
