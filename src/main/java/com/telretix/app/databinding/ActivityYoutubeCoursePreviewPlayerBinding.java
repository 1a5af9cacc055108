/*
 * Binds the activity_youtube_course_preview_player layout, whose RelativeLayout root holds a back
 * button and a YouTubePlayerView from the android-youtube-player library. inflate creates the tree
 * and hands it to bind, which finds both children by ID. If one is absent, bind throws a
 * NullPointerException naming the first missing ID; otherwise it stores the root and both children
 * in final fields.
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

import com.telretix.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityYoutubeCoursePreviewPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityYoutubeCoursePreviewPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeCoursePreviewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeCoursePreviewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is this layout's root, which bind
    // needs; adding it to parent is a separate step and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_youtube_course_preview_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeCoursePreviewPlayerBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic, so its result is assigned to the field type without an
    // explicit cast; a view of another type under the same ID fails with ClassCastException at the
    // assignment.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ActivityYoutubeCoursePreviewPlayerBinding((RelativeLayout) rootView, backBtn,
          youtubePlayerView);
    }
    // getResourceName turns the stored integer ID into its full package:type/entry name, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
