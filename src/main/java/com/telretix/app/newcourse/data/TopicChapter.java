/*
 * Gson-read chapter holding its name, open flag and three content lists: videos, quizzes and
 * assignments. The chapter's own name is read from the same topic_name key that CourseTopic uses.
 * Each list stays null when its key is missing, so callers walking the tree must check before
 * iterating.
 */
package com.telretix.app.newcourse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.response.details.Assignment;

import java.util.List;

/**
 * A chapter of a topic (view type 2) and its videos, quizzes and assignments.
 */
public class TopicChapter extends RecyclerViewItem {

    @SerializedName("topic_name")
    @Expose
    private String topicName;

    @SerializedName("is_open")
    @Expose
    private boolean open;

    @SerializedName("videos")
    @Expose
    private List<ChapterVideo> videos;

    @SerializedName("quizzes")
    @Expose
    private List<CourseQuiz> quizzes;

    @SerializedName("assignments")
    @Expose
    private List<Assignment> assignments;

    /**
     * Gson calls this no-arg constructor, so every parsed chapter passes 2 to RecyclerViewItem.
     */
    public TopicChapter() {
        super(2);
    }

    public String getTopicName() {
        return topicName;
    }

    public boolean isOpen() {
        return open;
    }

    public List<ChapterVideo> getVideos() {
        return videos;
    }

    public List<CourseQuiz> getQuizzes() {
        return quizzes;
    }

    public List<Assignment> getAssignments() {
        return assignments;
    }
}
