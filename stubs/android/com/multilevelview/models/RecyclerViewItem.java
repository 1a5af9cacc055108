/*
 * Stand-in for multilevelview (com.multilevelview), which no registry serves: an item of a
 * multi-level list, with its level and the child items it shows when expanded.
 */
package com.multilevelview.models;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewItem {

    private transient int level;
    private transient List<RecyclerViewItem> children = new ArrayList<>();
    private transient boolean expanded;

    public RecyclerViewItem(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public List<RecyclerViewItem> getChildren() {
        return children;
    }

    public void addChildren(List<? extends RecyclerViewItem> items) {
        children.addAll(items);
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
