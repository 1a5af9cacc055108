/*
 * Plays one video in landscape full screen, using either a VideoView or a YouTube player view
 * depending on the intent extras. When the videoType extra equals "video", the videoUrl extra is
 * parsed as a URI and played in the VideoView with a MediaController. Any other value, including a
 * missing extra, hides the VideoView and passes videoUrl to the YouTube player once it reports
 * ready. The back button calls onBackPressed.
 */
package com.telretix.app.smartbook;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telretix.app.databinding.ActivityFullScreenVideoBinding;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

import java.util.Objects;

public class FullScreenVideoActivity extends AppCompatActivity {
    private ActivityFullScreenVideoBinding binding;
    YouTubePlayerView youTubePlayerView;
    YouTubePlayer youTubePlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFullScreenVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        String url = getIntent().getStringExtra("videoUrl");
        // Objects.equals keeps a missing videoType extra from throwing; null falls through to the
        // YouTube branch.
        if (Objects.equals(getIntent().getStringExtra("videoType"), "video")) {

            binding.videoView.setVisibility(View.VISIBLE);
            binding.youTubePlayer.setVisibility(View.GONE);
            Uri uri = Uri.parse(url);
            binding.videoView.setVideoURI(uri);
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(binding.videoView);
            mediaController.setMediaPlayer(binding.videoView);
            binding.videoView.setMediaController(mediaController);
            binding.videoView.start();
        } else {
            binding.videoView.setVisibility(View.GONE);
            binding.youTubePlayer.setVisibility(View.VISIBLE);

            // The player can only be configured in onReady, so the custom controls and the load
            // run there rather than directly in onCreate.
            binding.youTubePlayer.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer initializedYouTubePlayer) {
                    youTubePlayer = initializedYouTubePlayer;
                    DefaultPlayerUiController playerUiController = new DefaultPlayerUiController(binding.youTubePlayer, youTubePlayer);
                    binding.youTubePlayer.setCustomPlayerUi(playerUiController.getRootView());

                    // Hides the menu, title, fullscreen and YouTube buttons of the default
                    // controller.
                    playerUiController.showMenuButton(false);
                    playerUiController.showVideoTitle(false);
                    playerUiController.showFullscreenButton(false);
                    playerUiController.showYouTubeButton(false);

                    // Loads the video from second 0, then play starts playback.
                    youTubePlayer.loadVideo(url, 0);

                    youTubePlayer.play();
                }
            });
        }
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
