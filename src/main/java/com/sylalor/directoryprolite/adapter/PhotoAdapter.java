/*
 * Shows business photos in a RecyclerView. Each photo is center-cropped into its row's ImageView
 * through Glide with the application context. Null entries in the list leave their row empty.
 */
package com.sylalor.directoryprolite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.model.Businessimg;
import com.sylalor.directoryprolite.module.AppModule;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

    /**
     * Kept by reference from the constructor; a null list shows no rows.
     */
    List<Businessimg> img = null;
    public PhotoAdapter(Context ctx, List<Businessimg> img) {
        this.img = img;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each row is one ImageView cell; the parent supplies only layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Null entries start no load, and the row's image is cleared for them.
        if (img.get(position) != null) {
            RequestOptions options = new RequestOptions();
            // centerCrop scales the image to fill the view and crops whatever overflows.
            options.centerCrop();
            // The application context ties the request to the app's lifetime rather than to any
            // one screen.
            Glide.with(AppModule.appContext()).load(img.get(position).getImageUrl())
                    .apply(options)
                    .into(holder.imgView);
        } else {
            // Clearing cancels any request still running for this recycled view, so an earlier
            // photo cannot arrive after the row is shown empty.
            Glide.with(AppModule.appContext()).clear(holder.imgView);
            holder.imgView.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        if (img != null) {
            return img.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            initView(itemView);
        }

        private void initView(View v) {
            imgView = v.findViewById(R.id.photList);

        }
    }
}
