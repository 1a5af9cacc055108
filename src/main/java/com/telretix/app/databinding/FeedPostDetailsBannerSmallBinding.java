/*
 * Wraps the feed_post_details_banner_small layout, whose root is a LinearLayout, in a holder
 * exposing only that root. inflate builds the layout, optionally adds it to parent, and passes it
 * to bind for a null check and cast.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telretix.app.R;

public final class FeedPostDetailsBannerSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeedPostDetailsBannerSmallBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedPostDetailsBannerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPostDetailsBannerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; a non-null parent only gives layout params, and
    // attachToParent true requires it for addView.
    View root = inflater.inflate(R.layout.feed_post_details_banner_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPostDetailsBannerSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new FeedPostDetailsBannerSmallBinding((LinearLayout) rootView);
  }
}
