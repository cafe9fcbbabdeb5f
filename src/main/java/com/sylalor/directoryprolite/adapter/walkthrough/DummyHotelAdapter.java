/*
 * Fills a RecyclerView with four identical placeholder rows inflated from the walkthrough hotel
 * layout. Binding sets no data, so each row shows the layout exactly as inflated.
 */
package com.sylalor.directoryprolite.adapter.walkthrough;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.directoryprolite.R;

public class DummyHotelAdapter extends RecyclerView.Adapter<DummyHotelAdapter.DummyHotelViewHolder> {

    @NonNull
    @Override
    public DummyHotelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while RecyclerView itself attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_walkthrough_hotel,parent,false);
        return new DummyHotelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DummyHotelViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 4;
    }

    class DummyHotelViewHolder extends RecyclerView.ViewHolder {

        public DummyHotelViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
