/*
 * Holds typed references to the views of the fragment_list_pencarian layout and offers static ways
 * to obtain a binding for it. The inflate overloads build the layout through DataBindingUtil, and
 * the bind overloads wrap a view hierarchy that already exists. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component. A subclass hands the found views
 * to the protected constructor, which stores each one in a final field so callers reach them
 * without looking them up by id.
 */
package com.britelix.kamusit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britelix.kamusit.R;

public abstract class FragmentListPencarianBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomPencarian;

  @NonNull
  public final TextView jumlahItem;

  @NonNull
  public final RelativeLayout listPencarianRelativeLayout;

  @NonNull
  public final ImageView nextPencarian;

  @NonNull
  public final ProgressBar pbNavigationBawah;

  @NonNull
  public final ProgressBar pbPencarian;

  @NonNull
  public final ImageView prevPencarian;

  @NonNull
  public final RecyclerView rvPencarian;

  @NonNull
  public final SearchView svPencarian;

  @NonNull
  public final CardView svPencarianCard;

  @NonNull
  public final View viewbotpencarian;

  /**
   * Each view argument is kept once in a final field; _localFieldCount goes to ViewDataBinding as
   * the number of observable fields the binding may watch.
   */
  protected FragmentListPencarianBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomPencarian, TextView jumlahItem, RelativeLayout listPencarianRelativeLayout,
      ImageView nextPencarian, ProgressBar pbNavigationBawah, ProgressBar pbPencarian,
      ImageView prevPencarian, RecyclerView rvPencarian, SearchView svPencarian, CardView svPencarianCard,
      View viewbotpencarian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPencarian = bottomPencarian;
    this.jumlahItem = jumlahItem;
    this.listPencarianRelativeLayout = listPencarianRelativeLayout;
    this.nextPencarian = nextPencarian;
    this.pbNavigationBawah = pbNavigationBawah;
    this.pbPencarian = pbPencarian;
    this.prevPencarian = prevPencarian;
    this.rvPencarian = rvPencarian;
    this.svPencarian = svPencarian;
    this.svPencarianCard = svPencarianCard;
    this.viewbotpencarian = viewbotpencarian;
  }

  @NonNull
  public static FragmentListPencarianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListPencarianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil chooses the concrete binding class from the layout resource, and the cast
    // relies on that class extending this one.
    return (FragmentListPencarianBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_list_pencarian, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentListPencarianBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as above, for callers that have no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListPencarianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null parent and false attachToRoot return a detached hierarchy, so the caller must place
    // getRoot() into a container itself.
    return (FragmentListPencarianBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_list_pencarian, null, false, bindingComponent);
  }

  public static FragmentListPencarianBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentListPencarianBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must have been inflated from fragment_list_pencarian, because the result is cast to
    // this class.
    return (FragmentListPencarianBinding)bind(bindingComponent, view, R.layout.fragment_list_pencarian);
  }
}
