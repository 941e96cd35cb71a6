/*
 * Wraps a count, a list of Result entries and nullable next and previous strings.
 */
package com.britelix.kamusit.data.postlist

data class PostList(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<Result>
)
