package com.telretix.app.presenter;

import com.telretix.app.home.response.category.CategoryResponse;

import java.util.List;

/**
 * What the category picker's adapter reports to its screen.
 */
public interface OnItemClickListener {

    enum Action {
        ADD, DELETE
    }

    /**
     * A row's checkbox changed: ADD when it was checked, DELETE when unchecked.
     */
    void onItemClick(int position, Action action);

    /**
     * The user's saved categories, as addPreferences received them.
     */
    void catagoryList(List<CategoryResponse> categoryResponses);

    void onPreferenceAdded();

    /**
     * True when a search matched no category.
     */
    void onPreferenceEmpty(boolean isEmpty);
}
