/*
 * Holds direct references to the views of the photo_view_dialog layout: a RelativeLayout root that
 * contains a close image and a zoomable PhotoView. Both inflate overloads end in bind, which looks
 * up the two children by id and throws a NullPointerException naming the first missing one, so a
 * binding it returns has all three fields set.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.telretix.app.R;

public final class PhotoViewDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closePhoto;

  @NonNull
  public final PhotoView photoView;

  private PhotoViewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closePhoto, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.closePhoto = closePhoto;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root instead of parent,
    // while parent still supplies the layout params. Attaching is then done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.photo_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.closePhoto;
      AppCompatImageView closePhoto = ViewBindings.findChildViewById(rootView, id);
      if (closePhoto == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here, after both lookups have succeeded.
      return new PhotoViewDialogBinding((RelativeLayout) rootView, closePhoto, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
