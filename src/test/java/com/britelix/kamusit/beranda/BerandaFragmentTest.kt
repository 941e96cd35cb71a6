package com.britelix.kamusit.beranda

import android.widget.GridView
import android.widget.TextView
import com.britelix.kamusit.R
import com.britelix.kamusit.TestApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BerandaFragmentTest {

    @Test
    fun startsOnHomeWithTheSevenCategories() {
        TestApp.serve("/api/page/" to """[{"id":1,"isi_halaman":"Halo"}]""", "/api/post/" to """{"count":0,"results":[]}""")
        val activity = TestApp.start()
        val grid = activity.findViewById<GridView>(R.id.berandaGridView)
        val names = (0 until grid.adapter.count).map {
            grid.adapter.getView(it, null, grid).findViewById<TextView>(R.id.tvItemKategori).text.toString()
        }
        assertEquals(listOf("Security", "Hardware", "Network", "Program", "Tutorial", "Berita", "Semua"), names)
    }
}
