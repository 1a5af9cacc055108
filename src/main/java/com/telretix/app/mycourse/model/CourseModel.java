package com.telretix.app.mycourse.model;

/**
 * A course document to show: its title and where the file lies.
 */
public class CourseModel {

    private String title;
    private String location;

    public CourseModel(String title, String location) {
        this.title = title;
        this.location = location;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }
}
