/*
 * Robolectric tests that drive the app from the home grid into the article list, answered by
 * canned server replies. Each test registers replies with TestApp.serve before TestApp.start, and
 * sets App.prefs.ordering beforehand where the request's ordering is checked. openTile then
 * reaches the list. The tests check the query strings sent, the rows shown, the page arrows, the
 * search box's delay, the sort menu, row taps and the error snackbar.
 */
package com.britelix.kamusit.pencarian

import android.os.Looper.getMainLooper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.britelix.kamusit.MainActivity
import com.britelix.kamusit.R
import com.britelix.kamusit.TestApp
import com.britelix.kamusit.TestApp.header
import com.britelix.kamusit.TestApp.posts
import com.britelix.kamusit.TestApp.result
import com.britelix.kamusit.utils.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ListPencarianFragmentTest {

    /**
     * Served in every test so the home screen can finish loading before a tile is tapped.
     */
    private val home = arrayOf("/api/page/" to header("Halo"),
            "/api/post/?kategori=7&ordering=-date_modified&format=json" to posts(result(12, "Rilis Android")))
    /**
     * Rows in order: id 4 then id 7, so the second row is the one whose detail gets idPost "7".
     */
    private val hardware = posts(result(4, "Router"), result(7, "Processor"))

    /** Taps a home category tile (6 is "Semua") and waits for the list's first load. */
    private fun openTile(activity: MainActivity, tile: Int): RecyclerView {
        // The grid has 7 tiles. Index 1 leads to a kategori=3 request and index 6 to one without a
        // category, as the first test checks.
        TestApp.waitFor { activity.findViewById<GridView>(R.id.berandaGridView)?.childCount == 7 }
        activity.findViewById<GridView>(R.id.berandaGridView).getChildAt(tile).performClick()
        // A non-empty item count marks the end of the list's first load; rows are read only after
        // it.
        TestApp.waitFor { activity.findViewById<TextView>(R.id.jumlahItem)?.text?.isNotEmpty() == true }
        return activity.findViewById(R.id.rvPencarian)
    }

    @Test
    fun theListLoadsBySearchTextElseCategoryElseAllInTheSavedOrder() {
        // The path-only entry answers the category, all-posts and search queries alike, so the
        // counts and rows below come from hardware.
        TestApp.serve(*home, "/api/post/" to hardware)
        App.prefs.ordering = "-date_modified"
        val activity = TestApp.start()
        val list = openTile(activity, 1)
        assertEquals(" 2 artikel", activity.findViewById<TextView>(R.id.jumlahItem).text.toString())
        assertEquals(listOf("Router", "Processor"), TestApp.rows(list, R.id.tvJudulPostList))
        assertTrue(TestApp.requested("?kategori=3&ordering=-date_modified&format=json"))
        TestApp.nav(activity).popBackStack()
        openTile(activity, 6)
        assertTrue(TestApp.requested("?ordering=-date_modified&format=json"))
        TestApp.nav(activity).popBackStack()
        // After popping back, the home view is rebuilt, so the search box must be found again
        // before typing.
        TestApp.waitFor { activity.findViewById<View>(R.id.etBerandaSearch) != null }
        activity.findViewById<EditText>(R.id.etBerandaSearch).apply { setText("rou") }
                .onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestApp.waitFor { TestApp.requested("?search=rou&ordering=-date_modified&format=json", 0) }
    }

    @Test
    fun theArrowsFollowTheServersPagesAndHideAtTheEnds() {
        TestApp.serve(*home, "/api/post/" to posts(result(1, "Satu"), count = 2, next = TestApp.url("/api/post/?page=2")),
                "/api/post/?page=2" to posts(result(2, "Dua"), count = 2, previous = TestApp.url("/api/post/?page=1")))
        val activity = TestApp.start()
        val list = openTile(activity, 6)
        val next = activity.findViewById<View>(R.id.nextPencarian)
        val prev = activity.findViewById<View>(R.id.prevPencarian)
        // Page 1 has a next link and no previous one, so only the next arrow shows; page 2 is the
        // reverse.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(next.visibility, prev.visibility))
        next.performClick()
        TestApp.waitFor { TestApp.rows(list, R.id.tvJudulPostList) == listOf("Dua") }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(next.visibility, prev.visibility))
        prev.performClick()
        TestApp.waitFor { TestApp.rows(list, R.id.tvJudulPostList) == listOf("Satu") }
    }

    @Test
    fun theSearchBoxSearchesAfterAPauseInTypingOrAtOnceOnSubmit() {
        TestApp.serve(*home, "/api/post/" to hardware)
        val activity = TestApp.start()
        openTile(activity, 6)
        val box = activity.findViewById<SearchView>(R.id.svPencarian)
        val looper = shadowOf(getMainLooper())
        box.setQuery("ro", false)
        looper.idleFor(Duration.ofSeconds(1))
        // A two-letter query is not sent even after a full second.
        assertFalse(TestApp.requested("search=ro&", 300))
        box.setQuery("rou", false)
        // "rou" is replaced 400 ms later, before its delay runs out, so it is never sent.
        looper.idleFor(Duration.ofMillis(400))
        box.setQuery("rout", false)
        // The delay restarts on each change: 799 ms after "rout" nothing has gone out, and one
        // more millisecond, 800 in all, sends it.
        looper.idleFor(Duration.ofMillis(799))
        assertFalse(TestApp.requested("search=rou", 300))
        looper.idleFor(Duration.ofMillis(1))
        assertTrue(TestApp.requested("search=rout&"))
        // Submitting sends at once, without waiting for the pause.
        box.setQuery("kotlin", true)
        looper.idle()
        assertTrue(TestApp.requested("search=kotlin&"))
        // The pending typing delay for "kotlin" must not fire a second request, so exactly one is
        // counted.
        looper.idleFor(Duration.ofSeconds(1))
        // Gives a real 300 ms for any late request to reach the server before counting.
        Thread.sleep(300)
        assertEquals(1, TestApp.requests.count { it.path!!.contains("search=kotlin&") })
    }

    @Test
    fun theSortMenuStoresTheOrderingAndReloadsTheSameCategory() {
        TestApp.serve(*home, "/api/post/" to hardware)
        App.prefs.ordering = "-date_modified"
        val activity = TestApp.start()
        openTile(activity, 1)
        // The abjad item stores "judul" as the ordering and reloads the same category.
        shadowOf(activity).clickMenuItem(R.id.abjad)
        TestApp.waitFor { TestApp.snackbar(activity) == "Urut abjad" }
        assertEquals("judul", App.prefs.ordering)
        assertTrue(TestApp.requested("?kategori=3&ordering=judul&format=json"))
    }

    @Test
    fun aTapOnARowOpensItsDetail() {
        TestApp.serve(*home, "/api/post/" to hardware)
        val activity = TestApp.start()
        val list = openTile(activity, 1)
        TestApp.waitFor { list.childCount == 2 }
        list.getChildAt(1).performClick()
        assertEquals(R.id.detailFragment, TestApp.nav(activity).currentDestination!!.id)
        assertEquals("7", TestApp.nav(activity).currentBackStackEntry!!.arguments!!.getString("idPost"))
    }

    @Test
    fun anErrorAnswerOrAnUnreachableServerShowsASnackbar() {
        // No post list is served here, so tapping a tile gets an error answer.
        TestApp.serve(*home)
        val activity = TestApp.start()
        val grid = activity.findViewById<GridView>(R.id.berandaGridView)
        TestApp.waitFor { grid.childCount == 7 }
        grid.getChildAt(1).performClick()
        TestApp.waitFor { TestApp.snackbar(activity) == "Tidak Terhubung ke Server" }
        // The first snackbar must be gone so the next check sees a new one, this time from a
        // failed connection.
        TestApp.waitFor { TestApp.snackbar(activity) == null }
        TestApp.unreachable()
        shadowOf(activity).clickMenuItem(R.id.abjad)
        TestApp.waitFor { TestApp.snackbar(activity) == "Tidak Terhubung ke Server" }
    }
}
