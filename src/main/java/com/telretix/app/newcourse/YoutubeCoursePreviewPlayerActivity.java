/*
 * Plays one video, named by the videoId extra, in sensor landscape using the
 * android-youtube-player library. The iframe player's own controls are turned off and the
 * library's default UI controller is shown in their place. The player is initialized by hand so
 * custom iframe options can be passed, and the video starts once the player reports it is ready.
 */
package com.telretix.app.newcourse;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

public class YoutubeCoursePreviewPlayerActivity extends AppCompatActivity {
    YouTubePlayerView youTubePlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to landscape, letting the sensor flip between the two landscape
        // directions.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setContentView(R.layout.activity_youtube_course_preview_player);
        // Null if the extra is absent; the value goes to loadVideo unchanged.
        String videoId = getIntent().getStringExtra("videoId");
        ImageView backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(view -> {
            onBackPressed();
        });
        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // The view follows this activity's lifecycle and is released when it is destroyed.
        getLifecycle().addObserver(youTubePlayerView);
        AbstractYouTubePlayerListener abstractYouTubePlayerListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // using pre-made custom ui
                DefaultPlayerUiController defaultPlayerUiController =
                        new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);
                // The controller's fullscreen, YouTube and title buttons are all hidden.
                defaultPlayerUiController.showFullscreenButton(false);
                defaultPlayerUiController.showYouTubeButton(false);
                defaultPlayerUiController.showVideoTitle(false);
                youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());
                // Playback starts at 0 seconds.
                youTubePlayer.loadVideo(videoId, 0);
            }
        };

        // Automatic initialization has to be off before initialize is called with custom options,
        // or the library refuses the manual call.
        youTubePlayerView.setEnableAutomaticInitialization(false);

        // controls(0) hides the iframe player's own controls, leaving only the custom UI set in
        // onReady.
        IFramePlayerOptions iFramePlayerOptions = new IFramePlayerOptions.Builder().controls(0).build();
        youTubePlayerView.initialize(abstractYouTubePlayerListener, iFramePlayerOptions);

    }
}
