/*
 * Declares Retrofit GET endpoints for post lists, one post and pages. Each method returns a Call
 * that the caller must execute or enqueue, and every format parameter defaults to "json".
 */
package com.britelix.kamusit.services

import com.britelix.kamusit.data.header.HalamanHeader
import com.britelix.kamusit.data.postdetail.PostDetail
import com.britelix.kamusit.data.postlist.PostList
import com.britelix.kamusit.utils.ORDER_UPDATE
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @GET("post/")
    fun getPostListAll(
        @Query("ordering") order: String,
        @Query("format") format: String = "json"
    ): Call<PostList>

    /**
     * Retrofit leaves a null search out of the query, so the request then matches getPostListAll.
     */
    @GET("post/")
    fun getPostListSearch(
        @Query("search") search: String?,
        @Query("ordering") order: String,
        @Query("format") format: String = "json"
    ): Call<PostList>

    /**
     * A null kategori is likewise omitted, which gives an unfiltered list.
     */
    @GET("post/")
    fun getPostListKategori(
        @Query("kategori") kategori: String?,
        @Query("ordering") order: String,
        @Query("format") format: String = "json"
    ): Call<PostList>

    /**
     * id fills the {id} path segment, so 5 requests post/5.
     */
    @GET("post/{id}")
    fun getArtikel(@Path("id") id: Int): Call<PostDetail>

    @GET("page/")
    fun getHeaderList(@Query("format") format: String = "json"): Call<List<HalamanHeader>>

    @GET("post/")
    fun getBerita(
        @Query("kategori") kategori: String = "7",
        @Query("ordering") order: String = ORDER_UPDATE,
        @Query("format") format: String = "json"
    ): Call<PostList>

}
