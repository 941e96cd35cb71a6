package com.britelix.kamusit

import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command's launcher (start.sh, not part of `mvn test`): opens MainActivity against the
 * server that -Dkamusit.api names and prints its home screen once the data have arrived.
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {

    @Test
    fun run() {
        val activity = TestApp.start()
        val header = activity.findViewById<TextView>(R.id.tvBerandaHeaderDeskripsi)
        val news = activity.findViewById<RecyclerView>(R.id.rvBerandaBerita)
        val grid = activity.findViewById<GridView>(R.id.berandaGridView)
        // The header and the news come from separate requests and can land in either order, so it
        // waits for both.
        TestApp.waitFor { header.text.isNotEmpty() && news.adapter!!.itemCount > 0 }
        println("Header: ${header.text}")
        // Tiles are read through the adapter, so tiles off screen are listed too.
        println("Kategori: " + TestApp.tiles(grid).joinToString(", "))
        println("Berita: " + TestApp.rows(news, R.id.tvBeritaJudul).joinToString(", "))
    }
}
