/*
 * Fills a banner list with book store media, one row per BookStoreMedium, built from a fixed media
 * base path joined with the item's media URL. A "video" item streams in the row's Player view,
 * starts at once and loops. It also gets tap-to-pause, a volume toggle, and a button that opens
 * FullScreenVideoActivity with the same URL. Any other type is loaded as an image through Glide,
 * and "image" items also open a full-screen zoomable dialog filled through Picasso. Holders are
 * reused between video and image rows, so each branch sets the visibility of every view it depends
 * on.
 */
package com.telretix.app.smartbook.adapter;

import android.app.Dialog;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.telretix.app.R;
import com.telretix.app.home.activity.HomeActivity;
import com.telretix.app.home.util.Player;
import com.telretix.app.smartbook.FullScreenVideoActivity;
import com.telretix.app.smartbook.alldata.bookdetaildata.BookStoreMedium;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

public class BookBannerAdapter extends RecyclerView.Adapter<BookBannerAdapter.TextViewHolder> {

    List<BookStoreMedium> bookStoreMediumList;

    Context context;

    /**
     * A single dialog shared by all image rows. It is created on the first tap and refilled with
     * the tapped item's image on each later tap.
     */
    Dialog dialog;

    public BookBannerAdapter(List<BookStoreMedium> bookStoreMediumList, Context context) {
        this.bookStoreMediumList = bookStoreMediumList;
        this.context = context;
    }

    @NonNull
    @Override
    public TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_banner1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TextViewHolder holder, int position) {

        BookStoreMedium bookStoreMedium = bookStoreMediumList.get(position);

        // learnMore and playPause are hidden at the start of every bind. playPause shows again
        // only after a video is prepared or tapped.
        holder.learnMore.setVisibility(View.GONE);

        holder.playPause.setVisibility(View.GONE);

        if (Objects.equals(bookStoreMedium.getMediaType(), "video")) {
            try {
                holder.mVideoView.setVisibility(View.VISIBLE);
                holder.mImageView.setVisibility(View.INVISIBLE);
                holder.cardView.setVisibility(View.INVISIBLE);
                holder.videoFullScreen.setVisibility(View.VISIBLE);
                // The back key is taken over: the controller hides itself and finishes its
                // context, which is cast to HomeActivity, so the cast assumes that activity hosts
                // this list.
                MediaController mediaController = new MediaController(context, false) {
                    @Override
                    public boolean dispatchKeyEvent(KeyEvent event) {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                            super.hide();
                            ((HomeActivity) getContext()).finish();
                            return true;
                        }
                        return super.dispatchKeyEvent(event);
                    }
                };
                mediaController.setAnchorView(holder.mVideoView);
                holder.mVideoView.setKeepScreenOn(true);

                // uri stays null when the item has no media URL, and that null is what setVideoURI
                // receives.
                Uri uri = null;
                if (bookStoreMedium.getMediaUrl()!=null)
                {
                    uri = Uri.parse("https://cdn.example/prod/images/book_store/media/" + bookStoreMedium.getMediaUrl());
                }

                holder.mVideoView.setMediaController(null);  //hide player controls

                holder.mVideoView.setVideoURI(uri);
                holder.mVideoView.start();

                AudioManager mAudioManager;
                // Fetched once per bind and captured by the volume listener. It changes the
                // device's music stream, so the change applies beyond this video.
                mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

                holder.videoFullScreen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FullScreenVideoActivity.class);
                        intent.putExtra("videoType","video");
                        intent.putExtra("videoUrl","https://cdn.example/prod/images/book_store/media/" + bookStoreMedium.getMediaUrl());
                        context.startActivity(intent);
                    }
                });

                holder.volume.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Toggle on the current level: any level above 0 is set to 0 and shows
                        // volume_off. A level of 0 is set with the value 100 and shows volume_up.
                        if (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                            holder.volume.setImageDrawable(context.getResources().getDrawable(R.drawable.volume_off));
                        } else {
                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
                            holder.volume.setImageDrawable(context.getResources().getDrawable(R.drawable.volume_up));
                        }

                    }
                });

                // The progress bar stays visible until onPrepared hides it.
                holder.videoProgressBar.setVisibility(View.VISIBLE);

                holder.mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mp) {
                        // Looping is set here because the MediaPlayer is only handed over once the
                        // video is prepared, so the banner replays without end and the completion
                        // listener below has nothing to do.
                        mp.setLooping(true);

                        // Hide the progress bar and show the playback controls

                        holder.videoProgressBar.setVisibility(View.GONE);

                        holder.playPause.setVisibility(View.VISIBLE);

                        holder.playPause.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pause));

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

                // Tapping the video toggles playback. While playing, it pauses and leaves the play
                // icon fully opaque. While paused, it resumes, shows the pause icon and fades it
                // to transparent over 2000 ms.
                holder.mVideoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.playPause.setVisibility(View.VISIBLE);

                        holder.playPause.setAlpha(1f);

                        if (holder.mVideoView.isPlaying()) {
                            holder.playPause.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play));
                            holder.mVideoView.pause();
                        } else {
                            holder.playPause.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pause));

                            holder.playPause.animate().alpha(0f).setDuration(2000);
                            holder.mVideoView.start();
                        }
                    }
                });
            } catch (Exception e) {
                // Any failure while setting up the video is only logged under the "video" tag, and
                // the row keeps whatever state it had reached.
                Log.d("video", "onBindViewHolder: " + e.getMessage());
            }
        } else {
            // The image branch hides every video control, so a holder last used for a video shows
            // only the image and card.
            holder.mImageView.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.VISIBLE);
            holder.volume.setVisibility(View.GONE);
            holder.playPause.setVisibility(View.GONE);
            holder.mVideoView.setVisibility(View.GONE);
            holder.videoFullScreen.setVisibility(View.GONE);
            holder.videoProgressBar.setVisibility(View.GONE);
            if (bookStoreMedium.getMediaUrl()!=null)
            {
                holder.learnMore.setVisibility(View.GONE);
            }

            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.banner_image);
            options.error(R.drawable.banner_image);
            options.dontAnimate();

            // Placeholder and error are both banner_image, so a missing or failed URL still shows
            // the default banner. dontAnimate turns off Glide's fade-in.
            Glide.with(context)
                    .setDefaultRequestOptions(options)
                    .load("https://cdn.example/prod/images/book_store/media/" + bookStoreMedium.getMediaUrl())
                    .into(holder.mImageView);
        }

        // The click handler is set only for "image" items and cleared otherwise, so a recycled
        // holder does not keep an earlier item's listener.
        if (Objects.equals(bookStoreMedium.getMediaType(),"image")) {
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog == null) {
                        dialog = new Dialog(context, R.style.FullScreenDialogTheme);
                    }

                    // Flags and layout are applied on every tap, so the shared dialog is rebuilt
                    // with the tapped item's views each time before Picasso fills it.
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    dialog.setContentView(R.layout.photo_view_dialog);
                    PhotoView photoView = dialog.findViewById(R.id.photoView);
                    ImageView closePhoto = dialog.findViewById(R.id.closePhoto);
                    closePhoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // PhotoView shows the full image with pinch zoom. The close button dismisses
                    // the shared dialog.
                    Picasso.get().load("https://cdn.example/prod/images/book_store/media/" + bookStoreMedium.getMediaUrl()).into(photoView);

                    dialog.create();
                    dialog.show();
                }
            });
        } else {
            holder.mImageView.setOnClickListener(null);
        }
    }


    @Override
    public int getItemCount() {
        return bookStoreMediumList.size();
    }

    //Inner class
    public class TextViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView mHeaderTextView, mSubHeaderTextView, learnMore;
        ImageView mImageView, volume, playPause,videoFullScreen;
        View cardView;

        /**
         * The app's Player view, used here like a video view through setVideoURI, start, pause and
         * isPlaying.
         */
        Player mVideoView;

        ProgressBar videoProgressBar;

        /**
         * The holder registers itself as the click listener of the whole item, and its onClick
         * does nothing.
         */
        public TextViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            mHeaderTextView = itemView.findViewById(R.id.text_header);
            mSubHeaderTextView = itemView.findViewById(R.id.text_sub_header);
            mImageView = itemView.findViewById(R.id.image_view);
            mVideoView = itemView.findViewById(R.id.videoView);
            learnMore = itemView.findViewById(R.id.learn_more_1);
            volume = itemView.findViewById(R.id.volume);
            playPause = itemView.findViewById(R.id.play_pause);

            videoProgressBar = itemView.findViewById(R.id.video_progress_bar);

            cardView = itemView.findViewById(R.id.card_View);

            videoFullScreen = itemView.findViewById(R.id.videoFullScreen);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
