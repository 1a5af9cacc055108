/*
 * Shows past orders, one row each, as plain text taken from OrderData: title, option validity,
 * validity, amount, discount, payment status and order status. Nested objects may be null, and a
 * null one leaves its field empty. The pay date field is always set to empty text.
 */
package com.telretix.app.smartbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.smartbook.alldata.orderhistory.OrderData;

import java.util.List;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder> {

    private Context context;
    private List<OrderData> orderDataList;

    public OrderHistoryAdapter(Context context, List<OrderData> orderDataList) {
        this.context = context;
        this.orderDataList = orderDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_history_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The whole bind is wrapped in a try. A null book store or option leaves its field empty.
        try {
            OrderData orderData = orderDataList.get(position);

            holder.orderTitle.setText(orderData.getBookStore() != null ? orderData.getBookStore().getTitle() : "");
            // For an option whose month validity is 6, this shows "6 Month Validity". A null
            // option leaves the field empty.
            holder.orderOption.setText(orderData.getBookStoreOption() != null ? orderData.getBookStoreOption().getMonthValidity() + " Month Validity" : "");
            // Appending an empty string hands setText text whatever the value's type. A null value
            // shows as "null".
            holder.orderValidity.setText(orderData.getValidity() + "");
            // An amount of 250 shows as "₹ 250".
            holder.orderAmount.setText("₹ " + orderData.getAmount());
            holder.orderDiscount.setText(orderData.getDiscount() + "");
            holder.orderPayDate.setText("");
            holder.orderPaymentStatus.setText(orderData.getStatus());
            // Orders and its status are both optional. When either is null, orderStatus is empty.
            holder.orderStatus.setText("");
            if (orderData.getOrders() != null) {
                if (orderData.getOrders().getStatus() != null) {
                    holder.orderStatus.setText(orderData.getOrders().getStatus());
                }
            }
        } catch (Exception e) {
            // On a failure the trace is printed and the row keeps whatever fields were set before
            // it.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return orderDataList.size();
    }

    /**
     * Finds all eight text views once, when the holder is created, so each bind only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView orderTitle, orderOption, orderValidity, orderAmount, orderDiscount, orderPayDate, orderPaymentStatus, orderStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            orderTitle = itemView.findViewById(R.id.orderTitle);
            orderOption = itemView.findViewById(R.id.orderOption);
            orderValidity = itemView.findViewById(R.id.orderValidity);
            orderAmount = itemView.findViewById(R.id.orderAmount);
            orderDiscount = itemView.findViewById(R.id.orderDiscount);
            orderPayDate = itemView.findViewById(R.id.orderPayDate);
            orderPaymentStatus = itemView.findViewById(R.id.orderPaymentStatus);
            orderStatus = itemView.findViewById(R.id.orderStatus);
        }
    }
}
