/*
 * Lists reviews in adapter_reviews rows. ReviewHolder.bind fills the text, divider, name and
 * rating from one Review. onBindViewHolder then loads the reviewer's profile_pic with Glide as a
 * circle-cropped image over an anonymous placeholder. The list is read by index on each bind, so
 * its order is the display order.
 */
package com.sylalor.directoryprolite.ui.ui.organizationdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.AdapterReviewsBinding
import com.sylalor.directoryprolite.ui.models.business.Review

import java.util.ArrayList

class ReviewsAdapter(
        var mContext:Context,
        private val reviewArray: ArrayList<Review>
) : RecyclerView.Adapter<ReviewsAdapter.ReviewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewHolder {
        val binding: AdapterReviewsBinding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.adapter_reviews,
                        parent,
                        false
                )
        return ReviewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewHolder, position: Int) {
        holder.bind(reviewArray[position], position)
        Glide.with(mContext).load(reviewArray[position].profile_pic)
                        .circleCrop()
                        .placeholder(R.drawable.ic_anonymous)
                        .into(holder.binding.imageprofpic)
    }


    override fun getItemCount(): Int {
        return reviewArray.size
    }

    class ReviewHolder(itemView: AdapterReviewsBinding) : RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView
        fun bind(data: Review, position: Int) {
            // The divider is hidden only on the first row, so it separates each later review from
            // the one above. Both branches must set it because holders are reused.
            if(position.equals(0)){
                binding.div.visibility = View.GONE
            }
            else{
                binding.div.visibility = View.VISIBLE
            }
          binding.labelTitle.setText(data.review_description)
            // A name_visibile of 1 hides the name. The check below also overrides the name
            // whenever username is null or empty, so name_visibile 0 with an empty username still
            // shows Anonymous.
            if (data.name_visibile.equals("1")) {
                binding.txtUsername.setText("Anonymous")
            }else{
                binding.txtUsername.setText(data.username)
            }
            if(data.username.isNullOrEmpty()) {
                binding.txtUsername.setText("Anonymous")
            }
            // review_rating is parsed; a missing, empty or non-numeric value shows no stars.
            binding.userRate.setRating(data.review_rating?.toFloatOrNull() ?: 0f)
        }
    }

}
