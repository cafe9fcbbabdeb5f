/*
 * Shows business reviews as rows. Each row has the review text, the fixed name "Anonymous", a star
 * rating parsed from the review's rating string, and the reviewer's profile picture cropped to a
 * circle through Glide. The review list is read by index and size on every call.
 */
package com.sylalor.directoryprolite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.model.Review;
import com.sylalor.directoryprolite.module.AppModule;

import java.util.List;

public class ReViewAdpater extends RecyclerView.Adapter<ReViewAdpater.ViewHolder> {

    /**
     * Must be non-null before the adapter is attached, since getItemCount calls size on it
     * directly.
     */
    List<Review> breviews = null;
    /**
     * Stored but not used when binding; images load through the application context.
     */
    Context mContect;


    public ReViewAdpater(Context mContext, List<Review> breviews) {
        this.breviews = breviews;
        this.mContect = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_review, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only the description and rating come from the Review; the name line is fixed text.
        holder.txtReview.setText(breviews.get(position).getReviewDescription());
        // Reviewer names are not shown
        holder.txtUsername.setText("Anonymous");
        // The rating must be a numeric string; "3.5", for example, fills three and a half stars.
        // An empty, missing or non-numeric value shows no stars.
        float rate = 0f;
        try {
            rate = Float.parseFloat(breviews.get(position).getReviewRating());
        } catch (NumberFormatException | NullPointerException e) {
            rate = 0f;
        }
        // The parsed value goes straight to the RatingBar, which fills stars in proportion to the
        // value.
        holder.userRate.setRating(rate);
        // circleCropTransform center-crops the picture and masks it to a circle, using the
        // application context for the load.
        Glide.with(AppModule.appContext()).load(breviews.get(position).getProfilePic()).apply(RequestOptions.circleCropTransform())
                .into(holder.imageprofpic);
    }

    @Override
    public int getItemCount() {
        return breviews.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageprofpic;
        TextView txtReview, txtUsername;
        RatingBar userRate;

        /**
         * The child views are looked up once here, so binding only sets their contents.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View v) {

            imageprofpic = v.findViewById(R.id.imageprofpic);
            txtReview = v.findViewById(R.id.txtReview);
            txtUsername = v.findViewById(R.id.txtUsername);
            userRate = v.findViewById(R.id.userRate);
        }
    }
}
