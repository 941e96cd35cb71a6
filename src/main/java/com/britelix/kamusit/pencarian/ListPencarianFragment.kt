/*
 * Shows a searchable, sortable and paged list of posts. All fetching goes through
 * ListPencarianPresenter, which calls back into this fragment's view methods (showLoading,
 * showPostList, showError and the others). The first load starts 200 ms after the view is created.
 * Typed text is debounced by 800 ms. Pending jobs are cancelled when the fragment stops. Paging
 * state (the next and previous URLs and the count label) lives in the global Static object:
 * showPostList writes it and showNavigation reads it. The sort order is persisted in App.prefs and
 * mirrored in savedOrdering.
 */
package com.britelix.kamusit.pencarian

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.britelix.kamusit.R
import com.britelix.kamusit.data.postlist.PostList
import com.britelix.kamusit.data.postlist.Result
import com.britelix.kamusit.databinding.FragmentListPencarianBinding
import com.britelix.kamusit.services.ApiService
import com.britelix.kamusit.services.NavigateApiService
import com.britelix.kamusit.services.ServiceBuilder
import com.britelix.kamusit.utils.App
import com.britelix.kamusit.utils.ORDER_JUDUL
import com.britelix.kamusit.utils.ORDER_UPDATE
import com.britelix.kamusit.utils.Static

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ListPencarianFragment : Fragment(), ListPencarianView {

    /**
     * Category id from the navigation arguments. Only the first load and the sort-menu reloads
     * pass it; searches typed or submitted pass null instead.
     */
    private var idKategori: String? = null
    private lateinit var pencarianAdapter: PencarianAdapter
    private lateinit var mRvPencarian: RecyclerView
    /**
     * The adapter is given this same list, so showPostList edits it in place rather than replacing
     * it.
     */
    private var pencarianData: MutableList<Result> = mutableListOf()
    private lateinit var mPbPencarian: ProgressBar
    private lateinit var mPbPencarianBottom: ProgressBar
    private lateinit var mSvPencarian: SearchView
    private lateinit var rootView: RelativeLayout
    private lateinit var mTextCount: TextView
    private lateinit var mNext: ImageView
    private lateinit var mPrev: ImageView

    /**
     * Holds the delayed first load. Any text change cancels it, so the user's typed query wins
     * over the argument query.
     */
    var memanggilPresenterFirst: Job? = null
    /**
     * Holds the debounce job for typed text. Each keystroke and each submit cancels it.
     */
    var textChangeCountJob: Job? = null
    /**
     * Current search text. It starts from the navigation arguments and is then overwritten on
     * every text change.
     */
    var mInputPencarian: String? = null
    lateinit var presenter: ListPencarianPresenter
    /**
     * Must be set in onCreateView before any request, because every getPostList call reads it.
     */
    lateinit var savedOrdering: String

    // scope coroutine yang berjalan di main thread untuk memanggil presenter
    val uiScope = CoroutineScope(Dispatchers.Main)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentListPencarianBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_list_pencarian, container, false
        )

        mPbPencarian = binding.pbPencarian
        mPbPencarianBottom = binding.pbNavigationBawah
        mSvPencarian = binding.svPencarian
        rootView = binding.listPencarianRelativeLayout
        mTextCount = binding.jumlahItem
        mNext = binding.nextPencarian
        mPrev = binding.prevPencarian

        // fetch data from api service
        val request = ServiceBuilder.buildService(ApiService::class.java)
        // membuat service untuk sekedar navigation terpisah
        val navigateRequest = ServiceBuilder.buildService(NavigateApiService::class.java)
        // insialisasi presenter, dengan mengirimkan view, service request dan service navigation
        presenter = ListPencarianPresenter(this, request, navigateRequest)

        // The !! throws if the fragment was opened without an arguments bundle.
        val listPencarianFragmentArgs = ListPencarianFragmentArgs.fromBundle(arguments!!)
        idKategori = listPencarianFragmentArgs.idKategori
        mInputPencarian = listPencarianFragmentArgs.searchInput

        // dapatkan sortingnya dan tampilkan indicator navigationnya
        savedOrdering = App.prefs.ordering
        // Static is global and is not reset here, so this shows the count and arrows left over
        // from the last list loaded, until the new list arrives.
        showNavigation()

        mRvPencarian = binding.rvPencarian
        mRvPencarian.layoutManager = LinearLayoutManager(activity)
        // Opens the detail screen with the post id as a string. Clearing the query afterwards
        // fires onQueryTextChange with an empty string. That cancels both pending jobs and starts
        // no new request, because the length is 0.
        pencarianAdapter = PencarianAdapter(activity, pencarianData) { post ->
            val thisPostId = post.id.toString()
            Navigation.findNavController(this.view!!)
                .navigate(ListPencarianFragmentDirections
                    .actionListPencarianFragmentToDetailFragment(thisPostId))
            // hapus query sebelum pindah ke detail
            mSvPencarian.setQuery("", false)
            // sebelum pindah, cursornya jangan ada di search bar
            mSvPencarian.clearFocus()


        }
        mRvPencarian.adapter = pencarianAdapter


        mSvPencarian.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Cancelling the pending debounce stops the same text from being fetched a second
                // time 800 ms later.
                textChangeCountJob?.cancel()
                presenter.getPostList(null, query!!, savedOrdering)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Trace of the debounce: typing "kot" starts a job. Typing "kotl" 300 ms later
                // cancels that job and starts a new one. Only the text present 800 ms after the
                // last keystroke is fetched. Text of 2 characters or fewer starts nothing but
                // still cancels any pending job.
                memanggilPresenterFirst?.cancel()
                mInputPencarian = newText!!
                textChangeCountJob?.cancel()
                if (mInputPencarian!!.length > 2) {
                    textChangeCountJob = uiScope.launch {
                        delay(800) // ditunggu 800 ms menunggu sapa tahu pengin nulis lagi
                        // mInputPencarian is read when the delay ends, not when the job was
                        // launched.
                        presenter.getPostList(null, mInputPencarian, savedOrdering)
                    }
                }
                return false
            }
        })

        // The first load uses both the category and the search text from the arguments.
        memanggilPresenterFirst = uiScope.launch {
            delay(200)
            presenter.getPostList(idKategori, mInputPencarian, savedOrdering)
        }

        // Without this call, onCreateOptionsMenu is never invoked and the sort menu does not
        // appear.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.overflow_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both sort options work the same way: show a confirmation through the snackbar, persist
        // the choice, refresh savedOrdering, then reload with the current category and text.
        when (item.itemId) {
            R.id.abjad -> {
                showError(getString(R.string.sorting_abjad))
                App.prefs.ordering = ORDER_JUDUL // disimpan di sharedprefs
                savedOrdering = App.prefs.ordering // diambil dan disimpan di variable
                presenter.getPostList(idKategori, mInputPencarian, savedOrdering)
            }
            R.id.terbaru -> {
                showError(getString(R.string.sorting_update))
                App.prefs.ordering = ORDER_UPDATE
                savedOrdering = App.prefs.ordering
                presenter.getPostList(idKategori, mInputPencarian, savedOrdering)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * INVISIBLE, unlike GONE, keeps the bar's space, so the layout does not shift while loading.
     */
    override fun showLoading() {
        mPbPencarian.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mPbPencarian.visibility = View.INVISIBLE
    }

    override fun showLoadingBottom() {
        mPbPencarianBottom.visibility = View.VISIBLE
    }

    override fun hideLoadingBottom() {
        mPbPencarianBottom.visibility = View.INVISIBLE
    }

    /**
     * Replaces the list contents, scrolls to the top and replays the layout animation. It then
     * stores the paging data globally; for example, a count of 12 becomes the label " 12 artikel".
     */
    override fun showPostList(data: PostList) {
        pencarianData.clear()
        pencarianData.addAll(data.results)

        mRvPencarian.scrollToPosition(0)
        runLayoutAnimation(mRvPencarian)
        pencarianAdapter.notifyDataSetChanged()

        // ambil data count untuk dimasukkan ke variabel global
        val count = data.count
        Static.sUrlNext = data.next
        Static.sUrlPrev = data.previous
        Static.sCount = " $count artikel"

        // tapi juga tampilkan
        showNavigation()

    }

    override fun showNavigation() {
        // dan dapatkan beberapa data navigation, total data, next dan prev
        mTextCount.text = Static.sCount
        val next = Static.sUrlNext
        // An arrow is hidden when its URL is null or empty.
        if (next.isNullOrEmpty()) {
            mNext.visibility = View.GONE
        } else {
            mNext.visibility = View.VISIBLE
            // The click reads Static.sUrlNext at click time rather than the value checked above.
            // This way it follows whatever page was loaded most recently.
            mNext.setOnClickListener {
                presenter.getUpdateList(Static.sUrlNext)
            }
        }
        val prev = Static.sUrlPrev
        if (prev.isNullOrEmpty()) {
            mPrev.visibility = View.GONE
        } else {
            mPrev.visibility = View.VISIBLE
            mPrev.setOnClickListener {
                presenter.getUpdateList(Static.sUrlPrev)
            }
        }
    }

    override fun showError(error: String) {
        // Also used for the sort confirmations, not only for errors.
        Snackbar.make(rootView, error, Snackbar.LENGTH_LONG).show()
    }

    private fun runLayoutAnimation(recyclerView : RecyclerView ) {
        // The animation is scheduled for the next layout pass, and invalidate requests a redraw.
        recyclerView.scheduleLayoutAnimation()
        recyclerView.invalidate()
    }

    override fun onStop() {
        // Stops the delayed jobs from calling the presenter after the fragment has stopped.
        // uiScope itself stays active.
        memanggilPresenterFirst?.cancel()
        textChangeCountJob?.cancel()
        super.onStop()
    }

    override fun onDestroy() {
        // destroy the presenter
        presenter.onDestroy()
        super.onDestroy()
    }
}
