/*
 * Binds book_content_child_layout: a LinearLayout root with a title TextView and a description
 * TextView, held as childTitle and chidDesc. bind finds both by ID under the root and throws a
 * NullPointerException naming the first one missing; inflate creates the tree and delegates to
 * bind.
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

public final class BookContentChildLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chidDesc;

  @NonNull
  public final TextView childTitle;

  private BookContentChildLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView chidDesc,
      @NonNull TextView childTitle) {
    this.rootView = rootView;
    this.chidDesc = chidDesc;
    this.childTitle = childTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookContentChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookContentChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own LinearLayout, which bind
    // requires; parent's layout parameters still apply, and attachToParent true adds the root,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.book_content_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookContentChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chidDesc is checked before childTitle, so if both are absent the message names
      // R.id.chidDesc.
      id = R.id.chidDesc;
      TextView chidDesc = ViewBindings.findChildViewById(rootView, id);
      if (chidDesc == null) {
        break missingId;
      }

      id = R.id.childTitle;
      TextView childTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field of the binding is ever null.
      return new BookContentChildLayoutBinding((LinearLayout) rootView, chidDesc, childTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
