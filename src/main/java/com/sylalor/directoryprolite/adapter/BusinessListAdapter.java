/*
 * Shows BusinessEntity items as cards in a RecyclerView. Each row is inflated from the home
 * restaurant layout and filled with the name, address, distance and a Glide image whose
 * placeholder is picked from the category id. Tapping the row or its card opens OrganisationDetail
 * with that entity. The adapter keeps the caller's list by reference, so callers must notify the
 * adapter after changing it.
 */
package com.sylalor.directoryprolite.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.OrganisationDetail;
import com.sylalor.directoryprolite.model.BusinessEntity;
import com.sylalor.directoryprolite.views.StyledTextView;

import java.util.List;

public class BusinessListAdapter extends RecyclerView.Adapter<BusinessListAdapter.ViewHolder> {

    /**
     * Used both as the Glide lifecycle owner and to start the detail screen from the view holders.
     */
    Context mContext;
    /**
     * Read by position in both binding and clicks, so positions always index into this one list.
     */
    List<BusinessEntity> businessEntityList;

    public BusinessListAdapter(Context context,List<BusinessEntity> businessEntityList) {
        this.mContext=context;
        this.businessEntityList = businessEntityList;
    }

    /**
     * The list stays null here, so getItemCount reports zero rows and onBindViewHolder is not
     * called until a list exists.
     */
    public BusinessListAdapter(Context context) {
        this.mContext=context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_resturant_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.businessName.setText(businessEntityList.get(position).getName());
        holder.businessAddress.setText(businessEntityList.get(position).getAddress());

        // Placeholder image depends on the category id (28 = masjid, 2 = restaurant)
        RequestOptions options = new RequestOptions();
        // The id is compared as whole text, so a value such as "028" or "28,2" falls through to
        // the generic placeholder.
        if(businessEntityList.get(position).getCategories().equalsIgnoreCase("28")){
            options.placeholder(R.drawable.masjid_dummy);
            options.error(R.drawable.masjid_dummy);
        }else if(businessEntityList.get(position).getCategories().equalsIgnoreCase("2")){
            options.placeholder(R.drawable.rest_dummy);
            options.error(R.drawable.rest_dummy);
        }else{
            options.placeholder(R.drawable.buss_dummy);
            options.error(R.drawable.buss_dummy);
        }

        // Loading into a recycled ImageView cancels that view's previous Glide request, so a
        // reused row does not show the old business's image.
        Glide.with(mContext)
                .load(businessEntityList.get(position).getImageUrl())
                .apply(options)
                .into(holder.businessImage);

        // Concatenation with an empty string turns whatever getDistance returns into its default
        // String form.
        holder.btHomeBuisDist.setText(""+businessEntityList.get(position).getDistance());
    }

    @Override
    public int getItemCount() {
        if (businessEntityList != null) {
            return businessEntityList.size();
        }
        return 0;
    }

    /**
     * Inner, not static, so clicks can reach mContext and the adapter's list.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected ImageView businessImage;
        protected StyledTextView businessName;
        protected StyledTextView businessAddress;
        protected TextView btHomeBuisDist;
        protected Button btn_iqmatime;
        protected CardView cardViewContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
            itemView.setOnClickListener(this);
            // initView must run first or cardViewContainer is still null. The card gets the same
            // listener so taps on it also open the detail screen.
            cardViewContainer.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // getAdapterPosition gives NO_POSITION while the holder is removed or an update is
            // pending, and indexing the list with it would fail.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. The entity
            // travels as an extra under "org", so BusinessEntity must be Serializable or
            // Parcelable.
            mContext.startActivity(new Intent(mContext, OrganisationDetail.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("org",businessEntityList.get(position)));
        }

        /**
         * Looks up each child view once per holder so that binding does not repeat findViewById.
         */
        private void initView(View view) {
            businessImage = view.findViewById(R.id.business_image);
            businessName = view.findViewById(R.id.business_name);
            businessAddress = view.findViewById(R.id.business_address);
            btHomeBuisDist = view.findViewById(R.id.btHomeBuisDist);
            btn_iqmatime = view.findViewById(R.id.btn_iqmatime);
            cardViewContainer = view.findViewById(R.id.cardViewContainer);

        }

    }
}
