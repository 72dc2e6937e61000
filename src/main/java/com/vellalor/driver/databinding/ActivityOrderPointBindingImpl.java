/*
 * Connects the order-point layout, whose only captured view is a map, to an OrderPointViewModel.
 * Construction maps one view slot, hands the MapView to the base binding, tags the root and
 * schedules a first pass through invalidateAll. Change callbacks and invalidation raise bits in
 * mDirtyFlags, and hasPendingBindings reports whether any bit is raised. executeBindings only
 * clears the bits, because no view property here reads from the model.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityOrderPointBindingImpl extends ActivityOrderPointBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityOrderPointBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // With both lookup tables null, exactly one view is collected; slot 0 is the map and is
        // passed to the base constructor along with a local field count of 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPointBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.amap.api.maps.MapView) bindings[0]
            );
        // Clears the map view's tag after lookup, then marks the root as belonging to this binding
        // before the first pass is queued.
        this.mvOrderPoint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so bit 0x2 alone marks a full
                // refresh and any pending view-model bit is dropped.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.OrderPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.vellalor.driver.mvvm.order.viewmodel.OrderPointViewModel ViewModel) {
        // Only stores the reference; it registers no observer and raises no dirty bit.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.OrderPointViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.OrderPointViewModel ViewModel, int fieldId) {
        // Only a change with field id 0 sets bit 0x1 and returns true to ask for a rebind; any
        // other field id is ignored.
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
        synchronized(this) {
            // Nothing is read from the model, so a pass only resets the flags, and
            // hasPendingBindings returns false until the next change.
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
