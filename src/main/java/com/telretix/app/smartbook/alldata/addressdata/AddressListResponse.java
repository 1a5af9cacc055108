/*
 * Gson target for the address list answer: a status string plus every saved address, read from the
 * response array.
 */
package com.telretix.app.smartbook.alldata.addressdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's addresses.
 */
public class AddressListResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("response")
    @Expose
    private List<AddressListData> response;

    public String getStatus() {
        return status;
    }

    /**
     * Null rather than empty when the JSON has no response key.
     */
    public List<AddressListData> getResponse() {
        return response;
    }
}
