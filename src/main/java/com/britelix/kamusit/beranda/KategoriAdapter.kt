/*
 * Adapts a list of Kategori to an AdapterView. Each item's id is simply its position. getView
 * reuses convertView when one is given and otherwise inflates item_kategori. It then sets the
 * image and name and attaches a click listener that passes the category to itemClick.
 */
package com.britelix.kamusit.beranda

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.britelix.kamusit.R

class KategoriAdapter(private var c: Context?, private var listKategori : List<Kategori>,
                      private var itemClick : (Kategori) -> Unit) : BaseAdapter(){
    override fun getItem(position: Int): Any { return listKategori[position] }
    override fun getItemId(position: Int): Long { return position.toLong() }
    override fun getCount(): Int { return listKategori.size }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The parameter is shadowed by a var so it can be replaced when no recycled view is
        // supplied.
        var convertView = convertView
        if (convertView == null){
            convertView = LayoutInflater.from(c).inflate(R.layout.item_kategori, parent, false)
        }
        val kategori = this.getItem(position) as Kategori
        // The non-null assertion holds because a null convertView was replaced by an inflated one
        // above.
        val gambar = convertView!!.findViewById<ImageView>(R.id.ivItemKategori)
        val nama = convertView.findViewById<TextView>(R.id.tvItemKategori)
        nama.text = kategori.namaKategori
        gambar.setImageResource(kategori.gambarKategori)

        // The listener is set again on each reuse, so a recycled view reports the current
        // position's category.
        convertView.setOnClickListener { itemClick(kategori) }
        return convertView
    }

}
