/*
 * Gson model of the body returned by CommunicationManager.getHomeData: the titled sections listed
 * under the data key.
 */
package com.telretix.app.home.newhome.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeDataResponse {

    @SerializedName("data")
    @Expose
    private List<HomeData> data;

    public List<HomeData> getData() {
        return data;
    }
}
