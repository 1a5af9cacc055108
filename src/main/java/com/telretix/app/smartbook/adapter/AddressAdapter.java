/*
 * Shows saved addresses as a list of rows and passes each row's remove, edit and select taps to
 * the AddressListner given by the caller. The adapter only reads the list it is handed. Removing
 * or editing happens in the listener, so the caller must change the list and refresh the adapter
 * itself. Tapping a row stores its position in row_index and redraws every row, so only that row
 * gets the green border.
 */
package com.telretix.app.smartbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.smartbook.alldata.addressdata.AddressListData;
import com.telretix.app.smartbook.listners.AddressListner;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private Context context;
    private List<AddressListData> addressListDataList;
    private AddressListner addressListner;

    boolean select = true;
    /**
     * Position of the last tapped row. It starts at -1, which matches no position, so every row
     * begins with the gray border until one is tapped.
     */
    int row_index = -1;

    public AddressAdapter(Context context, List<AddressListData> addressListDataList, AddressListner addressListner) {
        this.context = context;
        this.addressListDataList = addressListDataList;
        this.addressListner = addressListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddressListData addressListData = addressListDataList.get(position);

        // Each text view is set only when its value is non-null. A null value leaves whatever text
        // the view already holds.
        if (addressListData.getGivenName() != null) {
            holder.addName.setText(addressListData.getGivenName());
        }

        if (addressListData.getLabel() != null) {
            holder.addLabel.setText(addressListData.getLabel());
        }

        if (addressListData.getStreet() != null) {
            holder.addStreet.setText(addressListData.getStreet());
        }

        if (addressListData.getCity() != null) {
            holder.addCity.setText(addressListData.getCity());
        }

        if (addressListData.getState() != null) {
            holder.addState.setText(addressListData.getState());
        }

        if (addressListData.getPostalCode() != null) {
            holder.addPincode.setText(addressListData.getPostalCode());
        }

        holder.addRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal sends only the address id to the listener, while edit and select send
                // the whole AddressListData.
                addressListner.removeAddress(addressListData.getId());
            }
        });

        holder.addEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressListner.editAddress(addressListData);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressListner.selectedAddress(addressListData);
                // The position is stored before notifyDataSetChanged so the rebind of every row
                // runs the border check below against it. For example, tapping row 2 after row 0
                // turns row 0 gray and row 2 green.
                row_index = position;
                notifyDataSetChanged();
            }
        });


        if (row_index == position) {
            holder.addressLayout.setBackgroundResource(R.drawable.boarder_green);
        } else {
            holder.addressLayout.setBackgroundResource(R.drawable.boarder_gray);
        }
    }

    @Override
    public int getItemCount() {
        return addressListDataList.size();
    }


    /**
     * Finds the row's views once, when the holder is created, so each bind only sets text,
     * listeners and the border.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView addName, addLabel, addStreet, addCity, addState, addPincode, addEdit, addRemove;
        LinearLayout addressLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            addName = itemView.findViewById(R.id.addName);
            addLabel = itemView.findViewById(R.id.addLabel);
            addStreet = itemView.findViewById(R.id.addStreet);
            addCity = itemView.findViewById(R.id.addCity);
            addState = itemView.findViewById(R.id.addState);
            addPincode = itemView.findViewById(R.id.addPincode);
            addEdit = itemView.findViewById(R.id.addEdit);
            addRemove = itemView.findViewById(R.id.addRemove);
            addressLayout = itemView.findViewById(R.id.addressLayout);
        }
    }
}
