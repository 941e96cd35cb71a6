/*
 * Immutable record of an Int id and four nullable strings, with data-class equality.
 */
package com.britelix.kamusit.data.header

data class HalamanHeader(
    val id: Int,
    val img_halaman: String?,
    val isi_halaman: String?,
    val judul_halaman: String?,
    val url_halaman: String?
)
