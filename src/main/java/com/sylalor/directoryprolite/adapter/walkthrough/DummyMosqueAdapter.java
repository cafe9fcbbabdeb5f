/*
 * Shows five placeholder mosque rows and, when isOne is true, passes the view of the first row to
 * a registered listener as it is bound. The listener is set apart from construction, so
 * setAdapterListener must run before the first bind whenever isOne is true.
 */
package com.sylalor.directoryprolite.adapter.walkthrough;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylalor.directoryprolite.R;

public class DummyMosqueAdapter extends RecyclerView.Adapter<DummyMosqueAdapter.DummyViewHolder>{

    Context mContext;
    DummyMosqueListener listener;
    Boolean isOne;

    public DummyMosqueAdapter(Context mContext, Boolean isOne) {
        this.mContext = mContext;
        this.isOne = isOne;
    }

    @NonNull
    @Override
    public DummyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_walk_through_mosque,parent,false);
        return new DummyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DummyViewHolder holder, int position) {
       // isOne is a boxed Boolean, so a null passed to the constructor throws here on unboxing.
       // The callback runs on every bind of position 0, including rebinds after scrolling, so the
       // listener can get the first row's view more than once.
       if (isOne){
           if (position == 0){
               listener.getItem(holder.itemView);
           }
       }
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    public class DummyViewHolder extends RecyclerView.ViewHolder{

        public DummyViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public void setAdapterListener(DummyMosqueListener itemListener){
        this.listener = itemListener;
    }

    public interface DummyMosqueListener{
        void getItem(View view);
    }
}
