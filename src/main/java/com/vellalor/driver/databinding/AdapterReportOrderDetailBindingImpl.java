/*
 * Writes a Detail's name and price into a row's two TextViews. setDetailBean stores the bean, sets
 * bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll sets 0x2. executeBindings snapshots
 * and clears the flags. Both texts depend on the one bean, so a single mask, 0x3, covers them
 * together.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.mvvm.order.bean.Detail;

public class AdapterReportOrderDetailBindingImpl extends AdapterReportOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id here; every slot of the mapped array is a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public AdapterReportOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the name TextView and 2 tvPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterReportOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass writes the name and price even before a bean
        // is set, both as null.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted; other ids return false, and a value that is not a Detail throws
        // ClassCastException.
        if (8 == variableId) {
            setDetailBean((Detail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailBean(@Nullable Detail DetailBean) {
        this.mDetailBean = DetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the same lock as setDetailBean, so a later set starts another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.vellalor.driver.mvvm.order.bean.Detail detailBean = mDetailBean;
        java.lang.String detailBeanName = null;
        java.lang.String detailBeanPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves the name and price null, and both TextViews are given null.
                if (detailBean != null) {
                    // read detailBean.name
                    detailBeanName = detailBean.getName();
                    // read detailBean.price
                    detailBeanPrice = detailBean.getPrice();
                }
        }
        // 0x3 is the bean bit 0x1 plus the full-invalidation bit 0x2, so either one rewrites both
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, detailBeanPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
