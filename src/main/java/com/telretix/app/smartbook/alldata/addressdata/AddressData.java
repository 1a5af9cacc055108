/*
 * Write-only Gson request body for an address; field names keep the JSON's snake_case keys, and
 * each value is put in through its setter before the object is serialized. The three boolean flags
 * are primitives, so any flag not set goes out as false.
 */
package com.telretix.app.smartbook.alldata.addressdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An address as it is sent to be saved.
 */
public class AddressData {

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("given_name")
    @Expose
    private String given_name;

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
     * A string, so the postal code is sent exactly as given, leading zeros included.
     */
    @SerializedName("postal_code")
    @Expose
    private String postal_code;

    /**
     * Billing, shipping and primary are independent flags; nothing here keeps one address from
     * being all three or none.
     */
    @SerializedName("is_billing")
    @Expose
    private boolean is_billing;

    @SerializedName("is_shipping")
    @Expose
    private boolean is_shipping;

    @SerializedName("is_primary")
    @Expose
    private boolean is_primary;

    public void setLabel(String label) {
        this.label = label;
    }

    public void setGiven_name(String given_name) {
        this.given_name = given_name;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public void setIs_billing(boolean is_billing) {
        this.is_billing = is_billing;
    }

    public void setIs_shipping(boolean is_shipping) {
        this.is_shipping = is_shipping;
    }

    public void setIs_primary(boolean is_primary) {
        this.is_primary = is_primary;
    }
}
