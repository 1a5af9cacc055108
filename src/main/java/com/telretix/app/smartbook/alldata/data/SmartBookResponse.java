/*
 * Gson wrapper whose response key holds a SmartBookList page; other keys in the answer are
 * ignored.
 */
package com.telretix.app.smartbook.alldata.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmartBookResponse {

    @SerializedName("response")
    @Expose
    private SmartBookList response;

    public SmartBookList getResponse() {
        return response;
    }
}
