/*
 * Binds the views of the testimonials video layout to typed, final fields so callers avoid
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * fifteen child views by id in a fixed order and builds the binding only when all of them are
 * found. The first missing view stops the lookup and throws an exception that names its resource
 * entry. The root must be a ConstraintLayout, since bind casts it, and the private constructor
 * sets each field once from a single inflated tree.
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class TestimonialsVideoLayoutBinding implements ViewBinding {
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
  public final CardView learnMoreId;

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
   * Declared as the app's own Player view type, so the layout entry for this id must be that class
   * or a subclass, or the generic lookup's implicit cast fails on assignment.
   */
  @NonNull
  public final Player videoView;

  @NonNull
  public final ImageView volume;

  @NonNull
  public final CardView youtubeFullScreen;

  @NonNull
  public final YouTubePlayerView youtubePlayer;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor itself checks nothing.
   */
  private TestimonialsVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull AspectRatioImageView imageView,
      @NonNull TextView learnMore, @NonNull TextView learnMore1, @NonNull CardView learnMoreId,
      @NonNull ImageView playPause, @NonNull ProgressBar progressBar, @NonNull TextView textHeader,
      @NonNull TextView textSubHeader, @NonNull AppCompatImageView videoFullScreen,
      @NonNull ProgressBar videoProgressBar, @NonNull Player videoView, @NonNull ImageView volume,
      @NonNull CardView youtubeFullScreen, @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.learnMore = learnMore;
    this.learnMore1 = learnMore1;
    this.learnMoreId = learnMoreId;
    this.playPause = playPause;
    this.progressBar = progressBar;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
    this.videoFullScreen = videoFullScreen;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
    this.volume = volume;
    this.youtubeFullScreen = youtubeFullScreen;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestimonialsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestimonialsVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root itself and not the parent.
    // Attaching, when asked, is done by hand, and in that case the parent must be non-null because
    // it is dereferenced.
    View root = inflater.inflate(R.layout.testimonials_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw if the inflated layout lacks any of the required ids.
    return bind(root);
  }

  @NonNull
  public static TestimonialsVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out past the return with id still holding the
    // missing view's id, so control reaches the throw below only on failure.
    missingId: {
      id = R.id.card_View;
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

      id = R.id.learnMoreId;
      CardView learnMoreId = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreId == null) {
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

      id = R.id.youtubeFullScreen;
      CardView youtubeFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFullScreen == null) {
        break missingId;
      }

      id = R.id.youtubePlayer;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new TestimonialsVideoLayoutBinding((ConstraintLayout) rootView, cardView, imageView,
          learnMore, learnMore1, learnMoreId, playPause, progressBar, textHeader, textSubHeader,
          videoFullScreen, videoProgressBar, videoView, volume, youtubeFullScreen, youtubePlayer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable entry such as the volume view's name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
