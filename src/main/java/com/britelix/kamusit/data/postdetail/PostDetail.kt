/*
 * Holds one post's full record: body, body_extra, img_body, img_thumbnail, status and url_link may
 * be null, while id, judul, desk, both dates and the kategori and link lists are always present.
 */
package com.britelix.kamusit.data.postdetail

data class PostDetail(
    val body: String?,
    val body_extra: String?,
    val date_created: String,
    val date_modified: String,
    val desk: String,
    val id: Int,
    val img_body: String?,
    val img_thumbnail: String?,
    val judul: String,
    val kategori: List<String>,
    val link: List<String>,
    val status: String?,
    val url_link: String?
)
