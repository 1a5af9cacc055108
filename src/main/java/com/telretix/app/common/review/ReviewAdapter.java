/*
 * Feeds a RecyclerView with user reviews. Each row shows the reviewer's name, the review text, a
 * star rating, the rating as a one-decimal number, a creation time formatted by DateFormatUtil,
 * and a round avatar loaded through Picasso. The list passed in is used directly, and addToList
 * and clearlist change it in place before redrawing everything. Binding the last list position
 * calls the listener's onBottomReached, so the host can fetch more reviews and pass them to
 * addToList. A display flag of 1 caps the row count at three.
 */
package com.telretix.app.common.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.utils.CircleTransform;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.UserRatedModel;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewHolder> {

    Context mContext;
    List<UserRatedModel> mUserRatedModelList;
    ReviewAdapterInterface mListener;
    /**
     * A value of 1 limits the adapter to three rows, and any other value shows the whole list.
     */
    int threeDisplaySize;

    /**
     * The list is stored by reference, so the caller and adapter share it, and changes the caller
     * makes outside addToList and clearlist stay invisible until the adapter is notified.
     */
    public ReviewAdapter(Context context, List<UserRatedModel> userRatedModelList, ReviewAdapterInterface listener,int isThreeDisplay) {
        mContext = context;
        this.mUserRatedModelList = userRatedModelList;

        this.mListener = listener;
        this.threeDisplaySize=isThreeDisplay;
    }


    @Override
    public ReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_user_rated,parent,false));
    }

    public void addToList(List<UserRatedModel> userRatedModels)
    {
        mUserRatedModelList.addAll(userRatedModels);
        notifyDataSetChanged();
    }

    public void clearlist()
    {
        mUserRatedModelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReviewHolder holder, int position) {
        UserRatedModel userRatedModel=mUserRatedModelList.get(position);

            if(mUserRatedModelList.size()>0)
            {
                // Fires each time the last position is bound, including after scrolling away and
                // back, so the listener can receive repeated calls for the same page.
                if(position==mUserRatedModelList.size()-1)
                {
                    mListener.onBottomReached();
                }
            }

        if(userRatedModel.getUser_data()!=null) {
            holder.txt_userName.setText(userRatedModel.getUser_data().getName());
        } else {
            holder.txt_userName.setText("");
        }

        holder.txt_Review.setText(userRatedModel.getReview()!=null?userRatedModel.getReview():"");

        // The rating string must parse as a number: null throws a NullPointerException and
        // non-numeric text throws a NumberFormatException.
        holder.rb_user_rated.setRating(Float.parseFloat(userRatedModel.getRating()));

        // The pattern #.0 always prints one decimal and drops a leading zero, so 4 shows as 4.0
        // and 0.5 as .5.
        holder.txt_reviewed.setText(new DecimalFormat("#.0").format(Double.parseDouble(userRatedModel.getRating())));

       if(userRatedModel.getCreated_at()!=null)
       {
           holder.user_rated_time.setText(DateFormatUtil.getTimeCreated(userRatedModel.getCreated_at()));

       }

        // When both are present, user_info takes priority over social_info for the avatar. Without
        // either, the row shows the profile_pic drawable.
        Picasso.get().cancelRequest(holder.img_user);
        // Cancelling the pending load and resetting to the placeholder first stops a recycled
        // holder from showing, or later receiving, the previous row's avatar.
        holder.img_user.setImageResource(R.drawable.profile_pic);
        if(userRatedModel.getUser_info()!=null)
        {

            // The URL is a fixed base plus the stored file name. The 100 by 100 resize and
            // CircleTransform produce a round thumbnail, and the placeholder comes back if loading
            // fails.
            String url="https://files.example/prod/images/profiles/"+userRatedModel.getUser_info().profilePic;

            if(url!=null)
            Picasso.get().load(url).resize(100, 100)
                    .error(R.drawable.profile_pic).transform(new CircleTransform(true)).into(holder.img_user);

        }else if(userRatedModel.getSocial_info()!=null)
        {
            String url=userRatedModel.getSocial_info().getProvider_user_avatar();

            if(url!=null)
                Picasso.get().load(url).resize(100, 100)
                        .error(R.drawable.profile_pic).transform(new CircleTransform(true)).into(holder.img_user);
        }

    }


    @Override
    public int getItemCount() {
        // For example, with the flag at 1 and eight reviews the count is 3, and with two reviews
        // it is 2.
        if(threeDisplaySize==1)
        {
            if(mUserRatedModelList.size()>3)
            {
                return 3;
            }else{
                return mUserRatedModelList.size();
            }
        }
        return mUserRatedModelList.size();
    }



    /**
     * Looks up the row's views once per inflated layout, so binding reuses them without repeated
     * findViewById calls.
     */
    public class ReviewHolder extends RecyclerView.ViewHolder{

        ImageView img_user;
        TextView txt_userName;
        TextView txt_Review;
        TextView txt_reviewed;
        RatingBar rb_user_rated;
        TextView user_rated_time;


        public ReviewHolder(View itemView) {
            super(itemView);
            img_user=itemView.findViewById(R.id.img_profile);
            txt_userName=itemView.findViewById(R.id.txt_user_name);
            txt_Review=itemView.findViewById(R.id.txt_review);
            txt_reviewed=itemView.findViewById(R.id.tv_popular_rating);
            rb_user_rated=itemView.findViewById(R.id.rb_popular);
            user_rated_time=itemView.findViewById(R.id.txt_reviewed_time);
        }
    }


    public interface ReviewAdapterInterface
    {
        public void onBottomReached();
    }
}
