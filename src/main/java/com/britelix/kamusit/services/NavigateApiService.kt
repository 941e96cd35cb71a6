/*
 * Fetches a post list from a URL given at call time instead of a fixed path.
 */
package com.britelix.kamusit.services

import com.britelix.kamusit.data.postlist.PostList
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface NavigateApiService {
    @GET
    fun getUpdate(@Url anotherUrl: String?): Call<PostList>
}
