/*
 * Gson target holding the server's message text from the msg key; null when that key is absent.
 */
package com.telretix.app.smartbook.alldata.addressdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressMessage {

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }
}
