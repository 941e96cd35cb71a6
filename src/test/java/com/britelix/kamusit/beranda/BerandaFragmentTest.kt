/*
 * Drives the home screen through Robolectric against TestApp's mock server. Each test serves the
 * header page and the news list, starts MainActivity, then taps, types or uses the menu. It then
 * checks the views, the back stack, the recorded requests or the stored preferences. Server
 * answers arrive on other threads, so checks that depend on them come after TestApp.waitFor. The
 * category grid, the search field and the menu are checked right after start.
 */
package com.britelix.kamusit.beranda

import android.os.Looper.getMainLooper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.britelix.kamusit.R
import com.britelix.kamusit.TestApp
import com.britelix.kamusit.TestApp.header
import com.britelix.kamusit.TestApp.posts
import com.britelix.kamusit.TestApp.result
import com.britelix.kamusit.utils.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BerandaFragmentTest {

    /**
     * Two news rows with ids 12 and 13; the tap test expects the second row to carry "13".
     */
    private val news = posts(result(12, "Rilis Android"), result(13, "Pusat Data"))

    @Test
    fun startsOnHomeWithTheSevenCategories() {
        TestApp.serve("/api/page/" to header("Halo"), "/api/post/" to news)
        val grid = TestApp.start().findViewById<GridView>(R.id.berandaGridView)
        // No wait is needed: the seven tiles are present as soon as the activity starts, before
        // any answer arrives.
        assertEquals(listOf("Security", "Hardware", "Network", "Program", "Tutorial", "Berita", "Semua"), TestApp.tiles(grid))
    }

    @Test
    fun showsTheHeaderAndTheNewsThatTheServerSent() {
        TestApp.serve("/api/page/" to header("Kamus istilah IT"), "/api/post/" to news)
        val activity = TestApp.start()
        val list = activity.findViewById<RecyclerView>(R.id.rvBerandaBerita)
        TestApp.waitFor { list.adapter!!.itemCount == 2 }
        assertEquals("Kamus istilah IT", activity.findViewById<TextView>(R.id.tvBerandaHeaderDeskripsi).text.toString())
        assertEquals(listOf("Rilis Android", "Pusat Data"), TestApp.rows(list, R.id.tvBeritaJudul))
        // The home news request asks for category 7, ordered by -date_modified (the value the
        // "Urut terbaru" menu item stores). The parameter order is part of the check.
        assertEquals("kategori=7&ordering=-date_modified&format=json",
                TestApp.requests.first { it.path!!.startsWith("/api/post/") }.requestUrl!!.query())
    }

    @Test
    fun theCachedHeaderShowsAtOnceAndAChangedOneReplacesIt() {
        TestApp.serve("/api/page/" to header("Lama"), "/api/post/" to news)
        val first = TestApp.start().findViewById<TextView>(R.id.tvBerandaHeaderDeskripsi)
        TestApp.waitFor { first.text.toString() == "Lama" }
        // The first start fetched "Lama" and saved it. With the server now unreachable, a second
        // start shows that saved copy at once, with no wait.
        TestApp.unreachable()
        assertEquals("Lama", TestApp.start().findViewById<TextView>(R.id.tvBerandaHeaderDeskripsi).text.toString())
        TestApp.serve("/api/page/" to header("Baru"), "/api/post/" to news)
        // A third start with a changed header shows "Baru" once it arrives and overwrites the
        // saved text.
        val next = TestApp.start().findViewById<TextView>(R.id.tvBerandaHeaderDeskripsi)
        TestApp.waitFor { next.text.toString() == "Baru" }
        assertEquals("Baru", App.prefs.savedText)
    }

    @Test
    fun anEmptyHeaderListKeepsTheDefaultBanner() {
        TestApp.serve("/api/page/" to "[]", "/api/post/" to news)
        val activity = TestApp.start()
        val list = activity.findViewById<RecyclerView>(R.id.rvBerandaBerita)
        // Both requests must be answered before the header can be judged. The sleep and idle then
        // let any late header work run, so a wrong update would show.
        TestApp.waitFor { TestApp.requests.size == 2 && list.adapter!!.itemCount == 2 }
        Thread.sleep(300)
        shadowOf(getMainLooper()).idle()
        assertEquals("", activity.findViewById<TextView>(R.id.tvBerandaHeaderDeskripsi).text.toString())
    }

    @Test
    fun aTapOnANewsRowOpensItsDetail() {
        TestApp.serve("/api/page/" to header("Halo"), "/api/post/" to news)
        val activity = TestApp.start()
        val list = activity.findViewById<RecyclerView>(R.id.rvBerandaBerita)
        // childCount, not itemCount: a click needs laid-out row views.
        TestApp.waitFor { list.childCount == 2 }
        list.getChildAt(1).performClick()
        assertEquals(R.id.detailFragment, TestApp.nav(activity).currentDestination!!.id)
        assertEquals("13", TestApp.nav(activity).currentBackStackEntry!!.arguments!!.getString("idPost"))
    }

    @Test
    fun eachCategoryTileOpensTheListForItsId() {
        TestApp.serve("/api/page/" to header("Halo"), "/api/post/" to news)
        val activity = TestApp.start()
        val grid = activity.findViewById<GridView>(R.id.berandaGridView)
        val opened = (0 until grid.adapter.count).map {
            // Before each click, the test waits until the grid has all seven children.
            TestApp.waitFor { grid.childCount == 7 }
            grid.getChildAt(it).performClick()
            val args = TestApp.nav(activity).currentBackStackEntry!!.arguments!!
            assertEquals(null, args.getString("searchInput"))
            TestApp.nav(activity).popBackStack()
            args.getString("id_kategori")
        }
        // Ids in tile order: Security gets "1", Network gets "2", and Semua gets an empty id
        // rather than null.
        assertEquals(listOf("1", "3", "2", "4", "8", "6", ""), opened)
    }

    @Test
    fun theSearchActionOpensTheListWithTheTypedText() {
        TestApp.serve("/api/page/" to header("Halo"), "/api/post/" to news)
        val activity = TestApp.start()
        val field = activity.findViewById<EditText>(R.id.etBerandaSearch)
        field.setText("router")
        // The IME search action alone triggers navigation, and the field is expected to be empty
        // afterwards.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(R.id.listPencarianFragment, TestApp.nav(activity).currentDestination!!.id)
        assertEquals("router", TestApp.nav(activity).currentBackStackEntry!!.arguments!!.getString("searchInput"))
        assertEquals("", field.text.toString())
    }

    @Test
    fun theSortMenuStoresTheOrderingWithASnackbar() {
        TestApp.serve("/api/page/" to header("Halo"), "/api/post/" to news)
        val activity = TestApp.start()
        val menu = shadowOf(activity).optionsMenu
        assertEquals(listOf("Urut terbaru", "Urut abjad"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        shadowOf(activity).clickMenuItem(R.id.terbaru)
        TestApp.waitFor { TestApp.snackbar(activity) == "Urut terbaru" }
        // Each menu item stores its ordering value in App.prefs and confirms with a snackbar
        // showing the item's title.
        assertEquals("-date_modified", App.prefs.ordering)
        shadowOf(activity).clickMenuItem(R.id.abjad)
        TestApp.waitFor { TestApp.snackbar(activity) == "Urut abjad" }
        assertEquals("judul", App.prefs.ordering)
    }

    @Test
    fun anUnreachableServerShowsAToast() {
        // On the home screen a failed connection is reported with a toast, not with a snackbar as
        // on the detail screen.
        TestApp.unreachable()
        TestApp.start()
        TestApp.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Tidak Terhubung ke Server", ShadowToast.getTextOfLatestToast())
    }
}
