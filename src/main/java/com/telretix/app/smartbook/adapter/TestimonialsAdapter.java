/*
 * Shows testimonials in a RecyclerView, each as a YouTube video, an image or a hosted video clip,
 * chosen by its type field. One recycled layout serves all three kinds, so each branch of
 * onBindViewHolder sets the visibility of the shared views and wires the taps for its kind. Each
 * ViewHolder registers its YouTubePlayerView with the Lifecycle given to the adapter, so that
 * lifecycle has to be set before any holder is created. Full-screen buttons hand over to
 * FullScreenVideoActivity with videoType and videoUrl extras. getVideoId pulls the id out of a
 * YouTube link for cueing.
 */
package com.telretix.app.smartbook.adapter;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.util.Player;
import com.telretix.app.smartbook.FullScreenVideoActivity;
import com.telretix.app.smartbook.alldata.testimonialdata.TestimonialData;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TestimonialsAdapter extends RecyclerView.Adapter<TestimonialsAdapter.ViewHolder> {

    private Context context;
    private List<TestimonialData> testimonialDataList;
    /**
     * The lifecycle that every ViewHolder's YouTubePlayerView observes. The holder constructor
     * reads it, so it must not be null by the time views are created.
     */
    Lifecycle lifecycle;


    public TestimonialsAdapter(Context context, List<TestimonialData> testimonialData, Lifecycle lifecycle) {
        this.context = context;
        this.testimonialDataList = testimonialData;
        this.lifecycle = lifecycle;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.testimonials_video_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TestimonialsAdapter.ViewHolder holder, int position) {
        TestimonialData testimonialData = testimonialDataList.get(position);

        // Defaults are applied before the type branches: the name caption shows and the play/pause
        // icon stays hidden until a prepared video reveals it. A type matching none of the three
        // branches gets only these settings.
        holder.learnMore.setVisibility(View.VISIBLE);
        holder.playPause.setVisibility(View.GONE);
        holder.learnMore.setText(testimonialData.getName());

        if (Objects.equals(testimonialData.getType(), "youtube_url")) {
            holder.mImageView.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.GONE);
            holder.volume.setVisibility(View.GONE);
            holder.playPause.setVisibility(View.GONE);
            holder.mVideoView.setVisibility(View.GONE);
            holder.youTubePlayerView.setVisibility(View.VISIBLE);
            holder.videoFullScreen.setVisibility(View.GONE);
            holder.youtubeFullScreen.setVisibility(View.VISIBLE);
            holder.videoProgressBar.setVisibility(View.GONE);
            // A null URL becomes the string "null", which the pattern does not match, so lastId is
            // empty. The null check below then skips both cueing and wiring the full-screen
            // button.
            String lastId = getVideoId(String.valueOf(testimonialData.getYoutubeUrl()));
            if (testimonialData.getYoutubeUrl() != null) {
                // A player that is already ready cues the video at once. Otherwise a listener is
                // added: onReady hides the library's menu, title, fullscreen and YouTube buttons,
                // then cues the video at 0 s without starting playback.
                if (holder.youTubePlayer != null) {
                    holder.youTubePlayer.cueVideo(lastId, 0);
                } else {
                    holder.youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                        @Override
                        public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                            // The player is stored on the holder so that later binds of this
                            // recycled holder cue directly instead of adding another listener. The
                            // lastId cued here is the one captured by the bind that added the
                            // listener.
                            holder.youTubePlayer = youTubePlayer;


                            DefaultPlayerUiController defaultPlayerUiController =
                                    new DefaultPlayerUiController(holder.youTubePlayerView, youTubePlayer);

                            holder.youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());

                            defaultPlayerUiController.showMenuButton(false);
                            defaultPlayerUiController.showVideoTitle(false);
                            defaultPlayerUiController.showFullscreenButton(false);
                            defaultPlayerUiController.showYouTubeButton(false);

                            holder.youTubePlayer.cueVideo(lastId, 0);

                        }
                    });
                }
                // The full-screen screen receives the extracted video id, not the whole link,
                // under the videoUrl extra, with videoType set to youtube.
                holder.youtubeFullScreen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context, FullScreenVideoActivity.class);
                        intent.putExtra("videoType", "youtube");
                        intent.putExtra("videoUrl", lastId);
                        context.startActivity(intent);
                    }
                });
            }


        }

        // Image testimonials show the picture inside the card and hide every video and YouTube
        // control. The options ask for the banner drawable as the placeholder and error image, and
        // dontAnimate drops the load animation.
        if (Objects.equals(testimonialData.getType(), "image")) {
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.VISIBLE);
            holder.volume.setVisibility(View.GONE);
            holder.playPause.setVisibility(View.GONE);
            holder.mVideoView.setVisibility(View.GONE);
            holder.youTubePlayerView.setVisibility(View.GONE);
            holder.videoFullScreen.setVisibility(View.GONE);
            holder.youtubeFullScreen.setVisibility(View.GONE);
            holder.videoProgressBar.setVisibility(View.GONE);
            holder.learnMore.setVisibility(View.VISIBLE);

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.banner_image);
            options.error(R.drawable.banner_image);
            options.dontAnimate();

            Glide
                    .with(context)
                    .setDefaultRequestOptions(options)
                    .load("https://media.example/prod/images/book_store/testimonial/" + testimonialData.getImage())
                    .into(holder.mImageView);


        }
        // Video testimonials hide the image and card as INVISIBLE, so they keep their space, and
        // the progress bar stays visible until the clip is prepared. Any exception thrown during
        // this setup is logged under the tag video, and the holder is left as far as it got.
        if (Objects.equals(testimonialData.getType(), "video")) {
            try {
                holder.mVideoView.setVisibility(View.VISIBLE);
                holder.mImageView.setVisibility(View.INVISIBLE);
                holder.cardView.setVisibility(View.INVISIBLE);
                holder.videoFullScreen.setVisibility(View.VISIBLE);
                holder.youTubePlayerView.setVisibility(View.GONE);
                holder.youtubeFullScreen.setVisibility(View.GONE);


                MediaController mMediaController = new MediaController(context, false) {
                    @Override
                    public boolean dispatchKeyEvent(KeyEvent event) {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            hide();
                            ((HomeActivity) getContext()).finish();
                            return true;
                        }
                        return super.dispatchKeyEvent(event);
                    }
                };
                mMediaController.setAnchorView(holder.mVideoView);
                holder.mVideoView.setKeepScreenOn(true);
                // uri stays null when the item has no video file name.
                Uri uri = null;
                if (testimonialData.getVideo() != null) {
                    uri = Uri.parse("https://media.example/prod/images/book_store/testimonial/" + testimonialData.getVideo());

                }

                // No media controller is attached to the video view, so playback is driven only by
                // the tap listener below.
                holder.mVideoView.setMediaController(null);

                holder.mVideoView.setVideoURI(uri);

                AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                // The full-screen screen gets the full video address under videoUrl with videoType
                // video. This address is rebuilt from the file name at tap time.
                holder.videoFullScreen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context, FullScreenVideoActivity.class);
                        intent.putExtra("videoType", "video");
                        intent.putExtra("videoUrl", "https://media.example/prod/images/book_store/testimonial/"+testimonialData.getVideo());
                        context.startActivity(intent);
                    }
                });


                // Toggles the device-wide music stream, not only this clip. A volume above 0 is
                // set to 0 with the muted icon; otherwise it is set to index 100 with the loud
                // icon. Flags 0 ask for no system volume panel.
                holder.volume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {

                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

                            holder.volume.setImageDrawable(
                                    context.getResources().getDrawable(R.drawable.volume_off));

                        } else {

                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);

                            holder.volume.setImageDrawable(
                                    context.getResources().getDrawable(R.drawable.volume_up));

                        }
                    }
                });
                holder.videoProgressBar.setVisibility(View.VISIBLE);
                // Once the clip is prepared it loops, and the spinner gives way to the play icon
                // and the volume button. The image and card stay hidden. Playback does not start
                // here; it waits for a tap.
                holder.mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.setLooping(true);
                        holder.videoProgressBar.setVisibility(View.GONE);
                        holder.playPause.setVisibility(View.VISIBLE);
                        holder.playPause.setImageDrawable(
                                context.getResources().getDrawable(R.drawable.ic_play));

                        holder.volume.setVisibility(View.VISIBLE);
                        holder.mImageView.setVisibility(View.INVISIBLE);
                        holder.cardView.setVisibility(View.INVISIBLE);
                        holder.mVideoView.setBackground(null);
                        holder.mVideoView.setVisibility(View.VISIBLE);

                    }
                });
                holder.mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }
                });
                // Each tap toggles playback. Alpha is reset to 1 first because starting playback
                // fades the icon to 0 over 2000 ms, and without the reset a later pause would
                // leave the play icon invisible.
                holder.mVideoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        holder.playPause.setVisibility(View.VISIBLE);
                        holder.playPause.setAlpha(1f);
                        if (holder.mVideoView.isPlaying()) {
                            holder.playPause.setImageDrawable(
                                    context.getResources().getDrawable(R.drawable.ic_play));
                            holder.mVideoView.pause();
                        } else {
                            // set play
                            holder.playPause.setImageDrawable(
                                    context.getResources().getDrawable(R.drawable.ic_pause));
                            holder.playPause.animate().alpha(0.0f).setDuration(2000);
                            holder.mVideoView.start();
                        }
                    }
                });
            } catch (Exception e) {
                Log.d("video", "onBindViewHolder: " + e.getMessage());
            }
        }

    }

    /**
     * Returns the first capture group of a case-insensitive pattern for http or https links on
     * youtu.be or youtube.com, under watch?v=, v/, embed/ or user/ paths. The capture is every
     * character after that prefix up to the first &, #, ? or line break. For example, a youtu.be
     * short link with path abc123 and a query of t=5 gives abc123. A link that does not match
     * gives an empty string.
     */
    public static String getVideoId(@NonNull String videoUrl) {
        String pattern = "http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|be\\.com\\/(?:watch\\?(?:feature=youtu.be\\&)?v=|v\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(videoUrl);

        if (matcher.find()) {
            return matcher.group(1);
        }

        return "";
    }


    @Override
    public int getItemCount() {
        return testimonialDataList.size();
    }

    /**
     * Holds one reusable testimonial layout. youTubePlayer stays null until this holder's player
     * view reports ready, and onBindViewHolder uses that to decide whether a video can be cued at
     * once.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mHeaderTextView;
        TextView mSubHeaderTextView;
        ImageView mImageView;
        Player mVideoView;
        ImageView volume;
        ImageView playPause;
        ProgressBar videoProgressBar;
        TextView learnMore;
        View cardView;
        YouTubePlayerView youTubePlayerView;
        YouTubePlayer youTubePlayer;
        String currentVideoId;
        ImageView videoFullScreen;
        CardView youtubeFullScreen;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mHeaderTextView = itemView.findViewById(R.id.text_header);
            mSubHeaderTextView = itemView.findViewById(R.id.text_sub_header);
            mImageView = itemView.findViewById(R.id.image_view);
            mVideoView = itemView.findViewById(R.id.videoView);
            learnMore = itemView.findViewById(R.id.learn_more_1);
            volume = itemView.findViewById(R.id.volume);
            playPause = itemView.findViewById(R.id.play_pause);
            videoProgressBar = itemView.findViewById(R.id.video_progress_bar);
            cardView = itemView.findViewById(R.id.card_View);
            youTubePlayerView = itemView.findViewById(R.id.youtubePlayer);
            // Each new holder adds its player view as an observer of the adapter's lifecycle, so
            // the view follows that lifecycle's events.
            lifecycle.addObserver(youTubePlayerView);
            videoFullScreen = itemView.findViewById(R.id.videoFullScreen);
            youtubeFullScreen = itemView.findViewById(R.id.youtubeFullScreen);

        }
    }
}
