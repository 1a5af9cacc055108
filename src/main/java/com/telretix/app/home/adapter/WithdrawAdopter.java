/*
 * Shows withdrawal records in a RecyclerView, each row giving the amount after the rupee symbol,
 * then the date and the status. The list passed to the constructor is the adapter's storage.
 * addList appends each page to it and announces only the inserted range, so rows already shown are
 * not rebound.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.Model.WithdrawModel.WithdrawData;

import java.util.ArrayList;
import java.util.List;

/**
 * The withdraw history rows: amount, date and status. Pages are appended as they come.
 */
public class WithdrawAdopter extends RecyclerView.Adapter<WithdrawAdopter.ViewHolder> {

    private final Context context;
    private final ArrayList<WithdrawData> withdrawals;

    public WithdrawAdopter(Context context, ArrayList<WithdrawData> withdrawals) {
        this.context = context;
        this.withdrawals = withdrawals;
    }

    /**
     * For example, 20 existing rows plus a page of 10 insert positions 20 to 29. An empty page
     * announces a range of zero length.
     */
    public void addList(List<WithdrawData> page) {
        int start = withdrawals.size();
        withdrawals.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.withdraw_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WithdrawData withdrawal = withdrawals.get(position);
        // The amount string is concatenated as is, so a null amount shows as the symbol followed
        // by "null".
        holder.amount.setText(context.getString(R.string.rupee_symbol) + withdrawal.getAmount());
        holder.date.setText(withdrawal.getDate());
        // The status text is shown exactly as the server sent it.
        holder.status.setText(withdrawal.getStatus());
    }

    @Override
    public int getItemCount() {
        return withdrawals.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView amount;
        final TextView date;
        final TextView status;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.withdraw_amount);
            date = itemView.findViewById(R.id.withdraw_date);
            status = itemView.findViewById(R.id.withdraw_status);
        }
    }
}
