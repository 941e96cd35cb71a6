/*
 * Tests the detail screen by opening it from the home news row against TestApp's mock server.
 * detail builds a route for one post's JSON, and open serves it with a one-item news list and taps
 * that row. Each test then waits for the post's title before checking views, navigation or the
 * started intent. Other posts are reached through the self action, which pushes the detail screen
 * again with a new id.
 */
package com.britelix.kamusit.detail

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.britelix.kamusit.MainActivity
import com.britelix.kamusit.R
import com.britelix.kamusit.TestApp
import com.britelix.kamusit.TestApp.header
import com.britelix.kamusit.TestApp.posts
import com.britelix.kamusit.TestApp.result
import com.britelix.kamusit.data.postdetail.PostDetail
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class DetailFragmentTest {

    /**
     * Returns a path-to-JSON pair for TestApp.serve. For example, detail(5) gives "/api/post/5"
     * with title "Post 5" and categories Security and Network; unset parts stay null or empty.
     */
    private fun detail(id: Int, body: String? = null, bodyExtra: String? = null, image: String? = null,
                       url: String? = null, link: List<String> = listOf(), desk: String = "Deskripsi") =
            "/api/post/$id" to Gson().toJson(PostDetail(body, bodyExtra, "", "", desk, id, image, null,
                    "Post $id", listOf("Security", "Network"), link, "publish", url))

    /** Serves the posts, starts the app and taps the first one in the home news row; returns once
     *  the detail screen is built, before the post's answer is handled. */
    private fun open(vararg details: Pair<String, String>,
                     first: Int = details[0].first.substringAfterLast("/").toInt()): MainActivity {
        // By default the listed id comes from the first route's path, so open(detail(5)) lists
        // post 5. open(first = 7) lists post 7 with no route for it, which gets a 404.
        TestApp.serve("/api/page/" to header("Halo"), "/api/post/" to posts(result(first, "Post $first")), *details)
        val activity = TestApp.start()
        val news = activity.findViewById<RecyclerView>(R.id.rvBerandaBerita)
        TestApp.waitFor { news.childCount == 1 }
        news.getChildAt(0).performClick()
        // Runs the pending navigation now, so the detail views exist when open returns; otherwise
        // findViewById would still see the home screen.
        activity.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.executePendingTransactions()
        return activity
    }

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    private fun visibility(activity: MainActivity, vararg ids: Int) = ids.map { activity.findViewById<View>(it).visibility }

    @Test
    fun showsTheArticle() {
        val activity = open(detail(1, "Baris satu\r\nBaris dua", "<b>Tebal</b>", TestApp.url("/media/1.png")))
        // Checked before any wait: the shimmer stays visible until the post's answer has been
        // handled.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.progressShimmer).visibility)
        TestApp.waitFor { text(activity, R.id.tvDetailJudul) == "Post 1" }
        assertEquals("Deskripsi", text(activity, R.id.tvDetailSubJudul))
        assertEquals("[Security, Network]", text(activity, R.id.tvDetailKategori))
        // The CRLF in the body comes out as a plain newline, and the HTML in bodyExtra is shown as
        // text without its tags.
        assertEquals("Baris satu\nBaris dua", text(activity, R.id.tvDetailBody))
        assertEquals("Tebal", text(activity, R.id.tvDetailBodyExtra))
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), visibility(activity,
                R.id.tvDetailBody, R.id.tvDetailBodyExtra, R.id.ivDetailBody, R.id.progressShimmer))
    }

    @Test
    fun aPostWithoutBodyImageLinksOrUrlHidesThoseParts() {
        // A null body and an empty bodyExtra both hide their views, as do a missing image, an
        // empty link list and a null url.
        val activity = open(detail(2, bodyExtra = ""))
        TestApp.waitFor { text(activity, R.id.tvDetailJudul) == "Post 2" }
        assertEquals(List(6) { View.GONE }, visibility(activity, R.id.tvDetailBody, R.id.tvDetailBodyExtra,
                R.id.ivDetailBody, R.id.terkait, R.id.rvDetailLink, R.id.btDetailInternet))
    }

    @Test
    fun theReadingTimeFollowsItsBands() {
        val words = listOf(60, 119, 120, 151, 1800, 1801)
        // Each description has the given number of words. The first post opens through open and
        // the rest through the self action.
        val activity = open(*words.map { detail(it, desk = List(it) { "kata" }.joinToString(" ")) }.toTypedArray())
        val labels = words.map { n ->
            if (n != words[0]) TestApp.nav(activity).navigate(DetailFragmentDirections.actionDetailFragmentSelf("$n"))
            TestApp.waitFor { text(activity, R.id.tvDetailJudul) == "Post $n" }
            text(activity, R.id.tvDurasiDetail)
        }
        // The labels fit 2 words a second below 120 words (119 gives 59, rounded down), and 120
        // words a minute from there up to 1800, with one decimal (151 gives 1.3). 1801 words give
        // dashes.
        assertEquals(listOf("30 Detik Baca", "59 Detik Baca", "1.0 Menit Baca", "1.3 Menit Baca", "15.0 Menit Baca",
                "-- Menit Baca"), labels)
    }

    @Test
    fun aRelatedLinkShowsItsTitleAndOpensThatPost() {
        // Only post 9 is served. Each link entry reads "id: title", the row shows the title, and a
        // tap opens the post with that id.
        val activity = open(detail(3, link = listOf("4: Router", "9: Python")), detail(9))
        TestApp.waitFor { activity.findViewById<RecyclerView>(R.id.rvDetailLink).childCount == 2 }
        val links = activity.findViewById<RecyclerView>(R.id.rvDetailLink)
        assertEquals(listOf("Router", "Python"), TestApp.rows(links, R.id.itemLink))
        links.getChildAt(1).performClick()
        TestApp.waitFor { text(activity, R.id.tvDetailJudul) == "Post 9" }
    }

    @Test
    fun theSourceButtonOpensTheUrlInTheBrowser() {
        val activity = open(detail(5, url = "https://example.org/sumber"))
        TestApp.waitFor { text(activity, R.id.tvDetailJudul) == "Post 5" }
        activity.findViewById<View>(R.id.btDetailInternet).performClick()
        // The button starts an ACTION_VIEW intent for the post's url, which Robolectric records
        // instead of opening a browser.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://example.org/sumber"), intent.data)
    }

    @Test
    fun theAdBannerShowsOnlyOnceLoaded() {
        val activity = open(detail(6))
        // INVISIBLE right after opening; the wait below needs the ad load to finish.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.adView).visibility)
        TestApp.waitFor { activity.findViewById<View>(R.id.adView).visibility == View.VISIBLE }
    }

    @Test
    fun anUnknownIdOrAnUnreachableServerShowsASnackbar() {
        // Frames left to the test's clock: the shimmer, still running on errors, would else race it.
        ShadowChoreographer.setPaused(true)
        // No route exists for post 7, so the 404 shows the same snackbar text as a dropped
        // connection.
        val activity = open(first = 7)
        TestApp.waitFor { TestApp.snackbar(activity) == "Tidak Terhubung ke Server" }
        // Kept to tell the second snackbar from the first: the wait below needs a different view,
        // not just the same text.
        val shown = activity.findViewById<View>(com.google.android.material.R.id.snackbar_text)
        TestApp.unreachable()
        TestApp.nav(activity).navigate(DetailFragmentDirections.actionDetailFragmentSelf("8"))
        TestApp.waitFor {
            activity.findViewById<View>(com.google.android.material.R.id.snackbar_text).let { it != null && it !== shown }
        }
        assertEquals("Tidak Terhubung ke Server", TestApp.snackbar(activity))
    }
}
