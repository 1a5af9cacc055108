package com.telretix.app.ebook.Model;

/**
 * A choice of the e-book refine popup and whether it is the selected one.
 */
public class RefineModel {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
