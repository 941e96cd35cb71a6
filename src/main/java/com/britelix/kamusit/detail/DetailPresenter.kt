/*
 * Fetches one article by id through ApiService asynchronously, passes its fields to a DetailView,
 * then computes a reading-time estimate and sends it to the same view. On success the view gets
 * hideLoading, then showArtikel, then showWaktuBaca. On an unsuccessful response or a transport
 * failure it gets showError with a fixed message instead. Every call goes through a nullable view
 * reference, so once onDestroy clears it, responses that arrive later reach nothing.
 */
package com.britelix.kamusit.detail

import com.britelix.kamusit.data.postdetail.PostDetail
import com.britelix.kamusit.services.ApiService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailPresenter(private var view: DetailView?, private val apiService: ApiService) {

    fun getArtikel(id: Int) {
        view?.showLoading()
        apiService.getArtikel(id).enqueue(object : Callback<PostDetail> {
            override fun onResponse(call: Call<PostDetail>, response: Response<PostDetail>) {
                if (response.isSuccessful) {
                    val artikel = response.body()
                    val judul = artikel!!.judul
                    val deksripsi = artikel.desk
                    // Only "\r\n" pairs become "<br>" tags; a lone "\n" stays as it is, and a null
                    // body stays null.
                    val body = artikel.body?.replace("\r\n", "<br>")
                    val bodyExtra = artikel.body_extra?.replace("\r\n", "<br>")
                    val kategori = artikel.kategori.toString()
                    val imgBody = artikel.img_body
                    val url = artikel.url_link
                    val internalLink = artikel.link

                    view?.hideLoading()

                    view?.showArtikel(judul, deksripsi, kategori, body, bodyExtra, imgBody, url, internalLink)


                    // The reading time is counted on the original body texts, not on the "<br>"
                    // versions shown to the view.
                    hitungMenitBaca(deksripsi, artikel.body, artikel.body_extra)


                } else {
                    view?.showError("Tidak Terhubung ke Server")
                }
            }

            override fun onFailure(call: Call<PostDetail>, t: Throwable) {
                view?.showError("Tidak Terhubung ke Server")
            }
        })
    }

    // Estimates reading time from the word count, assuming 120 words per minute
    private fun hitungMenitBaca(desk: String, body: String?, bodyExtra: String?) {
        // split(" ") counts an empty string as one word, and each extra space between words adds
        // an empty piece to the count.
        val jmlKataDeskripsi = desk.split(" ").size
        val jmlKataBody = body?.split(" ")?.size ?: 0
        val jmlKataBodyExtra = bodyExtra?.split(" ")?.size ?: 0
        val jmlKataTotal = jmlKataDeskripsi + jmlKataBody + jmlKataBodyExtra
        val menitBaca = jmlKataTotal / 120.0

        val estimasWaktuBaca: String
        // Under one minute, seconds are shown truncated: 90 words gives 0.75 minutes, then 45
        // seconds, so "45 Detik Baca".
        if (menitBaca >= 0.0 && menitBaca < 1.0) {
            val detikBaca = (menitBaca * 60.0).toInt()
            estimasWaktuBaca = "$detikBaca Detik Baca"
        } else if (menitBaca >= 1.0 && menitBaca <= 15.0) {
            // The value is rounded to one decimal: 150 words gives 1.25 minutes, round(12.5) = 13,
            // so "1.3 Menit Baca". More than 1800 words falls through to the last branch.
            val menitRound = Math.round(menitBaca * 10.0)
            estimasWaktuBaca = "${(menitRound / 10.0)} Menit Baca"
        } else {
            estimasWaktuBaca = "-- Menit Baca"
        }

        view?.showWaktuBaca(estimasWaktuBaca)

    }

    fun onDestroy() {
        view = null
    }
}
