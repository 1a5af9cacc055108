/*
 * Stand-in for multilevelview (com.multilevelview), which no registry serves: a RecyclerView that
 * expands an item into its children and collapses it again, with every open descendant.
 */
package com.multilevelview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevelview.models.RecyclerViewItem;

import java.util.List;

public class MultiLevelRecyclerView extends RecyclerView {

    public MultiLevelRecyclerView(Context context) {
        this(context, null);
    }

    public MultiLevelRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Shows the item's children below it, or hides them (and their open children) when shown.
     */
    public void toggleItemsGroup(int position) {
        List<RecyclerViewItem> items = ((MultiLevelAdapter) getAdapter()).items;
        RecyclerViewItem item = items.get(position);
        if (!item.hasChildren()) {
            return;
        }
        if (item.isExpanded()) {
            int removed = collapse(item, items, position + 1);
            getAdapter().notifyItemRangeRemoved(position + 1, removed);
        } else {
            items.addAll(position + 1, item.getChildren());
            item.setExpanded(true);
            getAdapter().notifyItemRangeInserted(position + 1, item.getChildren().size());
        }
        getAdapter().notifyItemChanged(position);
    }

    private static int collapse(RecyclerViewItem item, List<RecyclerViewItem> items, int from) {
        int removed = 0;
        for (RecyclerViewItem child : item.getChildren()) {
            if (child.isExpanded()) {
                removed += collapse(child, items, from + 1);
            }
            items.remove(from);
            removed++;
        }
        item.setExpanded(false);
        return removed;
    }
}
