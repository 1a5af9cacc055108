/*
 * Gson-read model of one course topic: its name, open flag and chapters, read back only through
 * getters. Gson builds it with the no-arg constructor, so each parsed topic passes 0 to
 * RecyclerViewItem.
 */
package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

/**
 * A topic of a course (level 0 of its content tree) and its chapters.
 */
public class CourseTopic extends RecyclerViewItem {

    @SerializedName("topic_name")
    @Expose
    private String topicName;

    @SerializedName("is_open")
    @Expose
    private boolean open;

    /**
     * Left null when the response has no chapters key.
     */
    @SerializedName("chapters")
    @Expose
    private List<TopicChapter> chapters;

    public CourseTopic() {
        super(0);
    }

    public String getTopicName() {
        return topicName;
    }

    public boolean isOpen() {
        return open;
    }

    public List<TopicChapter> getChapters() {
        return chapters;
    }
}
