/*
 * Gson model of the getCategoryList body, where the categories sit in a list under the response
 * key rather than at the top level.
 */
package com.telretix.app.home.response.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryExploreResponse {

    @SerializedName("response")
    @Expose
    private List<CategoryResponse> response;

    public List<CategoryResponse> getResponse() {
        return response;
    }
}
