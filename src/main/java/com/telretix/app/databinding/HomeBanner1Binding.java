/*
 * Binds a layout whose root is a ConstraintLayout to twelve required child views: a CardView, an
 * AspectRatioImageView, four TextViews, two ImageViews, two ProgressBars, an AppCompatImageView
 * and a Player. Both inflate overloads go through bind, which resolves every child by ID in
 * declaration order and constructs the binding only if all twelve are found. A layout edit that
 * drops or renames any of these IDs becomes a NullPointerException at bind time that names the
 * first missing one, so the field set and the layout must change together.
 */
package com.telretix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telretix.app.R;
import com.telretix.app.home.util.Player;
import com.telretix.app.utils.AspectRatioImageView;

public final class HomeBanner1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView learnMore1;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSubHeader;

  @NonNull
  public final AppCompatImageView videoFullScreen;

  @NonNull
  public final ProgressBar videoProgressBar;

  /**
   * findChildViewById returns its result through an unchecked generic cast. If the view under this
   * ID is not a Player or a subclass of it, bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final Player videoView;

  @NonNull
  public final ImageView volume;

  private HomeBanner1Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AspectRatioImageView imageView, @NonNull TextView learnMore,
      @NonNull TextView learnMore1, @NonNull ImageView playPause, @NonNull ProgressBar progressBar,
      @NonNull TextView textHeader, @NonNull TextView textSubHeader,
      @NonNull AppCompatImageView videoFullScreen, @NonNull ProgressBar videoProgressBar,
      @NonNull Player videoView, @NonNull ImageView volume) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.learnMore = learnMore;
    this.learnMore1 = learnMore1;
    this.playPause = playPause;
    this.progressBar = progressBar;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
    this.videoFullScreen = videoFullScreen;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The view is attached after inflation, and only when
    // attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.home_banner1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBanner1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing ID is reported.
    int id;
    // Each lookup overwrites id before it runs, so on any break id still holds the ID that failed.
    // For example, if card_View and image_view resolve but learn_more does not, the message names
    // learn_more and no later ID is checked.
    missingId: {
      id = R.id.card_View;
      // findChildViewById searches every subtree below the root but not the root itself, so views
      // nested inside other children are found too.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AspectRatioImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.learn_more_1;
      TextView learnMore1 = ViewBindings.findChildViewById(rootView, id);
      if (learnMore1 == null) {
        break missingId;
      }

      id = R.id.play_pause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_sub_header;
      TextView textSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSubHeader == null) {
        break missingId;
      }

      id = R.id.videoFullScreen;
      AppCompatImageView videoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (videoFullScreen == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      Player videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new HomeBanner1Binding((ConstraintLayout) rootView, cardView, imageView, learnMore,
          learnMore1, playPause, progressBar, textHeader, textSubHeader, videoFullScreen,
          videoProgressBar, videoView, volume);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
