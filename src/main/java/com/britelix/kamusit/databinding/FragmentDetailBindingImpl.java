/*
 * Creates the detail-screen binding from an inflated root in one pass. mapBindings fills a
 * thirteen-slot array guided by sViewsWithIds, and the private constructor casts each slot to the
 * type its base field expects. The root is then re-tagged and marked dirty, so ViewDataBinding
 * runs executeBindings once. The layout has no variables and no observed fields, so setVariable
 * and field changes leave the views untouched.
 */
package com.britelix.kamusit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britelix.kamusit.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout; the twelve other views take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDetailJudul, 1);
        sViewsWithIds.put(R.id.tvDetailSubJudul, 2);
        sViewsWithIds.put(R.id.tvDetailKategori, 3);
        sViewsWithIds.put(R.id.tvDurasiDetail, 4);
        sViewsWithIds.put(R.id.ivDetailBody, 5);
        sViewsWithIds.put(R.id.tvDetailBody, 6);
        sViewsWithIds.put(R.id.tvDetailBodyExtra, 7);
        sViewsWithIds.put(R.id.btDetailInternet, 8);
        sViewsWithIds.put(R.id.terkait, 9);
        sViewsWithIds.put(R.id.rvDetailLink, 10);
        sViewsWithIds.put(R.id.progressShimmer, 11);
        sViewsWithIds.put(R.id.adView, 12);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots come out of
        // sequence: adView reads slot 12, detailRelativeLayout reads the root in slot 0, and
        // tvDetailJudul reads slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the "layout/fragment_detail_0" tag that picked this class; setRootTag then records
        // the binding on the root for later lookup.
        this.detailRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written inside the same lock that executeBindings and hasPendingBindings take. A
                // plain long write is not guaranteed atomic, so no reader sees a half-written
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. Afterwards hasPendingBindings reports
        // false until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
