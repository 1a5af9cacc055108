/*
 * Gson-read saved address: an id plus the same label, name and location fields AddressData sends,
 * without its billing, shipping and primary flags. Getters only; a missing key leaves 0 or null.
 */
package com.telretix.app.smartbook.alldata.addressdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved address.
 */
public class AddressListData {

    /**
     * 0 when the reply carries no id.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("given_name")
    @Expose
    private String givenName;

    @SerializedName("street")
    @Expose
    private String street;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    /**
     * Read as a string, so a code with leading zeros comes back unchanged.
     */
    @SerializedName("postal_code")
    @Expose
    private String postalCode;

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
