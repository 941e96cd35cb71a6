package com.britelix.kamusit

import android.os.Looper.getMainLooper
import android.widget.GridView
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.britelix.kamusit.data.header.HalamanHeader
import com.britelix.kamusit.data.postlist.PostList
import com.britelix.kamusit.data.postlist.Result
import com.google.gson.Gson
import com.squareup.picasso.PicassoProvider
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The host's part for tests and the launcher: starts the app as a device would, and, for tests,
 * one API server for the run (ServiceBuilder reads its base URL once, when first used).
 */
object TestApp {
    init {
        // The VM name a device reports: Retrofit then answers on the main thread, as it does there.
        System.setProperty("java.vm.name", "Dalvik")
    }

    /**
     * Starts on the first use of serve, unreachable or url and sets kamusit.api then. Since that
     * URL is read only once, every test shares this one server.
     */
    private val server by lazy {
        MockWebServer().apply {
            start()
            System.setProperty("kamusit.api", url("/api/").toString())
        }
    }
    /**
     * Dispatch runs on the server's threads while tests read the list, hence a copy-on-write list.
     */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    /** Answers each path (with its query, or else without) with its body; others get a 404. */
    fun serve(vararg routes: Pair<String, String>) {
        // The server outlives each test, so the log is cleared to hold only this test's calls.
        requests.clear()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                // request.path includes the query. For example, "/api/post/?kategori=7&..."
                // matches no key, so it falls back to the encoded path "/api/post/".
                val body = routes.toMap().let { it[request.path!!] ?: it[request.requestUrl!!.encodedPath()] }
                return if (body == null) MockResponse().setResponseCode(404) else MockResponse().setBody(body)
            }
        }
    }

    fun url(path: String) = server.url(path).toString()

    /** The connection drops at once, as with a server that can't be reached. */
    fun unreachable() {
        // Requests are not logged here, so requests keeps only those from the last serve.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                    MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        }
    }

    /** Starts the app as the launcher does, after the provider a device creates at start. */
    fun start(): MainActivity {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun nav(activity: MainActivity) = Navigation.findNavController(activity, R.id.navHost)

    fun snackbar(activity: MainActivity) =
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    fun posts(vararg results: Result, count: Int = results.size, next: String? = null, previous: String? = null) =
            Gson().toJson(PostList(count, next, previous, results.toList()))

    /**
     * The id is also the detail id; the description is "desk <id>".
     */
    fun result(id: Int, judul: String) = Result(true, "", "", "desk $id", id, null, judul)

    /**
     * The image URL points at this server, which answers 404 unless "/media/header.png" is served.
     */
    fun header(text: String) = Gson().toJson(listOf(HalamanHeader(1, url("/media/header.png"), text, "", null)))

    /** Whether a request whose path holds part arrives within the time, the main looper left still. */
    fun requested(part: String, millis: Long = 5_000): Boolean {
        val end = System.currentTimeMillis() + millis
        // The main looper is not run here, so only requests already queued or sent from other
        // threads can count.
        while (requests.none { it.path!!.contains(part) }) {
            if (System.currentTimeMillis() > end) return false
            Thread.sleep(20)
        }
        return true
    }

    /** Runs main-looper work until the condition holds; answers arrive from other threads. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Throws IllegalStateException("timed out") after 10 seconds.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Advances the looper clock by 100 ms, running delayed tasks due by then; the sleep
            // lets server answers arrive.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The name on each home category tile, as the grid's adapter makes it. */
    fun tiles(grid: GridView) = (0 until grid.adapter.count).map {
        // A null convertView makes a fresh tile view each time, apart from what the grid has laid
        // out.
        grid.adapter.getView(it, null, grid).findViewById<TextView>(R.id.tvItemKategori).text.toString()
    }

    /** The text of view textId in each row of the list, bound as the list binds it. */
    fun rows(list: RecyclerView, textId: Int): List<String> {
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map {
            // A fresh holder for each row, so rows the list has not laid out are read too.
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(it))
            adapter.bindViewHolder(holder, it)
            holder.itemView.findViewById<TextView>(textId).text.toString()
        }
    }
}
