/*
 * Shows a list of Result posts in a RecyclerView, using one item_post_list row for each post, and
 * reports taps through itemClick. The adapter only inflates rows and hands each position's item to
 * its ViewHolder. The holder binds a post by loading its thumbnail with Picasso, filling in the
 * title and description, and setting a click listener for that post.
 */
package com.britelix.kamusit.pencarian

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.britelix.kamusit.R
import com.britelix.kamusit.data.postlist.Result
import com.squareup.picasso.Picasso

class PencarianAdapter(private val context: Context?, private val itemList: MutableList<Result>, private val itemClick: (Result) -> Unit) : RecyclerView.Adapter<PencarianAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_post_list, parent, false)
        return ViewHolder(view, itemClick)
    }

    override fun getItemCount(): Int {
        // itemList is the same MutableList the caller passed in, so the count follows changes the
        // caller makes to it.
        return itemList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(itemList[position])
    }

    class ViewHolder(view: View, val itemClick: (Result) -> Unit) : RecyclerView.ViewHolder(view) {
        fun bindItem(items: Result) {
            // The gradient drawable shows while the image loads. fit with centerCrop scales the
            // image to fill the ImageView and crops the overflow.
            Picasso.get().load(items.img_thumbnail).placeholder(R.drawable.gradient_post_list_item).centerCrop().fit().into(itemView.findViewById<ImageView>(R.id.ivPostList))
            val tvJudul: TextView = itemView.findViewById(R.id.tvJudulPostList)
            tvJudul.text = items.judul

            val tvDeksripsi: TextView = itemView.findViewById(R.id.tvPostListDesk)
            tvDeksripsi.text = items.desk

            // The listener is set again on each bind, so a recycled row reports the post it
            // currently shows.
            itemView.setOnClickListener {
                itemClick(items)
            }

        }
    }
}
