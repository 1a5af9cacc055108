/*
 * Lets the user pick, add, edit and delete saved addresses during an order, then passes the chosen
 * address on to PaymentActivity. The address list comes from SmartBookViewModal and is shown in a
 * RecyclerView through AddressAdapter, which calls back into this activity through the
 * AddressListner methods for delete, edit and select. Adding and editing share one dialog whose
 * save handler checks all six fields before calling the view model, and each successful add, edit
 * or delete reloads the list. The order, payment and ids bundles from the launching Intent are
 * forwarded as received, except that the selected address id is put into the ids bundle.
 */
package com.telretix.app.smartbook;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputLayout;
import com.telretix.app.R;
import com.telretix.app.databinding.ActivityAddressBinding;
import com.telretix.app.smartbook.adapter.AddressAdapter;
import com.telretix.app.smartbook.alldata.addressdata.AddressData;
import com.telretix.app.smartbook.alldata.addressdata.AddressListData;
import com.telretix.app.smartbook.listners.AddressListner;
import com.telretix.app.smartbook.viewmodal.SmartBookViewModal;

import java.util.Objects;

public class AddressActivity extends AppCompatActivity implements AddressListner {
    ActivityAddressBinding binding;
    SmartBookViewModal smartBookViewModal;
    /**
     * Kept as a field so the button listeners built in removeAddress can dismiss the dialog that
     * is created after them.
     */
    AlertDialog deleteDialog;
    /**
     * The three bundles are read from the launching Intent only to be forwarded to PaymentActivity
     * in selectedAddress; getBundleExtra gives null when an extra was not supplied.
     */
    Bundle orderDetailBundle;
    Bundle paymentDetailBundle;
    Bundle idsBundle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddressBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        smartBookViewModal = new ViewModelProvider(this).get(SmartBookViewModal.class);
        // Starts the address load; the list is rebuilt each time the returned data delivers a
        // response.
        getAddresses();

        orderDetailBundle = getIntent().getBundleExtra("orderDetailBundle");
        paymentDetailBundle = getIntent().getBundleExtra("paymentDetailBundle");
        idsBundle = getIntent().getBundleExtra("idsBundle");

        binding.addAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "ADDNEW" with no entry leaves the dialog fields empty and sends the save to
                // addAddress.
                openAddAddressDialog("ADDNEW",null);
            }
        });

        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Each response gets a fresh LayoutManager and AddressAdapter that replace the previous ones,
     * so the list always shows the latest server data.
     */
    private void getAddresses() {
        smartBookViewModal.getAddress("").observe(this,response -> {
            binding.noAddFound.setVisibility(View.GONE);
            binding.addressLayout.setVisibility(View.VISIBLE);
            // Continue starts disabled after every reload and only selectedAddress enables it, so
            // a refreshed list always needs a new pick.
            binding.continueBtn.setEnabled(false);
            binding.addressLayout.setLayoutManager(new LinearLayoutManager(AddressActivity.this));
            AddressAdapter addressAdapter = new AddressAdapter(AddressActivity.this, response.getResponse(), AddressActivity.this);
            binding.addressLayout.setAdapter(addressAdapter);
            // With zero addresses the visibility set above is reversed: the empty placeholder
            // shows and the list is hidden.
            if(response.getResponse().size() == 0){
                binding.noAddFound.setVisibility(View.VISIBLE);
                binding.addressLayout.setVisibility(View.GONE);
                binding.continueBtn.setEnabled(false);
            }
        });
    }

    /**
     * Shows the shared add/edit dialog; `edit` is "ADDNEW" or "EDIT", and addressListData is the
     * entry being edited, or null when adding.
     */
    private void openAddAddressDialog(String edit, AddressListData addressListData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddressActivity.this);
        View view = LayoutInflater.from(AddressActivity.this).inflate(R.layout.add_address_layout, null);
        builder.setView(view);
        AlertDialog addressDialog = builder.create();
        addressDialog.show();

        TextInputLayout mAddressType = view.findViewById(R.id.mAddressType);
        TextInputLayout mName = view.findViewById(R.id.mName);
        TextInputLayout mStreet = view.findViewById(R.id.mStreet);
        TextInputLayout mCity = view.findViewById(R.id.mCity);
        TextInputLayout mState = view.findViewById(R.id.mState);
        TextInputLayout mPincode = view.findViewById(R.id.mPincode);
        Button saveBtn = view.findViewById(R.id.mSaveBtn);
        Button cancelBtn = view.findViewById(R.id.mCancelBtn);

        // Prefills the fields from the entry being edited; the same condition at save time chooses
        // editAddress over addAddress.
        if (Objects.equals(edit, "EDIT") || addressListData != null) {
            mAddressType.getEditText().setText(addressListData.getLabel());
            mName.getEditText().setText(addressListData.getGivenName());
            mStreet.getEditText().setText(addressListData.getStreet());
            mCity.getEditText().setText(addressListData.getCity());
            mState.getEditText().setText(addressListData.getState());
            mPincode.getEditText().setText(addressListData.getPostalCode());
        }

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressDialog.dismiss();
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String addressType = mAddressType.getEditText().getText().toString();
                String name = mName.getEditText().getText().toString();
                String street = mStreet.getEditText().getText().toString();
                String city = mCity.getEditText().getText().toString();
                String state = mState.getEditText().getText().toString();
                String pincode = mPincode.getEditText().getText().toString();

                // Short-circuit evaluation stops at the first empty field, so each tap marks at
                // most one error. Example: with name and city both empty, only name gets an error,
                // and city is checked only after name is filled.
                if (!validateAddressType() || !validateName()  || !validateStreet() || !validateCity() || !validateState() || !validatePincode()){
                    return;
                }

                Log.e("smartBook", addressType + name + street + city + state + pincode);


                // Every address saved here is sent with billing, shipping and primary all false,
                // so an edit through this dialog also sends those three flags as false.
                AddressData addressData = new AddressData();

                addressData.setLabel(addressType);
                addressData.setGiven_name(name);
                addressData.setStreet(street);
                addressData.setCity(city);
                addressData.setState(state);
                addressData.setPostal_code(pincode);
                addressData.setIs_billing(false);
                addressData.setIs_shipping(false);
                addressData.setIs_primary(false);
                if (Objects.equals(edit, "EDIT") || addressListData != null) {
                    // Edits are sent by the server id of the entry; the response message is
                    // toasted, then the list reloads and the dialog closes.
                    smartBookViewModal.editAddress(addressListData.getId(),addressData).observe(AddressActivity.this,response -> {
                        Toast.makeText(AddressActivity.this, response.getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                        getAddresses();
                        addressDialog.dismiss();
                    });
                }else {
                    smartBookViewModal.addAddress(addressData).observe(AddressActivity.this, response -> {
                        // A null response leaves the dialog open with its entered text and the
                        // list unchanged.
                        if (response != null) {
                            Toast.makeText(AddressActivity.this, response.getResponse().getMsg(), Toast.LENGTH_SHORT).show();
                            getAddresses();
                            addressDialog.dismiss();
                        }
                    });
                }
            }

            // Each validator trims its field and sets an error on the TextInputLayout when it is
            // empty; otherwise it clears the error and turns error display off, which removes the
            // space the error text used.
            private boolean validateName() {
                String userName = mName.getEditText().getText().toString().trim();
                if (userName.isEmpty()){
                    mName.setError("Please enter Name");
                    return  false;
                }else {
                    mName.setError(null);
                    mName.setErrorEnabled(false);
                    return true;
                }
            }

            // Only emptiness is checked, so any non-blank text, including letters, passes as a
            // pincode.
            private boolean validatePincode() {
                String pincode = mPincode.getEditText().getText().toString().trim();
                if (pincode.isEmpty()){
                    mPincode.setError("Please enter Pincode");
                    return false;
                }else {
                    mPincode.setError(null);
                    mPincode.setErrorEnabled(false);
                    return true;
                }
            }

            private boolean validateState() {
                String state = mState.getEditText().getText().toString().trim();
                if (state.isEmpty()){
                    mState.setError("Please enter State");
                    return false;
                }else {
                    mState.setError(null);
                    mState.setErrorEnabled(false);
                    return true;
                }
            }

            private boolean validateCity() {
                String city = mCity.getEditText().getText().toString().trim();
                if (city.isEmpty()){
                    mCity.setError("Please enter City");
                    return false;
                }else {
                    mCity.setError(null);
                    mCity.setErrorEnabled(false);
                    return true;
                }
            }

            private boolean validateStreet() {
                String street = mStreet.getEditText().getText().toString().trim();
                if (street.isEmpty()){
                    mStreet.setError("Please enter Street");
                    return false;
                }else {
                    mStreet.setError(null);
                    mStreet.setErrorEnabled(false);
                    return true;
                }
            }

            private boolean validateAddressType() {
                String type = mAddressType.getEditText().getText().toString().trim();
                if (type.isEmpty()){
                    mAddressType.setError("Please enter Type");
                    return false;
                }else {
                    mAddressType.setError(null);
                    mAddressType.setErrorEnabled(false);
                    return true;
                }
            }
        });
    }

    /**
     * Called by the adapter; asks for confirmation before deleting the address with this id.
     */
    @Override
    public void removeAddress(int address_id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddressActivity.this);
        builder.setMessage("Are you sure you want to delete this Address? ");
        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The delete runs only from the positive button. On status "success" the list
                // reloads and the dialog is dismissed; any other status leaves the dialog showing.
                smartBookViewModal.deleteAddress(address_id).observe(AddressActivity.this,response -> {
                    if (Objects.equals(response.getStatus(), "success")) {
                        getAddresses();
                        deleteDialog.dismiss();
                    }
                });
            }

        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteDialog.dismiss();
            }
        });
        // deleteDialog is assigned before show, so both button listeners above refer to this
        // dialog when clicked.
        deleteDialog = builder.create();
        deleteDialog.show();
    }

    @Override
    public void editAddress(AddressListData addressListData) {
        openAddAddressDialog("EDIT",addressListData);
    }

    /**
     * Records the chosen address: its id goes into the forwarded idsBundle, and a one-line summary
     * goes into a new bundle in the form "given | label | street, city, state, postal". Then
     * Continue is enabled.
     */
    @Override
    public void selectedAddress(AddressListData addressListData) {
        Bundle addressBundle = new Bundle();
        idsBundle.putInt("addressId",addressListData.getId());
        addressBundle.putString("address",addressListData.getGivenName() + " | " + addressListData.getLabel() + " | " + addressListData.getStreet() + ", " + addressListData.getCity() +
                ", " + addressListData.getState() + ", " +addressListData.getPostalCode());
        binding.continueBtn.setEnabled(true);
        // Each selection replaces the Continue listener, so the address selected last is the one
        // sent.
        binding.continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // PaymentActivity receives the new address bundle together with the three bundles
                // this activity was started with, under the same keys.
                Intent intent = new Intent(AddressActivity.this, PaymentActivity.class);
                intent.putExtra("addressBundle",addressBundle);
                intent.putExtra("orderDetailBundle",orderDetailBundle);
                intent.putExtra("idsBundle",idsBundle);
                intent.putExtra("paymentDetailBundle",paymentDetailBundle);

                startActivity(intent);
            }
        });
    }
}
