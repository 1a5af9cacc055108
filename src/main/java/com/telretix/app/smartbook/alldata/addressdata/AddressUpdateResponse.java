/*
 * Gson target for an address change answer: a status string and an AddressMessage read from the
 * response object.
 */
package com.telretix.app.smartbook.alldata.addressdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to adding, editing or deleting an address.
 */
public class AddressUpdateResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("response")
    @Expose
    private AddressMessage response;

    public String getStatus() {
        return status;
    }

    /**
     * Null when the answer carries no response object.
     */
    public AddressMessage getResponse() {
        return response;
    }
}
