/*
 * Binds the blend order activity's layout, whose tab indicator and view pager are found by id, to
 * a ReportedOrderBlendViewModel. No view reads a value from the view model: setViewModel only
 * stores the reference, and executeBindings only clears the dirty flags. The binding's work is
 * therefore placing the views and answering hasPendingBindings.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityReportedOrderBlendBindingImpl extends ActivityReportedOrderBlendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both views are found by id into slots 1 and 2. Slot 0 is the root layout, located by its
        // binding tag.
        sViewsWithIds.put(R.id.stl_page_indicator, 1);
        sViewsWithIds.put(R.id.vp_order, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportedOrderBlendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, which covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityReportedOrderBlendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, matches the one case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.vellalor.driver.widget.MainSlidingTabLayout) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer set every bit, and invalidateAll narrows that to 0x2, so
        // hasPendingBindings stays true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id of the view model
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderBlendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderBlendViewModel ViewModel) {
        // Only stores the reference for getViewModel. Nothing is marked dirty and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderBlendViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderBlendViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a whole-object change, sets 0x1. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no view depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
