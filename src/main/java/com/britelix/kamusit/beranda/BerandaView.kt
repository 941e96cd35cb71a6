/*
 * Callbacks the home-screen presenter uses to push header, posts, loading state and errors.
 */
package com.britelix.kamusit.beranda

import com.britelix.kamusit.data.postlist.Result

interface BerandaView {

    fun showHeader(gambar: String?, text: String?)

    fun showBerita(data: List<Result>)

    fun hideHeaderLoading()

    fun hideBeritaLoading()

    fun showError(error: String)
}
