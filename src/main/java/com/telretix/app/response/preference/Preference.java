/*
 * Gson wrapper around the category nested under the preference key; getPreference returns null
 * when the key is missing.
 */
package com.telretix.app.response.preference;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.home.response.category.CategoryResponse;

/**
 * One of the user's saved categories.
 */
public class Preference {

    @SerializedName("preference")
    @Expose
    private CategoryResponse preference;

    public CategoryResponse getPreference() {
        return preference;
    }
}
