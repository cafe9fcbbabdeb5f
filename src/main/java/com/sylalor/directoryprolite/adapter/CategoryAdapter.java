/*
 * Shows categories in one of two modes chosen by the fromHome string. In mode "0" each row uses
 * the grid cell layout, and a tap starts ListOrganisationActivity with the category id as the
 * "type" extra. In mode "1" each row uses the search layout, and a tap passes the category name
 * and id to the registered listener. Mode "1" therefore needs setOnCategoryClickListener to be
 * called before any tap.
 */
package com.sylalor.directoryprolite.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.activities.ListOrganisationActivity;
import com.sylalor.directoryprolite.model.Category;
import com.sylalor.directoryprolite.module.AppModule;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    List<Category> categoryList;
    Context mContext;
    /**
     * Scratch field set only inside onCreateViewHolder; it holds just the most recently inflated
     * row.
     */
    private View view;


    public void setOnCategoryClickListener(onCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }

    private onCategoryClickListener onCategoryClickListener;

    /**
     * Leaves the list and mode null; getItemCount then returns 0, so the mode checks in creation
     * and clicks are never reached.
     */
    public CategoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    // "0" = home grid, "1" = search list
    private String fromHome;

    public CategoryAdapter(Context context, List<Category> categoryList,String fromHome) {
        this.mContext = context;
        this.categoryList = categoryList;
        this.fromHome = fromHome;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both layouts are bound through the same holder, so each must contain itemImage and
        // tvItemName.
        if (fromHome.equals("0")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catgeory_view, parent, false);
        } else if (fromHome.equals("1")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_business, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Binding is the same in both modes; only the layout and the tap action differ.
        holder.catName.setText(categoryList.get(position).getCategory());
        Glide.with(mContext).load(categoryList.get(position).getCategoryimageurl())
                .into(holder.catImage);
    }

    @Override
    public int getItemCount() {
        if (categoryList != null) {
            return categoryList.size();
        }
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected ImageView catImage;
        protected TextView catName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (fromHome.equals("0")) {
                // The Intent is built with the application context but launched through mContext.
                // The id is concatenated with an empty string, so the receiver gets it as a String
                // extra.
                mContext.startActivity(new Intent(AppModule.appContext(), ListOrganisationActivity.class)
                        .putExtra("type", categoryList.get(getAdapterPosition()).
                                getCatid() + ""));
            } else if (fromHome.equals("1")) {
                // Passes the category name first and its id second, matching the interface's
                // parameter order.
                onCategoryClickListener.onCategoryClicked(categoryList.get(getAdapterPosition())
                        .getCategory(), categoryList.get(getAdapterPosition()).getCatid());

            }

        }

        private void initView(View v) {

            catImage = v.findViewById(R.id.itemImage);
            catName = v.findViewById(R.id.tvItemName);
        }
    }

    /**
     * The id is passed as a String, the same form getCatid returns.
     */
    public interface onCategoryClickListener {
        void onCategoryClicked(String name,  String id);
    }
}
