/*
 * Fetches the header entries and the post list through ApiService with asynchronous Retrofit calls
 * and passes the results to the BerandaView. The view reference is nullable and cleared by
 * onDestroy, so its safe calls skip callbacks that arrive afterwards. Header failures show
 * nothing, while post failures show an error message.
 */
package com.britelix.kamusit.beranda

import com.britelix.kamusit.data.header.HalamanHeader
import com.britelix.kamusit.data.postlist.PostList
import com.britelix.kamusit.services.ApiService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BerandaPresenter(
        private var view: BerandaView?,
        private val apiService: ApiService
) {

    fun getHeader() {
        val call = apiService.getHeaderList()
        call.enqueue(object : Callback<List<HalamanHeader>> {
            // A failed header request shows no message and leaves the header progress bar visible.
            override fun onFailure(call: Call<List<HalamanHeader>>, t: Throwable) {
            }

            override fun onResponse(call: Call<List<HalamanHeader>>, response: Response<List<HalamanHeader>>) {
                if (response.isSuccessful) {
                    val data = response.body()
                    // Only the first header entry is used; an empty or missing body keeps the
                    // default banner.
                    if (data.isNullOrEmpty()) return
                    val img = data[0].img_halaman
                    val txt = data[0].isi_halaman
                    view?.showHeader(img, txt)
                    view?.hideHeaderLoading()
                }
            }
        })
    }

    fun getBerita() {
        val call = apiService.getBerita()
        call.enqueue(object : Callback<PostList> {
            override fun onFailure(call: Call<PostList>, t: Throwable) {
                view?.showError("Tidak Terhubung ke Server")
            }

            override fun onResponse(call: Call<PostList>, response: Response<PostList>) {
                if (response.isSuccessful) {
                    // A successful response is assumed to carry a body.
                    val data = response.body()!!
                    view?.showBerita(data.results)
                    view?.hideBeritaLoading()
                } else {
                    // An HTTP error response gets the same message as a network failure.
                    view?.showError("Tidak Terhubung ke Server")
                }
            }
        })
    }

    fun onDestroy() {
        view = null
    }

}
