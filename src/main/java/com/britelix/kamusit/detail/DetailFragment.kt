/*
 * Shows one article fetched by its numeric id. onCreateView inflates the layout, caches the views
 * in lateinit fields and starts loading a banner ad. onActivityCreated then reads the idPost
 * argument, sets up the horizontal related-links list and asks a DetailPresenter for the article.
 * The presenter answers through the DetailView callbacks, which fill or hide each part of the
 * screen. Tapping a related link navigates from this fragment to a new copy of itself with that
 * link's id, and onDestroy hands control back to the presenter.
 */
package com.britelix.kamusit.detail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar
import com.britelix.kamusit.R
import com.britelix.kamusit.databinding.FragmentDetailBinding
import com.britelix.kamusit.services.ApiService
import com.britelix.kamusit.services.ServiceBuilder
import com.squareup.picasso.Picasso
import io.supercharge.shimmerlayout.ShimmerLayout

class DetailFragment : Fragment(), DetailView {

    private lateinit var tvJudulDetail: TextView
    private lateinit var tvDeskDetail: TextView
    private lateinit var tvKategoriDetail: TextView
    private lateinit var tvBodyDetail: TextView
    private lateinit var tvBodyExtraDetail: TextView
    private lateinit var ivBodyDetail: ImageView
    private lateinit var btLinkDetail: Button
    private lateinit var progressShimmer: ShimmerLayout
    private lateinit var rootView: RelativeLayout
    private lateinit var presenter: DetailPresenter
    private lateinit var rvDetailLink: RecyclerView
    private lateinit var linkAdapter: DetailLinkAdapter
    private lateinit var tvDetailTerkait: TextView
    /**
     * This list is passed to linkAdapter by reference, so isiRvLink must change it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private val linkData = mutableListOf<String>()
    private lateinit var tvDeskWaktuBaca: TextView
    private lateinit var mAdView: AdView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val binding = DataBindingUtil.inflate<FragmentDetailBinding>(
                inflater,
                R.layout.fragment_detail,
                container,
                false
        )
        tvJudulDetail = binding.tvDetailJudul
        tvDeskDetail = binding.tvDetailSubJudul
        tvKategoriDetail = binding.tvDetailKategori
        tvBodyDetail = binding.tvDetailBody
        tvBodyExtraDetail = binding.tvDetailBodyExtra
        ivBodyDetail = binding.ivDetailBody
        progressShimmer = binding.progressShimmer
        btLinkDetail = binding.btDetailInternet
        rvDetailLink = binding.rvDetailLink
        tvDetailTerkait = binding.terkait
        tvDeskWaktuBaca = binding.tvDurasiDetail
        rootView = binding.detailRelativeLayout
        mAdView = binding.adView
        // The ad keeps its layout space but is not drawn until the listener below reports a
        // successful load; if loading fails it stays invisible.
        mAdView.visibility = View.INVISIBLE

        // iklan misbar
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // animasi
        val mAdViewAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.grid_item_anim)
        // On a successful load the banner becomes visible and is given the grid_item_anim
        // animation, so it appears animated instead of popping in.
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                mAdView.visibility = View.VISIBLE
                mAdView.animation = mAdViewAnimation
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // ambil Id
        val args = DetailFragmentArgs.fromBundle(arguments!!)
        val idPost = args.idPost
        val id = Integer.parseInt(idPost!!)

        // rv setup link post terkait
        rvDetailLink.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // The adapter calls this with the part of an item before ": ". It becomes idPost for a new
        // DetailFragment, so that part must also parse as an integer when the new fragment reaches
        // onActivityCreated.
        linkAdapter =
                DetailLinkAdapter(activity, linkData) {
                    Navigation.findNavController(view!!).navigate(
                            DetailFragmentDirections.actionDetailFragmentSelf(
                                    it
                            )
                    )
                }
        rvDetailLink.adapter = linkAdapter

        // presenter
        val api = ServiceBuilder.buildService(ApiService::class.java)
        // The presenter is created only after onCreateView has bound the views, because its
        // callbacks write straight into those lateinit fields.
        presenter = DetailPresenter(this, api)
        // The request for this id drives the later calls to showLoading, hideLoading, showArtikel,
        // showWaktuBaca or showError.
        presenter.getArtikel(id)

        super.onActivityCreated(savedInstanceState)
    }

    /**
     * The shimmer layout acts as the loading placeholder; hideLoading stops the animation before
     * removing the view from layout.
     */
    override fun showLoading() {
        progressShimmer.visibility = View.VISIBLE
        progressShimmer.startShimmerAnimation()
    }

    override fun hideLoading() {
        progressShimmer.stopShimmerAnimation()
        progressShimmer.visibility = View.GONE
    }

    /**
     * A long Snackbar anchored to the root layout shows the presenter's message text unchanged.
     */
    override fun showError(error: String) {
        Snackbar.make(rootView, error, Snackbar.LENGTH_LONG).show()
    }

    override fun showWaktuBaca(waktuBaca: String) {
        tvDeskWaktuBaca.text = waktuBaca
    }

    override fun showArtikel(
            judul: String,
            desk: String,
            kategori: String,
            body: String?,
            bodyExtra: String?,
            bodyImage: String?,
            url: String?,
            linkInternal: List<String>
    ) {
        // set ui
        tvJudulDetail.text = judul
        tvDeskDetail.text = desk
        tvKategoriDetail.text = kategori
        // From Android N the parse mode must be passed; older versions only have the
        // single-argument form. A missing body is parsed as "" (fromHtml throws on null) and hidden
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvBodyDetail.text = Html.fromHtml(body.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
            tvBodyExtraDetail.text =
                    Html.fromHtml(bodyExtra.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        } else {
            tvBodyDetail.text = Html.fromHtml(body.orEmpty())
            tvBodyExtraDetail.text = Html.fromHtml(bodyExtra.orEmpty())
        }

        // kalau data null maka ketakkan / sembunyikan elemen tersebut
        if (body.isNullOrEmpty()) {
            tvBodyDetail.visibility = View.GONE
        }
        if (bodyExtra.isNullOrEmpty()) {
            tvBodyExtraDetail.visibility = View.GONE
        }
        // show image body detail
        if (bodyImage.isNullOrEmpty()) {
            ivBodyDetail.visibility = View.GONE
        } else {
            // Picasso shows the gradient placeholder until the image arrives. fit() waits for the
            // view to be measured, and centerCrop then scales the image to fill those bounds,
            // cropping the overflow.
            Picasso.get()
                    .load(bodyImage)
                    .placeholder(R.drawable.gradient_post_list_item)
                    .centerCrop()
                    .fit()
                    .into(ivBodyDetail)
        }

        // The source link opens in the browser; a post without one hides the button.
        if (url.isNullOrEmpty()) {
            btLinkDetail.visibility = View.GONE
        } else {
            // The click opens the url through a generic ACTION_VIEW intent, so the system picks
            // the app that handles it.
            btLinkDetail.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }

        // recycler view link terkait, kalau data dari api memang kosong ya di hilangkan
        if (linkInternal.isEmpty()) {
            tvDetailTerkait.visibility = View.GONE
            rvDetailLink.visibility = View.GONE
        } else {
            isiRvLink(linkInternal)
        }
    }

    /**
     * Replaces the shared list's contents with data and asks the adapter to redraw every row,
     * because the adapter reads items from linkData.
     */
    private fun isiRvLink(data: List<String>) {
        linkData.clear()
        linkData.addAll(data)
        linkAdapter.notifyDataSetChanged()
    }

    /**
     * The presenter is notified before the fragment's own teardown runs.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
}
