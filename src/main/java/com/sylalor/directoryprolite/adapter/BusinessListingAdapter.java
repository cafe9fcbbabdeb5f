/*
 * Lists BusinessEntity items in the listing layout. Each row shows the name, address, a rounded
 * Glide image and, except for places of type "Masjid", a star bar plus a numeric rating. The place
 * type picks the placeholder and error image, and the rating string is parsed into a float for
 * both the bar and the text. Tapping a row opens OrganisationDetail with that entity as the "org"
 * extra.
 */
package com.sylalor.directoryprolite.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.sylalor.directoryprolite.activities.OrganisationDetail;
import com.sylalor.directoryprolite.model.BusinessEntity;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class BusinessListingAdapter extends RecyclerView.Adapter<BusinessListingAdapter.ViewHolder> {

    /**
     * Serves as the Glide lifecycle owner and as the context that launches the detail screen.
     */
    Context mContext;
    /**
     * Shared by binding, counting and clicks; getItemCount reads its size directly.
     */
    List<BusinessEntity> businessEntityList;

    public BusinessListingAdapter(Context context, List<BusinessEntity> businessEntityList) {
        this.mContext=context;
        this.businessEntityList = businessEntityList;
    }

    public BusinessListingAdapter(Context context) {
        this.mContext=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is used only for layout params; the RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_resturant_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.businessName.setText(businessEntityList.get(position).getName());
        holder.businessAddress.setText(businessEntityList.get(position).getAddress());

        RequestOptions options = new RequestOptions();
        // Case-insensitive text match on the place type, so "masjid" or "MASJID" also hide the
        // rating.
        if(businessEntityList.get(position).getPlaceType().equalsIgnoreCase("Masjid")){
            // Masjids have no rating
            holder.rating.setVisibility(View.GONE);
            holder.txtRate.setVisibility(View.GONE);

            options.placeholder(R.drawable.masjid_dummy);
            options.error(R.drawable.masjid_dummy);
        }else{
            // Visibility is reset on every bind because holders are recycled: a row last used for
            // a masjid would otherwise keep its rating hidden.
            holder.rating.setVisibility(View.VISIBLE);
            holder.txtRate.setVisibility(View.VISIBLE);

            // Only the exact word "Restaurants", in any case, gets the restaurant placeholder;
            // every other non-masjid type gets the generic one.
            if(businessEntityList.get(position).getPlaceType().equalsIgnoreCase("Restaurants")){
                options.placeholder(R.drawable.rest_dummy);
                options.error(R.drawable.rest_dummy);
            }else{
                options.placeholder(R.drawable.buss_dummy);
                options.error(R.drawable.buss_dummy);
            }

            float rate = 0f;
            // An empty rating shows as zero stars. Any other value goes to Float.valueOf, so "4.5"
            // fills four and a half stars, while non-numeric text throws.
            if(businessEntityList.get(position).getAverageRating().equals("")){
                rate = 0f;
            }else{
                rate = Float.valueOf(businessEntityList.get(position).getAverageRating());

            }
            holder.rating.setRating(rate);
            // The text uses the float's String form, so a rating of "4" displays as "4.0".
            holder.txtRate.setText(""+rate);

        }
        // The second apply merges with the first, keeping the placeholder and error image while
        // adding corners of radius 30 with no margin on all four sides.
        Glide.with(mContext)
                .load(businessEntityList.get(position).getImageUrl()).apply(options).
                apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(30,0,
                        RoundedCornersTransformation.CornerType.ALL))).into(holder.businessImage);
    }

    @Override
    public int getItemCount() {
        return businessEntityList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected ImageView businessImage;
        protected TextView businessName;
        protected TextView businessAddress;
        protected TextView txtRate;
        protected RatingBar rating;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
            // Only the row root listens; a click on a child that handles its own clicks does not
            // reach onClick.
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION means the holder is no longer bound to a valid item, so the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // NEW_TASK allows launching from a non-Activity context; the entity is passed whole as
            // the "org" extra.
            mContext.startActivity(new Intent(mContext,OrganisationDetail.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("org",businessEntityList.get(position)));
        }

        private void initView(View view) {
            businessImage = view.findViewById(R.id.business_image);
            businessName = view.findViewById(R.id.business_name);
            businessAddress = view.findViewById(R.id.business_address);
            txtRate = view.findViewById(R.id.txtRate);
            rating = view.findViewById(R.id.rating);
        }

    }
}
