/*
 * Loads lists of posts for a search screen and passes each PostList to a ListPencarianView.
 * getPostList picks one of three ApiService endpoints, and each receives the given ordering.
 * getUpdateList fetches a further page through NavigateApiService from a URL the caller supplies,
 * and it uses the bottom loading indicator instead of the full one. On success each request calls
 * showPostList and then hides its indicator. On an unsuccessful response or a failure it calls
 * showError with one fixed message. Every callback reaches the view through a nullable reference
 * that onDestroy clears.
 */
package com.britelix.kamusit.pencarian

import com.britelix.kamusit.data.postlist.PostList
import com.britelix.kamusit.services.ApiService
import com.britelix.kamusit.services.NavigateApiService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListPencarianPresenter(private var view: ListPencarianView?, private val apiService: ApiService, private val navigateApiService: NavigateApiService) {

    /**
     * A search term takes priority over the category: with searchInput "java" and nomerKategori
     * "3", only getPostListSearch is called and the category is ignored.
     */
    fun getPostList(nomerKategori: String?, searchInput: String?, ordering: String) {
        view?.showLoading()

        // Null and "" both mean no search. A string of only spaces counts as text and goes to the
        // search endpoint.
        if (searchInput == null || searchInput.isEmpty()) {
            //artikel dari beranda
            if (nomerKategori == null || nomerKategori.isEmpty()) {
                apiService.getPostListAll(ordering).enqueue(object : Callback<PostList> {
                    override fun onResponse(call: Call<PostList>, response: Response<PostList>) {
                        if (response.isSuccessful) {
                            val postList = response.body()!!

                            // showPostList runs before hideLoading, so the list is already set
                            // when the indicator disappears.
                            view?.showPostList(postList)
                            view?.hideLoading()

                        } else {
                            view?.showError("Tidak Terhubung ke Server")
                        }
                    }

                    override fun onFailure(call: Call<PostList>, t: Throwable) {
                        view?.showError("Tidak Terhubung ke Server")
                    }
                })
                //artikel dari kategori
            } else {
                apiService.getPostListKategori(nomerKategori, ordering).enqueue(object : Callback<PostList> {
                    override fun onResponse(call: Call<PostList>, response: Response<PostList>) {
                        if (response.isSuccessful) {
                            val postList = response.body()!!

                            view?.showPostList(postList)
                            view?.hideLoading()

                        } else {
                            view?.showError("Tidak Terhubung ke Server")
                        }
                    }

                    override fun onFailure(call: Call<PostList>, t: Throwable) {
                        view?.showError("Tidak Terhubung ke Server")
                    }
                })
            }

            //artikel dari pencarian
        } else {
            apiService.getPostListSearch(searchInput, ordering).enqueue(object : Callback<PostList> {
                override fun onResponse(call: Call<PostList>, response: Response<PostList>) {
                    if (response.isSuccessful) {
                        val postList = response.body()!!

                        view?.showPostList(postList)
                        view?.hideLoading()

                    } else {
                        view?.showError("Tidak Terhubung ke Server")
                    }
                }

                override fun onFailure(call: Call<PostList>, t: Throwable) {
                    view?.showError("Tidak Terhubung ke Server")
                }
            })
        }

    }

    /**
     * anotherUrl is passed to getUpdate unchanged, null included. This method does not check which
     * kind of list the URL continues.
     */
    fun getUpdateList(anotherUrl: String?) {
        view?.showLoadingBottom()
        navigateApiService.getUpdate(anotherUrl).enqueue(object : Callback<PostList> {
            override fun onResponse(call: Call<PostList>, response: Response<PostList>) {
                if (response.isSuccessful) {
                    val postList = response.body()!!

                    // A further page goes through the same showPostList as a first page, so the
                    // view receives both the same way.
                    view?.showPostList(postList)
                    view?.hideLoadingBottom()

                } else {
                    view?.showError("Tidak Terhubung ke Server")
                }
            }

            override fun onFailure(call: Call<PostList>, t: Throwable) {
                view?.showError("Tidak Terhubung ke Server")
            }
        })

    }

    /**
     * After this, any response still in flight finds a null view and updates nothing.
     */
    fun onDestroy() {
        view = null
    }

}
