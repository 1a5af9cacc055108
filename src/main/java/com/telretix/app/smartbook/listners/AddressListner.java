package com.telretix.app.smartbook.listners;

import com.telretix.app.smartbook.alldata.addressdata.AddressListData;

/**
 * What a tap on an address row asks for.
 */
public interface AddressListner {
    void removeAddress(int address_id);

    void editAddress(AddressListData addressListData);

    void selectedAddress(AddressListData addressListData);
}
