/*
 * Holds direct references to the home layout's views, so fragment code can reach them without
 * findViewById. This abstract base only stores what it is given. FragmentBerandaBindingImpl finds
 * the views, casts them and passes them up through the protected constructor, and ViewDataBinding
 * handles rebinding.
 */
package com.britelix.kamusit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_beranda. Each final field holds one view from that layout, set
 * once in the constructor and never reassigned.
 */
public abstract class FragmentBerandaBinding extends ViewDataBinding {
  @NonNull
  public final GridView berandaGridView;

  @NonNull
  public final NestedScrollView berandaNestedScrollView;

  @NonNull
  public final ImageView dashboardImage;

  @NonNull
  public final EditText etBerandaSearch;

  @NonNull
  public final ProgressBar pbBerandaBerita;

  @NonNull
  public final ProgressBar pbBerandaHeader;

  @NonNull
  public final RecyclerView rvBerandaBerita;

  @NonNull
  public final TextView tvBerandaHeaderDeskripsi;

  /**
   * Parameters come in alphabetical field order, not layout order, and the Impl must pass its
   * array slots in exactly this order. _localFieldCount tells ViewDataBinding how many observable
   * fields to track; the Impl passes zero.
   */
  protected FragmentBerandaBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      GridView berandaGridView, NestedScrollView berandaNestedScrollView, ImageView dashboardImage,
      EditText etBerandaSearch, ProgressBar pbBerandaBerita, ProgressBar pbBerandaHeader,
      RecyclerView rvBerandaBerita, TextView tvBerandaHeaderDeskripsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.berandaGridView = berandaGridView;
    this.berandaNestedScrollView = berandaNestedScrollView;
    this.dashboardImage = dashboardImage;
    this.etBerandaSearch = etBerandaSearch;
    this.pbBerandaBerita = pbBerandaBerita;
    this.pbBerandaHeader = pbBerandaHeader;
    this.rvBerandaBerita = rvBerandaBerita;
    this.tvBerandaHeaderDeskripsi = tvBerandaHeaderDeskripsi;
  }
}
