/*
 * Holds one reference per id'd view of the detail layout, among them an AdView and a
 * ShimmerLayout, so fragment code can reach them as fields. FragmentDetailBindingImpl locates and
 * casts the views and passes them up through the protected constructor; nothing here reassigns
 * them afterwards.
 */
package com.britelix.kamusit.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Binding for R.layout.fragment_detail. Each final field holds one view from that layout, set once
 * in the constructor and never reassigned.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  /**
   * The Impl fills this from slot 12. The detail tests expect it INVISIBLE until an ad has loaded,
   * then VISIBLE.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btDetailInternet;

  @NonNull
  public final RelativeLayout detailRelativeLayout;

  @NonNull
  public final ImageView ivDetailBody;

  /**
   * The detail tests expect this view visible while a post loads and gone once the post is shown.
   */
  @NonNull
  public final ShimmerLayout progressShimmer;

  @NonNull
  public final RecyclerView rvDetailLink;

  @NonNull
  public final TextView terkait;

  @NonNull
  public final TextView tvDetailBody;

  @NonNull
  public final TextView tvDetailBodyExtra;

  @NonNull
  public final TextView tvDetailJudul;

  @NonNull
  public final TextView tvDetailKategori;

  @NonNull
  public final TextView tvDetailSubJudul;

  @NonNull
  public final TextView tvDurasiDetail;

  /**
   * Order here is alphabetical by field name and must match the Impl's casts one for one: thirteen
   * views follow the three ViewDataBinding arguments.
   */
  protected FragmentDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button btDetailInternet, RelativeLayout detailRelativeLayout, ImageView ivDetailBody,
      ShimmerLayout progressShimmer, RecyclerView rvDetailLink, TextView terkait, TextView tvDetailBody,
      TextView tvDetailBodyExtra, TextView tvDetailJudul, TextView tvDetailKategori,
      TextView tvDetailSubJudul, TextView tvDurasiDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btDetailInternet = btDetailInternet;
    this.detailRelativeLayout = detailRelativeLayout;
    this.ivDetailBody = ivDetailBody;
    this.progressShimmer = progressShimmer;
    this.rvDetailLink = rvDetailLink;
    this.terkait = terkait;
    this.tvDetailBody = tvDetailBody;
    this.tvDetailBodyExtra = tvDetailBodyExtra;
    this.tvDetailJudul = tvDetailJudul;
    this.tvDetailKategori = tvDetailKategori;
    this.tvDetailSubJudul = tvDetailSubJudul;
    this.tvDurasiDetail = tvDurasiDetail;
  }
}
