/*
 * Binds special_feature_layout, a LinearLayout root that holds one required TextView,
 * specialFeatureTitle. inflate builds the tree and delegates to bind, which finds the title by id.
 * bind then either returns a binding that holds the title and the root, or throws a
 * NullPointerException naming the missing id.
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

public final class SpecialFeatureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView specialFeatureTitle;

  private SpecialFeatureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView specialFeatureTitle) {
    this.rootView = rootView;
    this.specialFeatureTitle = specialFeatureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialFeatureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself, and parent, if given, only supplies the
    // layout params. addView attaches the view only when attachToParent is true, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.special_feature_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialFeatureLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.specialFeatureTitle;
      TextView specialFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialFeatureTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new SpecialFeatureLayoutBinding((LinearLayout) rootView, specialFeatureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
