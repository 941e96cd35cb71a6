/*
 * Screen contract for ListPencarianPresenter: post lists, full and bottom loading indicators,
 * errors, navigation.
 */
package com.britelix.kamusit.pencarian

import com.britelix.kamusit.data.postlist.PostList

interface ListPencarianView {

    fun showPostList(data: PostList)

    fun showLoading()

    fun hideLoading()

    fun showError(error: String)

    fun showLoadingBottom()

    fun hideLoadingBottom()

    fun showNavigation()
}
