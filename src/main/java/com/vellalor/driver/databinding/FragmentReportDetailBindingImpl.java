/*
 * Concrete binding for the report-detail layout, which has no expressions to evaluate. The
 * constructor maps nine view slots, passes the eight id-bearing views to the base class and sets
 * one dirty bit. executeBindings only consumes that bit, and setVariable and onFieldChange change
 * nothing, so the views keep whatever the owning code sets on them.
 */
package com.vellalor.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.BR;
import com.vellalor.driver.R;

/**
 * Binds nothing: fragment_report_detail has no variables. Its views are found by id and filled by
 * ReportDetailFragment and ReportedOrderBlendActivity.
 */
public class FragmentReportDetailBindingImpl extends FragmentReportDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root at index 0 is found by its id, so the indices run from 1 to
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_price, 1);
        sViewsWithIds.put(R.id.ll_other_fee, 2);
        sViewsWithIds.put(R.id.tv_other_fee, 3);
        sViewsWithIds.put(R.id.ll_gold_card, 4);
        sViewsWithIds.put(R.id.tv_gold_fee, 5);
        sViewsWithIds.put(R.id.tv_total_price, 6);
        sViewsWithIds.put(R.id.tv_cash_pay, 7);
        sViewsWithIds.put(R.id.tv_on_line_pay, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentReportDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReportDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; bindings[4] is the gold-card row and bindings[1] the price list,
        // following the indices in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single catch-all bit is never read for updates, but it keeps
                // hasPendingBindings true until the next pass clears it.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
