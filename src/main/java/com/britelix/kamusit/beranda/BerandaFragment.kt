/*
 * Builds the home screen: a header banner with a search box, a grid of fixed category tiles and a
 * horizontal list of posts, and sends each search or tap to the search-list or detail destination.
 * onCreateView binds the views, creates a BerandaPresenter and asks it for the header and the
 * posts. The presenter answers through the BerandaView methods, which refill the shared post list
 * and hide the progress bars. The last header image and text are kept in App.prefs, shown at once
 * on the next start and rewritten only when the server sends something different. The overflow
 * menu only stores a sort order in App.prefs.
 */
package com.britelix.kamusit.beranda

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.GridLayoutAnimationController
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.britelix.kamusit.R
import com.britelix.kamusit.data.postlist.Result
import com.britelix.kamusit.databinding.FragmentBerandaBinding
import com.britelix.kamusit.services.ServiceBuilder
import com.britelix.kamusit.services.ApiService
import com.britelix.kamusit.utils.App
import com.britelix.kamusit.utils.ORDER_JUDUL
import com.britelix.kamusit.utils.ORDER_UPDATE
import com.britelix.kamusit.utils.Static
import com.squareup.picasso.Picasso

class BerandaFragment : Fragment(), BerandaView {

    private lateinit var presenter: BerandaPresenter
    private lateinit var mRvBerita: RecyclerView
    private lateinit var mBeritaAdapter: BeritaAdapter
    /**
     * The list object handed to BeritaAdapter; showBerita replaces its contents in place instead
     * of assigning a new list, so the adapter keeps reading the same object.
     */
    private val mBeritaData: MutableList<Result> = mutableListOf()
    private lateinit var mKategoriAdapter: KategoriAdapter
    private val mKategoriData: MutableList<Kategori> = mutableListOf()
    private lateinit var mIvHeader: ImageView
    private lateinit var mEtHeader: EditText
    private lateinit var mTvHeader: TextView
    private lateinit var mPbHeader: ProgressBar
    private lateinit var mPbBerita: ProgressBar
    /**
     * Read from prefs in onCreateView and compared in showHeader to skip reloading an unchanged
     * banner; only onCreateView assigns them.
     */
    private var savedImgHeader: String? = null
    private var savedTxtHeader: String? = null
    private lateinit var mGvKategori: GridView
    private lateinit var rootView: NestedScrollView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentBerandaBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_beranda, container,
                false)
        mIvHeader = binding.dashboardImage
        mTvHeader = binding.tvBerandaHeaderDeskripsi
        mEtHeader = binding.etBerandaSearch
        mPbHeader = binding.pbBerandaHeader
        mPbBerita = binding.pbBerandaBerita
        rootView = binding.berandaNestedScrollView
        val apiService = ServiceBuilder.buildService(ApiService::class.java)
        presenter = BerandaPresenter(this, apiService)

        // Clears these shared Static fields to empty strings each time the view is built, before
        // any request starts.
        Static.sUrlNext = ""
        Static.sUrlPrev = ""
        Static.sCount = ""

        savedImgHeader = App.prefs.savedUrl
        savedTxtHeader = App.prefs.savedText
        // If either cached value is missing, the placeholder banner stays until the header request
        // answers; otherwise the cached banner shows at once and the request still runs to refresh
        // it.
        if (savedImgHeader.isNullOrEmpty() || savedTxtHeader.isNullOrEmpty()) {
            presenter.getHeader()
        } else {
            Picasso.get()
                    .load(savedImgHeader)
                    .placeholder(R.drawable.bannerdefault)
                    .centerCrop().fit()
                    .into(mIvHeader)
            mTvHeader.text = savedTxtHeader
            presenter.getHeader()
        }

        // For any editor action the keyboard is hidden and the box cleared, but only the search
        // action navigates. Returning false leaves the event unconsumed.
        mEtHeader.setOnEditorActionListener { textView, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH){
                // A search passes no category id and the typed text as the query, the reverse of a
                // category tap.
                val action = BerandaFragmentDirections.actionBerandaFragmentToListPencarianFragment(
                        null, textView.text.toString())
                Navigation.findNavController(view!!).navigate(action)
            }
            view?.let { hideKeyboard(it) }
            textView.setText("")
            false
        }

        // The list field outlives the view, so it is cleared first to keep a recreated view from
        // showing each tile twice. The third Kategori argument is what a tap passes on as the
        // category id.
        mKategoriData.clear()
        mKategoriData.add(Kategori(getString(R.string.kategori_security), R.drawable.ic_hacking, "1"))
        mKategoriData.add(Kategori(getString(R.string.kategori_hardware), R.drawable.ic_hardware, "3"))
        mKategoriData.add(Kategori(getString(R.string.kategori_network), R.drawable.ic_networking, "2"))
        mKategoriData.add(Kategori(getString(R.string.kategori_program), R.drawable.ic_program, "4"))
        mKategoriData.add(Kategori(getString(R.string.kategori_tutorial), R.drawable.ic_troubleshoot, "8"))
        mKategoriData.add(Kategori(getString(R.string.kategori_berita), R.drawable.ic_berita, "6"))
        mKategoriData.add(Kategori(getString(R.string.kategori_semua), R.drawable.ic_wireless, ""))

        val animation = AnimationUtils.loadAnimation(activity, R.anim.grid_item_anim)
        // Staggers the tiles: each column starts 0.1 and each row 0.3 of the animation's duration
        // after the previous one.
        val controller = GridLayoutAnimationController(animation, .1f, .3f)

        mGvKategori = binding.berandaGridView
        mKategoriAdapter = KategoriAdapter(activity, mKategoriData, {
            // A category tap passes the tile's id and a null query.
            val action = BerandaFragmentDirections.actionBerandaFragmentToListPencarianFragment(it.idKategori, null)
            Navigation.findNavController(view!!).navigate(action)
        })
        mGvKategori.layoutAnimation = controller
        mGvKategori.adapter = mKategoriAdapter

        mRvBerita = binding.rvBerandaBerita
        // Horizontal and not reversed, so posts scroll sideways from the start edge.
        mRvBerita.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        mBeritaAdapter = BeritaAdapter(activity, mBeritaData, {
            // The post id is sent to the detail destination as a string.
            val idPost = it.id.toString()
            val action = BerandaFragmentDirections.actionBerandaFragmentToDetailFragment(idPost)
            Navigation.findNavController(view!!).navigate(action)
        })

        mRvBerita.adapter = mBeritaAdapter

        // Requested only after mBeritaAdapter is assigned, since showBerita calls
        // notifyDataSetChanged on it.
        presenter.getBerita()

        // Without this, onCreateOptionsMenu is not called and the sort menu does not appear.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.overflow_menu, menu)
    }

    /**
     * Each sort item shows a snackbar and saves the order in prefs; the post list is not reloaded
     * here. The super result is returned, so the selection is not reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.terbaru -> {
                val message = getString(R.string.sorting_update)
                showSnackbar(message)
                App.prefs.ordering = ORDER_UPDATE
            }
            R.id.abjad -> {
                val message = getString(R.string.sorting_abjad)
                showSnackbar(message)
                App.prefs.ordering = ORDER_JUDUL
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showHeader(gambar: String?, text: String?) {
        // Reloads only when the image or text differs from what was cached at creation. A null
        // value is saved as an empty string, so on the next start the cached-banner branch in
        // onCreateView is skipped.
        if (savedImgHeader != gambar || savedTxtHeader != text) {
            mTvHeader.text = text
            Picasso.get()
                    .load(gambar)
                    .placeholder(R.drawable.bannerdefault)
                    .centerCrop().fit()
                    .into(mIvHeader)
            App.prefs.savedUrl = gambar ?: ""
            App.prefs.savedText = text ?: ""
        }
    }

    override fun showBerita(data: List<Result>) {
        mBeritaData.clear()
        mBeritaData.addAll(data)
        // Redraws every item, since the whole list was replaced.
        mBeritaAdapter.notifyDataSetChanged()
    }

    override fun hideBeritaLoading() {
        // INVISIBLE keeps the bar's space in the layout, so the surrounding views do not shift.
        mPbBerita.visibility = View.INVISIBLE
    }

    override fun hideHeaderLoading() {
        mPbHeader.visibility = View.INVISIBLE
    }

    override fun showError(error: String) {
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }

    // Attach Snackbar to view
    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(rootView, message,
                Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    private fun hideKeyboard(view: View){
        // Uses the view's window token to close the keyboard.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroy() {
        // Detaches the view from the presenter so callbacks that arrive later are dropped.
        presenter.onDestroy()
        super.onDestroy()
    }

}
