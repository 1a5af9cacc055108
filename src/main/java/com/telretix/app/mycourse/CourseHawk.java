package com.telretix.app.mycourse;

import com.orhanobut.hawk.Hawk;
import com.telretix.app.mycourse.model.CourseModel;

/**
 * Hands the document to open to the reader, kept in Hawk.
 */
public class CourseHawk {

    private static final String COURSE_MODEL = "COURSE_MODEL";

    public static void setCourseModel(CourseModel courseModel) {
        Hawk.put(COURSE_MODEL, courseModel);
    }

    public static CourseModel getCourseModel() {
        return Hawk.get(COURSE_MODEL);
    }
}
