/*
 * Callbacks a detail screen implements so DetailPresenter can drive loading, article content,
 * reading time and errors.
 */
package com.britelix.kamusit.detail

interface DetailView {

    fun showWaktuBaca(waktuBaca: String)

    fun showArtikel(judul: String, desk: String, kategori: String, body: String?, bodyExtra: String?, bodyImage: String?, url: String?, linkInternal: List<String>)

    fun showLoading()

    fun hideLoading()

    fun showError(error: String)

}
