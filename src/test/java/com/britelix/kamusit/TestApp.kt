package com.britelix.kamusit

import android.os.Looper.getMainLooper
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
 * One API server for the test run: ServiceBuilder reads its base URL once, when first used.
 * Each test says what it answers with serve().
 */
object TestApp {
    init {
        // The VM name a device reports: Retrofit then answers on the main thread, as it does there.
        System.setProperty("java.vm.name", "Dalvik")
    }
    private val server = MockWebServer()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    init {
        server.start()
        System.setProperty("kamusit.api", server.url("/api/").toString())
    }

    /** Answers each path (query left out) with its JSON body; other paths get a 404. */
    fun serve(vararg routes: Pair<String, String>) {
        requests.clear()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val body = routes.toMap()[request.requestUrl!!.encodedPath()]
                return if (body == null) MockResponse().setResponseCode(404) else MockResponse().setBody(body)
            }
        }
    }

    /** The connection drops at once, as with a server that can't be reached. */
    fun unreachable() {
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

    /** Runs main-looper work until the condition holds; answers arrive from other threads. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
