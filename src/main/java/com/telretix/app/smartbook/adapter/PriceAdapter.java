/*
 * Shows each purchase option of a book as a selectable price card and reports taps to a
 * BookSelectionListner. onBindViewHolder fills a card from one BookStoreOption, then styles it as
 * selected or not from two shared fields. The first is select, which lets only the first bind
 * after construction take the green border. The second is row_index, the last tapped position. A
 * tap updates row_index, rebinds every card through notifyDataSetChanged and then passes the
 * position to the listener.
 */
package com.telretix.app.smartbook.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.smartbook.alldata.bookdetaildata.BookStoreOption;
import com.telretix.app.smartbook.listners.BookSelectionListner;

import java.util.List;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.ViewHolder> {
    private Context context;
    private List<BookStoreOption> bookStoreOptionList;
    boolean check = true;
    boolean select = true;
    /**
     * Position of the last tapped card. It is -1 until the first tap, so no card matches it before
     * then.
     */
    int row_index=-1;

    BookSelectionListner bookSelectionListner;

    public PriceAdapter(Context context, List<BookStoreOption> bookStoreOptions, BookSelectionListner bookSelectionListner) {
        this.context = context;
        this.bookStoreOptionList = bookStoreOptions;
        this.bookSelectionListner = bookSelectionListner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_book_pric_layout, parent, false);
        return new ViewHolder(view);
    }




    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindViewHolder(@NonNull PriceAdapter.ViewHolder holder, int position) {
        BookStoreOption bookStoreOption = bookStoreOptionList.get(position);
        // isGeneralBook 0 labels the card Smart Book and shows its month validity, e.g. 6 gives "6
        // Months Validity". Any other value matches neither this branch nor the next, so a
        // recycled card keeps the texts of the item it showed earlier.
        if (bookStoreOption.getIsGeneralBook() == 0) {
            holder.bookType.setVisibility(View.VISIBLE);
            holder.bookType.setText("Smart Book");
            holder.bookValidity.setText(bookStoreOption.getMonthValidity() + " Months Validity");
            holder.bookPrice.setText("₹ " + bookStoreOption.getPayableAmount());
            // The badge is set to GONE for a discount of 0 or less, so a recycled card does not
            // keep an earlier item's badge; a discount of 15 reads "15 % OFF".
            if(bookStoreOption.getDiscount()>0){
                holder.priceDiscount.setVisibility(View.VISIBLE);
                holder.priceDiscount.setText(bookStoreOption.getDiscount()+" % OFF");
            }else{
                holder.priceDiscount.setVisibility(View.GONE);
            }


        }

        // General books hide the Smart Book label and put "General Book" in the validity field
        // instead of a month count.
        if (bookStoreOption.getIsGeneralBook() == 1) {
            holder.bookType.setVisibility(View.GONE);
            holder.bookValidity.setText("General Book");
            holder.bookPrice.setText("₹ " + bookStoreOption.getPayableAmount());
            if(bookStoreOption.getDiscount()>0){
                holder.priceDiscount.setVisibility(View.VISIBLE);
                holder.priceDiscount.setText(bookStoreOption.getDiscount()+" % OFF");
            }else{
                holder.priceDiscount.setVisibility(View.GONE);
            }

        }



        holder.linearBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // row_index is set before notifyDataSetChanged so the rebind that follows
                // highlights this card and resets all others to grey. The position is the one
                // captured when this card was bound.
                row_index=position;
                notifyDataSetChanged();
                bookSelectionListner.getSelectedBook(position);
            }
        });



        // select is true only for the first call after construction, so only that bound card gets
        // the green border, and it is raised only if it is position 0. Every later bind follows
        // row_index. While row_index is still -1, all cards turn grey with elevation 0, including
        // that first card when it is rebound.
        if(select){
            if(position == 0){
                holder.cardView.setCardElevation(16);
            }
            holder.linearBackground.setBackgroundResource(R.drawable.boarder_green);
            select=false;
        }else{
            if(row_index==position){
                holder.cardView.setCardElevation(16);
                holder.linearBackground.setBackgroundResource(R.drawable.boarder_green);
            }else{
                holder.cardView.setCardElevation(0);
                holder.linearBackground.setBackgroundResource(R.drawable.boarder_gray);
            }
        }




    }



    @Override
    public int getItemCount() {
        return bookStoreOptionList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView bookType;
        TextView bookValidity;
        TextView bookPrice;
        TextView priceDiscount;
        LinearLayout linearBackground;
        CardView cardView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            bookType = itemView.findViewById(R.id.bookType);
            bookValidity = itemView.findViewById(R.id.bookValidity);
            bookPrice = itemView.findViewById(R.id.bookPrice);
            linearBackground = itemView.findViewById(R.id.linearBackgrount);
            cardView = itemView.findViewById(R.id.priceCard);
            priceDiscount = itemView.findViewById(R.id.discountPercent);
        }
    }
}
