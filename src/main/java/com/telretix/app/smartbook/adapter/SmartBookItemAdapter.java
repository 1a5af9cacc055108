/*
 * Lists books as cards, each bound from one Datum, and opens SmartBookDetailActivity for the
 * tapped book. The type string given at construction changes only item sizing, and only when it
 * equals similarPurchase. Binding fills the cover, title, category, rating, stock text, price and
 * discount badge. Several of these fields, when null, leave their view untouched, so a recycled
 * card can keep a value from an item bound earlier.
 */
package com.telretix.app.smartbook.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telretix.app.R;
import com.telretix.app.smartbook.SmartBookDetailActivity;
import com.telretix.app.smartbook.alldata.data.Datum;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

public class SmartBookItemAdapter extends RecyclerView.Adapter<SmartBookItemAdapter.ViewHolder> {

    private Context context;
    private List<Datum> smartBookList;
    String type;

    public SmartBookItemAdapter(Context context, List<Datum> smartBookList,String type) {
        this.context = context;
        this.smartBookList = smartBookList;
        this.type = type;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.smart_book_item_layout, parent, false);

        // For similarPurchase each card gets a fixed width of 600 pixels and the parent's height,
        // set as ConstraintLayout params. Any other type keeps the params of the inflated layout.
        if(Objects.equals(type, "similarPurchase")){
             view.setLayoutParams(new ConstraintLayout.LayoutParams(600, ViewGroup.LayoutParams.MATCH_PARENT));
        }


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmartBookItemAdapter.ViewHolder holder, int position) {

        Datum bookResponse = smartBookList.get(position);

        // A null image clears the cover. The file name is appended to a fixed base URL.
        if (bookResponse.getImage() != null) {
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(context)
                    .setDefaultRequestOptions(requestOptions)
                    .load("https://media.example/prod/images/book_store/images/" + bookResponse.getImage())
                    .into(holder.bookImage);
        } else {
            Glide.with(context).clear(holder.bookImage);
        }

        // A null title, and below a null category value or payment amount, skips the setText, so
        // the view keeps whatever it showed before.
        if (bookResponse.getTitle() != null) {
            holder.bookTitle.setText(bookResponse.getTitle());
        }

        if (bookResponse.getCategory().getValue() != null) {
            holder.bookCategory.setText(bookResponse.getCategory().getValue());
        }

        // The rating starts at 0 and takes the aggregate of the first avgRating entry, parsed from
        // its string form. A null or empty list leaves 0, shown as "0.0" with an empty bar. The
        // same float feeds both the one-decimal label and the bar, e.g. an aggregate of 4.67 shows
        // "4.7".
        float rating = 0;
        if (bookResponse.getAvgRating() != null && bookResponse.getAvgRating().size() > 0) {
            rating = Float.parseFloat(bookResponse.getAvgRating().get(0).getAggregate().toString());
        }

        holder.ratingCount.setText(new DecimalFormat("0.0").format( rating));
        holder.ratingBar.setRating(rating);

        // Inventory 0 is Out Of Stock, and 5 or more is In stock. Anything below 5 reads Only few
        // left: counts 1 to 4, and also any negative count, since it is not 0.
        if (bookResponse.getInventory() == 0) {
            holder.stockStatus.setText("Out Of Stock");
        } else if (bookResponse.getInventory() < 5) {
            holder.stockStatus.setText("Only few left");
        } else {
            holder.stockStatus.setText("In stock");
        }

        if (bookResponse.getPaymentAmount() != null) {
            holder.bookPrice.setText("₹ " + bookResponse.getPaymentAmount());
        }

        // The badge shows for a discount above 0, e.g. 10 gives "10% Off", and is hidden at 0 or
        // below. When discountOff or its discount is null, the badge keeps its earlier visibility.
        if (bookResponse.getDiscountOff() != null) {
            if (bookResponse.getDiscountOff().getDiscount() != null) {
                if (bookResponse.getDiscountOff().getDiscount() > 0) {
                    holder.bookDiscount.setVisibility(View.VISIBLE);
                    holder.bookDiscount.setText(bookResponse.getDiscountOff().getDiscount() + "% Off");
                } else {
                    holder.bookDiscount.setVisibility(View.GONE);
                }
            }

        }

        // Passes only the book's id, under the bookId extra, and starts the detail screen from the
        // adapter's context.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SmartBookDetailActivity.class);
                intent.putExtra("bookId", bookResponse.getId());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return smartBookList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView bookImage;
        TextView bookTitle;
        TextView bookCategory;
        TextView bookPrice;
        TextView bookDiscount;
        RatingBar ratingBar;
        TextView ratingCount;
        TextView stockStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            bookImage = itemView.findViewById(R.id.bookImage);
            bookTitle = itemView.findViewById(R.id.bookTitle);
            bookCategory = itemView.findViewById(R.id.bookCategory);
            bookPrice = itemView.findViewById(R.id.bookPrice);
            bookDiscount = itemView.findViewById(R.id.bookDiscount);
            ratingCount = itemView.findViewById(R.id.txt_rate_count);
            stockStatus = itemView.findViewById(R.id.bookStock);
            ratingBar = itemView.findViewById(R.id.ratingBar);
        }
    }


}
