/*
 * Gson model of the getNewHomeBanner body, whose banners arrive as a list under the response key.
 */
package com.telretix.app.home.viewmodel.newhomebanner.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewHomeBannerResponse {

    @SerializedName("response")
    @Expose
    private List<NewHomeBanner> response;

    public List<NewHomeBanner> getResponse() {
        return response;
    }
}
