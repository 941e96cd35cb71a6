/*
 * Creates the home-screen binding from an inflated root. mapBindings walks the view tree once,
 * using sViewsWithIds to put each id'd view into a fixed array slot, and the private constructor
 * casts those slots into the base class's fields. The constructor then registers the binding on
 * the root and marks it dirty, so ViewDataBinding schedules one binding pass. With no variables or
 * observed fields, that pass only clears mDirtyFlags.
 */
package com.britelix.kamusit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britelix.kamusit.R;

public class FragmentBerandaBindingImpl extends FragmentBerandaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root NestedScrollView; the seven other views take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboardImage, 1);
        sViewsWithIds.put(R.id.pbBerandaHeader, 2);
        sViewsWithIds.put(R.id.tvBerandaHeaderDeskripsi, 3);
        sViewsWithIds.put(R.id.etBerandaSearch, 4);
        sViewsWithIds.put(R.id.rvBerandaBerita, 5);
        sViewsWithIds.put(R.id.pbBerandaBerita, 6);
        sViewsWithIds.put(R.id.berandaGridView, 7);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBerandaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBerandaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its base field expects. A view whose type does not match
        // its slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the "layout/fragment_beranda_0" tag that DataBinderMapperImpl matched; setRootTag
        // then records the binding on the root for later lookup.
        this.berandaNestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings takes the lock and resets the
            // flags.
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
        // With a local field count of zero nothing is observed, so no change notification can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
