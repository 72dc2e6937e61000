/*
 * Writes the order time, the UnpaidBean's start and end locations, and the order type into four
 * TextViews of the adapter_unpaid layout. Each setter ORs its own bit into mDirtyFlags, notifies
 * property listeners and requests a rebind. executeBindings then takes and clears the flags and
 * updates only the views whose bit, or the invalidate-all bit 0x8, is set. Each mask in
 * executeBindings is one source bit plus 0x8.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.main.bean.UnpaidBean;

public class AdapterUnpaidBindingImpl extends AdapterUnpaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two ImageView ids to slots 5 and 6 of the binding array; they carry no bound value
     * and are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): orderType
        flag 1 (0x2L): unpaidBean
        flag 2 (0x4L): orderTime
        flag 3 (0x8L): null
    flag mapping end*/

    public AdapterUnpaidBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root layout, 1 to 4 are the bound text views, and 5 and
        // 6 are the ImageViews mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterUnpaidBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as textView3=1, textView4=2, textView5=3, tvStatus=4, and these
        // indices must stay in step with how mapBindings numbers the views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and the four bound text views only; the ImageViews were
        // located by id.
        this.boundView0.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marks every value dirty via 0x8 so the first pass sets all four text views, to null if
        // nothing has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending setter bits, which loses nothing because 0x8 is part
            // of every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout doesn't declare; a wrong object type for a known id
        // fails at the cast.
        boolean variableSet = true;
        // variable ids: 16 orderType, 18 unpaidBean, 15 orderTime
        if (16 == variableId) {
            setOrderType((String) variable);
        } else if (18 == variableId) {
            setUnpaidBean((UnpaidBean) variable);
        } else if (15 == variableId) {
            setOrderTime((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 reaches tvStatus through the 0x9 mask.
     */
    public void setOrderType(@Nullable String OrderType) {
        this.mOrderType = OrderType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 0x2 drives both location views through the 0xa mask.
     */
    public void setUnpaidBean(@Nullable UnpaidBean UnpaidBean) {
        this.mUnpaidBean = UnpaidBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Bit 0x4 drives textView3 through the 0xc mask.
     */
    public void setOrderTime(@Nullable String OrderTime) {
        this.mOrderTime = OrderTime;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the values is observed for inner changes, so a changed UnpaidBean shows only
        // after setUnpaidBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter called mid-update schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderType = mOrderType;
        java.lang.String javaLangStringStartLocation = null;
        com.vellalor.driver.mvvm.main.bean.UnpaidBean unpaidBean = mUnpaidBean;
        java.lang.String orderTime = mOrderTime;
        java.lang.String javaLangStringEndLocation = null;

        if ((dirtyFlags & 0xaL) != 0) {

            // With a null bean both locations stay null, so the two text views are cleared rather
            // than throwing.
            if (unpaidBean != null) {
                // read unpaidBean.startLocation
                javaLangStringStartLocation = unpaidBean.getStartLocation();
                // read unpaidBean.endLocation
                javaLangStringEndLocation = unpaidBean.getEndLocation();
            }
        }
        // Example: only setOrderTime was called, so the flags are 0x4; 0x4&0xa and 0x4&0x9 are
        // zero while 0x4&0xc is nonzero, and only textView3 changes.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, orderTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, javaLangStringStartLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, javaLangStringEndLocation);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderType);
        }
    }
}
