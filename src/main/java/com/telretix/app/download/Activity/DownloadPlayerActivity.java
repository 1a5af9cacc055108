/*
 * Plays one media item, given in the "url" intent extra, full screen in a secure window that
 * blocks screenshots and screen recording. onCreate builds a cache-backed data source over HTTP,
 * uses it for both the player's media source factory and an explicit progressive source, and then
 * prepares the player. Cached bytes are read from the download cache, and anything missing is
 * fetched from upstream. onPause pauses the same player and onDestroy releases it.
 */
package com.telretix.app.download.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.telretix.app.R;
import com.telretix.app.newdownload.DemoUtil;

public class DownloadPlayerActivity extends AppCompatActivity {
    StyledPlayerView styledPlayerView;

    /**
     * Built in onCreate and released in onDestroy; the lifecycle methods null-check it.
     */
    ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_player);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        styledPlayerView =  findViewById(R.id.exoPlayer);
        // Callers pass either a remote doc URL or a local file path here, depending on their
        // download mode.
        String url = getIntent().getStringExtra("url");

        DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();

        // With a null write sink, playback can read cached data and stream misses, but it never
        // adds new data to the download cache.
        DataSource.Factory cacheDataSourceFactory =
                new CacheDataSource.Factory()
                        .setCache(DemoUtil.getDownloadCache(this))
                        .setUpstreamDataSourceFactory(httpDataSourceFactory)
                        .setCacheWriteDataSinkFactory(null); // Disable writing.

        // DataSource Factory to be used to read content from the cache or stream it from the web.
// Set the cache as the data source factory for a MediaSourceFactory.
        DefaultMediaSourceFactory mediaSourceFactory =
                new DefaultMediaSourceFactory(this).setDataSourceFactory(cacheDataSourceFactory);

// Set the MediaSourceFactory when building the player.
         player =
                new ExoPlayer.Builder(this)
                        .setMediaSourceFactory(mediaSourceFactory)
                        .build();

        // This source is built directly from the cache-backed factory, so the item is handled as
        // one progressive file and is not routed by format through the player's default factory.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(
                MediaItem.fromUri(Uri.parse(url))
        );


        styledPlayerView.setKeepScreenOn(true);
        styledPlayerView.setPlayer(player);
        player.setMediaSource(mediaSource);
        // prepare only starts loading; playWhenReady is never set here, so playback begins from
        // the player view's controls.
        player.prepare();


    }

    @Override
    protected void onPause() {
        super.onPause();
        if(player!=null){
            // Pausing keeps the position and buffers so the user can resume; resources are freed
            // only in onDestroy.
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // After release the player cannot be reused, so a new activity instance builds a new
            // one.
            player.release();
        }
    }


}
