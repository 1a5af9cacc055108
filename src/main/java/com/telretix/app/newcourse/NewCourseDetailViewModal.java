package com.telretix.app.newcourse;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.telretix.app.newcourse.coursereview.ReviewResponse;

/**
 * A course's data for its screens.
 */
public class NewCourseDetailViewModal extends ViewModel {

    private final NewCourseDetailRepository repository = new NewCourseDetailRepository();

    /**
     * One page of a course's reviews.
     */
    public LiveData<ReviewResponse> getCourseReview(int courseId, int page, int perPage) {
        return repository.getCourseResponse(courseId, page, perPage);
    }
}
