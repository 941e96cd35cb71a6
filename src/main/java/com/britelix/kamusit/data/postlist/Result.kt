/*
 * Holds one entry of PostList.results; of its fields only img_thumbnail can be null.
 */
package com.britelix.kamusit.data.postlist

data class Result(
    val active: Boolean,
    val date_created: String,
    val date_modified: String,
    val desk: String,
    val id: Int,
    val img_thumbnail: String?,
    val judul: String
)
