/*
 * Fills the view fields of FragmentListPencarianBinding from an inflated hierarchy and keeps the
 * rebind bookkeeping that ViewDataBinding expects. A static table assigns each view id a slot in
 * an array, mapBindings fills that array from the root, and the constructor hands the slots to the
 * superclass. No variable or observable field is bound, so a rebind only reads and clears the
 * dirty flags under the object's lock.
 */
package com.britelix.kamusit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.britelix.kamusit.R;

public class FragmentListPencarianBindingImpl extends FragmentListPencarianBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 1 to 10; slot 0 holds the root, which is why
     * listPencarianRelativeLayout comes from bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pbPencarian, 1);
        sViewsWithIds.put(R.id.svPencarianCard, 2);
        sViewsWithIds.put(R.id.svPencarian, 3);
        sViewsWithIds.put(R.id.rvPencarian, 4);
        sViewsWithIds.put(R.id.bottomPencarian, 5);
        sViewsWithIds.put(R.id.jumlahItem, 6);
        sViewsWithIds.put(R.id.pbNavigationBawah, 7);
        sViewsWithIds.put(R.id.prevPencarian, 8);
        sViewsWithIds.put(R.id.nextPencarian, 9);
        sViewsWithIds.put(R.id.viewbotpencarian, 10);
    }

    /**
     * Bit set of pending rebind work; it starts with every bit set until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentListPencarianBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root at slot 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentListPencarianBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable field is tracked, matching onFieldChange below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[10]
            );
        // Clears the root's tag after mapping; setRootTag then links the root view to this
        // binding.
        this.listPencarianRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned under the lock so a concurrent executeBindings cannot clear the flag
                // between write and read.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, so the check does not depend on which bit was
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means an invalidateAll that arrives
        // afterward sets fresh flags rather than being lost; hasPendingBindings then returns
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
