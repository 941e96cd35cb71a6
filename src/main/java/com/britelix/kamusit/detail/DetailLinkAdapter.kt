/*
 * Shows related-link strings as rows in the fragment's RecyclerView. Each string is read as "id:
 * label": the row shows the label, and a tap passes the id to the itemClick callback given by the
 * caller. The adapter reads from the caller's list directly, so the caller must send a notify call
 * after changing it.
 */
package com.britelix.kamusit.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.britelix.kamusit.R

class DetailLinkAdapter(
        private val context: Context?,
        private val itemLink: List<String>,
        private val itemClick:(String) -> Unit
) : RecyclerView.Adapter<DetailLinkAdapter.ViewHolder>() {

    class ViewHolder(view: View, val itemClick: (String) -> Unit) : RecyclerView.ViewHolder(view) {

        fun bindItem(items: String) {
            // Only the first exact ": " separator splits the item; an item without it shows whole.
            val data = items.split(": ", limit = 2)

            val tvLink = itemView.findViewById<TextView>(R.id.itemLink)
            // For example, "12: Kotlin basics" splits into ["12", "Kotlin basics"]. The row shows
            // "Kotlin basics" and a tap passes "12". For "abc" both the text and the id are "abc".
            tvLink.text = data.last()

            // The listener is set again on every bind, so a recycled holder always passes the id
            // of the item it now shows.
            itemView.setOnClickListener{
                itemClick(data[0])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.item_link_detail, parent, false)
        return ViewHolder(view, itemClick)
    }

    override fun getItemCount(): Int {
        return itemLink.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(itemLink[position])
    }
}
