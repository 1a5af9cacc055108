/*
 * Binds a flat list of course tree items to one shared row layout, choosing by view type whether a
 * row shows a topic, a chapter, quiz or assignment, or a video. onBindViewHolder hides the
 * optional icons, calls one setup method by view type, indents the text box by view type, and
 * wires tap handlers that read the row's position when tapped. Expanding and collapsing go back to
 * the recycler view through toggleItemsGroup, while play-video and download taps go to the
 * caller's listener. The setup methods write through the mViewHolder field, which onBindViewHolder
 * sets before calling them.
 */
package com.telretix.app.newcourse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.multilevelview.MultiLevelAdapter;
import com.multilevelview.MultiLevelRecyclerView;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.newcourse.data.ChapterVideo;
import com.telretix.app.newcourse.data.CourseTopic;
import com.telretix.app.newcourse.data.TopicChapter;
import com.telretix.app.response.details.Assignment;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MultilevelCourseAdapter extends MultiLevelAdapter {
    private Context mContext;
    /**
     * Holds the same list reference passed to the base class; every setup method and tap handler
     * indexes it by adapter position.
     */
    private List<RecyclerViewItem> mListItems = new ArrayList<>();
    private CourseTopic mTopic;
    private TopicChapter mTopicChapter;
    private ChapterVideo mChapterVideo;
    private CourseQuiz mCourseQuiz;
    private Assignment mCourseAssignment;
    private boolean mIsSelfCourse;
    private MultiLevelRecyclerView mMultiLevelRecyclerView;
    private MultiLevelItemClickListener mMultiLevelItemClickListener;

    /**
     * Holder of the row being bound, set at the start of each onBindViewHolder call and read by
     * the setup methods, so they only work when called from there.
     */
    private Holder mViewHolder;

    public MultilevelCourseAdapter(
            Context context,
            List<RecyclerViewItem> listItems,
            MultiLevelRecyclerView multiLevelRecyclerView,
            MultiLevelItemClickListener multiLevelItemClickListener,
            boolean isSelfCourse) {
        super(listItems);
        this.mListItems = listItems;
        this.mContext = context;
        this.mMultiLevelRecyclerView = multiLevelRecyclerView;
        this.mMultiLevelItemClickListener = multiLevelItemClickListener;
        this.mIsSelfCourse = isSelfCourse;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout; rows differ only in what onBindViewHolder
        // shows or hides.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_child, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        mViewHolder = (Holder) holder;
        // Recycled holders keep the previous row's visibility, so the optional icons are hidden
        // and the subtitle shown before the type-specific setup turns on what it needs.
        mViewHolder.mDownloadIcon.setVisibility(View.GONE);
        mViewHolder.mPlayVideo.setVisibility(View.GONE);
        mViewHolder.mSubtitle.setVisibility(View.VISIBLE);
        // View type 1 is a video, 2 and 3 are a chapter, quiz or assignment, and any other type is
        // a topic; the setup methods cast list items to match.
        switch (getItemViewType(position)) {
            case 1: // Video
                setupChapterVideos(holder, position);
                break;
            case 2:
            case 3:
                // Chapter
                holder.itemView.setBackgroundColor(Color.parseColor("#efefef"));
                setupTopicChapters(position);
                break;
            default:
                //SubTopic
                setupTopics(holder, position);
                break;
        }

        // Click on the play icon to open the video preview
        mViewHolder.play.setOnClickListener(v -> {
            // Only an unlocked video opens the preview. Taps on locked rows or non-video rows do
            // nothing. Each listener reads the row's position when tapped: rows move as groups toggle.
            int current = holder.getAdapterPosition();
            if (mListItems.get(current) != null && mListItems.get(current) instanceof ChapterVideo) {
                ChapterVideo chapterVideo = (ChapterVideo) mListItems.get(current);
                if (!chapterVideo.getLocked()) {
                    Log.e("course", "" + chapterVideo.getVideo());
                    // The video's id goes to the preview player as the videoId extra, which it
                    // loads from the start.
                    Intent i = new Intent(mContext, YoutubeCoursePreviewPlayerActivity.class);
                    i.putExtra("videoId", chapterVideo.getVideo());
                    mContext.startActivity(i);
                }
            }
        });

        // Click on a chapter row toggles its group after a short delay
        mViewHolder.itemView.setOnClickListener(v -> {
            int current = holder.getAdapterPosition();
            boolean isLocked = false;
            if (getItemViewType(current) == 1) {
                isLocked = ((ChapterVideo) mListItems.get(current)).getLocked();
            }

            // Only a chapter row marked open toggles here; quizzes, assignments and closed
            // chapters ignore the tap. Taps on the text box, title, subtitle, expand field or
            // icons go to those views' own listeners instead of this one.
            if (getItemViewType(current) == 3 || getItemViewType(current) == 2) {
                if (mListItems.get(current) instanceof TopicChapter) {
                    mTopicChapter = (TopicChapter) mListItems.get(current);
                    if (mTopicChapter.isOpen()) {
                        // The toggle runs 500 ms later on this thread's looper, on the row's position
                        // then. Any exception it throws, such as for a row since removed, is swallowed.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    mMultiLevelRecyclerView.toggleItemsGroup(holder.getAdapterPosition());
                                } catch (Exception ignored) {
                                }
                            }
                        }, 500);
                    }
                }
            }
        });

        // Notify the listener of the download tap
        mViewHolder.mDownloadIcon.setOnClickListener(v -> {
            // Sends the item at the tap-time position; the icon is visible only on video rows of a
            // self course.
            mMultiLevelItemClickListener.onDownloadTapped(mListItems.get(holder.getAdapterPosition()));
        });

        // Notify the listener of the play tap
        mViewHolder.mPlayVideo.setOnClickListener(v -> {
            mMultiLevelItemClickListener.onMyCoursesTapped(mListItems.get(holder.getAdapterPosition()));
        });

        // Indents the text box 20 dp per view type, converted to pixels with rounding: view type 2
        // at density 2.0 gives 2*20*2+0.5 = 80.5, cast to 80 px, and view type 0 gives 0.
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        final float scale = metrics.density;
        ((ViewGroup.MarginLayoutParams) mViewHolder.mTextBox.getLayoutParams())
                .leftMargin = (int) ((getItemViewType(position)) * 20 * scale + 0.5f);
    }

    /**
     * Method for setting up the SubTopic
     *
     * @param holder   -> ViewHolder
     * @param position -> position
     */
    private void setupTopics(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(Color.parseColor("#FFF4ED"));
        // The cast relies on the caller routing only view types other than 1, 2 and 3 here.
        mTopic = (CourseTopic) mListItems.get(position);

        // The play icon is shown only for an open topic; this method sets no image on it.
        if (mTopic.isOpen()) {
            mViewHolder.play.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.play.setVisibility(View.GONE);
        }

        mViewHolder.mTitle.setText(mContext.getString(R.string.topic) + "  - " + mTopic.getTopicName());
        mViewHolder.mSubtitle.setVisibility(View.GONE);

        // The expand arrow appears only when the topic has at least one child, and its image
        // matches the current expanded state.
        if (mTopic.hasChildren() && !mTopic.getChildren().isEmpty()) {
            setExpandButton(mViewHolder.mExpandIcon, mTopic.isExpanded());
            mViewHolder.mExpandButton.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        }
    }

    /**
     * Method for setting up the Video content
     *
     * @param holder   -> ViewHolder
     * @param position -> position
     */
    private void setupChapterVideos(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(Color.parseColor("#F5F5F5"));
        mChapterVideo = (ChapterVideo) mListItems.get(position);

        // A locked video shows a lock image in the play slot, and an unlocked one a play image;
        // the play listener opens only unlocked videos.
        if (mChapterVideo.getLocked()) {
            Glide.with(mContext).load(R.drawable.ic_lock_close).into(mViewHolder.play);
        } else {
            Glide.with(mContext).load(R.drawable.ic_play_icon).into(mViewHolder.play);
        }
        mViewHolder.play.setVisibility(View.VISIBLE);

        // The download and play-video icons appear only for a self course; the download icon turns
        // green when AppUtils reports the video file as already downloaded.
        if (mIsSelfCourse) {
            if (AppUtils.isFileDownloaded(mChapterVideo.getVideo(), true)) {
                mViewHolder.mDownloadIcon.setImageResource(R.drawable.ic_download_green);
            } else {
                mViewHolder.mDownloadIcon.setImageResource(R.drawable.ic_download);
            }
            mViewHolder.mDownloadIcon.setVisibility(View.VISIBLE);
            mViewHolder.mPlayVideo.setVisibility(View.VISIBLE);
        }

        mViewHolder.mTitle.setText(mChapterVideo.getTitle());

        // If the duration is null or not numeric, the exception is logged and the subtitle is
        // left empty.
        try {
            mViewHolder.mSubtitle.setText(AppUtils.getFormattedTimeString(Double.parseDouble(mChapterVideo.getDuration())));
        } catch (Exception e) {
            Log.d("error", "setupChapterVideos: " + e.getMessage());
            mViewHolder.mSubtitle.setText("");
        }

        // The expand arrow is shown only for a video that has at least one child.
        if (mChapterVideo.hasChildren() && !mChapterVideo.getChildren().isEmpty()) {
            setExpandButton(mViewHolder.mExpandIcon, mChapterVideo.isExpanded());
            mViewHolder.mExpandButton.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        }
    }

    /**
     * Method for setting up the Volume content
     *
     * @param position -> position
     */
    private void setupTopicChapters(int position) {
        mViewHolder.play.setVisibility(View.GONE);
        // Chapters, quizzes and assignments share view types 2 and 3, so the item's class picks
        // the layout; the play icon stays hidden for all three.
        if (mListItems.get(position) instanceof TopicChapter) {
            mTopicChapter = (TopicChapter) mListItems.get(position);
            mViewHolder.mTitle.setText(mContext.getString(R.string.chapter) + " " + mTopicChapter.getTopicName());

            mViewHolder.mSubtitle.setVisibility(View.GONE);
            // Only a chapter can expand, and only when it has at least one child.
            if (mTopicChapter.hasChildren() && !mTopicChapter.getChildren().isEmpty()) {
                setExpandButton(mViewHolder.mExpandIcon, mTopicChapter.isExpanded());
                mViewHolder.mExpandButton.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.mExpandButton.setVisibility(View.GONE);
            }
        } else if (mListItems.get(position) instanceof CourseQuiz) {
            mCourseQuiz = (CourseQuiz) mListItems.get(position);
            mViewHolder.mTitle.setText(mCourseQuiz.getTitle());
            // The subtitle joins the quiz label and the quiz's maximum question count.
            mViewHolder.mSubtitle.setText(mContext.getString(R.string.quiz) + " " + mCourseQuiz.getMaxNumberQuestions());
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        } else if (mListItems.get(position) instanceof Assignment) {
            mCourseAssignment = (Assignment) mListItems.get(position);
            mViewHolder.mTitle.setText(mCourseAssignment.getDocument());
            mViewHolder.mSubtitle.setText(mContext.getString(R.string.assignment));
            mViewHolder.mExpandButton.setVisibility(View.GONE);
        }
    }

    /**
     * Method for setting expand collapse image
     *
     * @param arrowButton -> the Image view
     * @param expanded    -> true for expanded or false for collapsed
     */
    private void setExpandButton(ImageView arrowButton, boolean expanded) {
        // Shows the less arrow when expanded and the more arrow when collapsed; the holder's tap
        // animation then rotates this same icon.
        arrowButton.setImageResource(expanded ? R.drawable.ic_expand_less_black_24dp : R.drawable.ic_expand_more_black_down_24dp);
    }

    /**
     * Callbacks for taps on a video row's play-video and download icons; each receives the list
     * item at the tapped position.
     */
    public interface MultiLevelItemClickListener {
        void onMyCoursesTapped(RecyclerViewItem recyclerViewItem);

        void onDownloadTapped(RecyclerViewItem recyclerViewItem);
    }

    private class Holder extends RecyclerView.ViewHolder {

        TextView mTitle, mSubtitle;
        ImageView mDownloadIcon, mPlayVideo, mExpandIcon;
        LinearLayout mExpandButton, mTextBox;
        ImageView play;

        Holder(View itemView) {
            super(itemView);

            mTitle = itemView.findViewById(R.id.title);
            mSubtitle = itemView.findViewById(R.id.subtitle);
            mExpandIcon = itemView.findViewById(R.id.image_view);
            mDownloadIcon = itemView.findViewById(R.id.download);
            mPlayVideo = itemView.findViewById(R.id.play_video);
            mTextBox = itemView.findViewById(R.id.text_box);
            play = itemView.findViewById(R.id.play);
            mExpandButton = itemView.findViewById(R.id.expand_field);

            // Taps on the title, subtitle and expand field are forwarded to the text box, so all
            // four toggle the group the same way.
            mTitle.setOnClickListener(view -> mTextBox.performClick());

            mSubtitle.setOnClickListener(view -> mTextBox.performClick());

            mTextBox.setOnClickListener(view -> {
                mMultiLevelRecyclerView.toggleItemsGroup(getAdapterPosition());
                // Reads the item's expanded state after the toggle and rotates the arrow to -180
                // degrees when it reports expanded, else back to 0.
                mExpandIcon.animate().rotation(mListItems.get(getAdapterPosition()).isExpanded() ? -180 : 0).start();
            });

            mExpandButton.setOnClickListener(view -> mTextBox.performClick());
        }
    }
}
