/*
 * Supplies a fixed list of Result items to a RecyclerView. onCreateViewHolder inflates an
 * item_berita row for each holder. onBindViewHolder passes the item at that position to
 * ViewHolder.bindItem. bindItem loads the thumbnail with Picasso, fills the title and description,
 * and sends row taps to the caller's itemClick lambda with the bound Result.
 */
package com.britelix.kamusit.beranda

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.britelix.kamusit.R
import com.britelix.kamusit.data.postlist.Result
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.item_berita.view.*

class BeritaAdapter(private val context: Context?,
                    private val itemBerita: List<Result>, private val itemClick : (Result) -> Unit)
    : RecyclerView.Adapter<BeritaAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params, while
        // RecyclerView attaches the row itself.
        val v = LayoutInflater.from(context).inflate(R.layout.item_berita, parent, false)
        return ViewHolder(v, itemClick)
    }
    override fun getItemCount(): Int { return itemBerita.size }
    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        holder.bindItem(itemBerita[position])
    }
    class ViewHolder(view: View, val itemClick: (Result) -> Unit)
        : RecyclerView.ViewHolder(view){
        fun bindItem(items:Result){
            // fit() waits until the ImageView is measured and scales to its size, so centerCrop
            // crops to the real view bounds.
            Picasso.get().load(items.img_thumbnail).centerCrop().fit().into(itemView.ivBerita)
            itemView.tvBeritaJudul.text = items.judul
            itemView.tvBeritaDeskripsi.text = items.desk
            // The listener is replaced on every bind, so a recycled row reports the item it last
            // showed.
            itemView.setOnClickListener {
                itemClick(items)
            }
        }
    }
}
