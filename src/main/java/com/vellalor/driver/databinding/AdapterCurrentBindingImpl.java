/*
 * Implements the adapter_current row binding. orderTime goes into textView3, the CurrentBean's
 * start and end locations go into textView4 and textView5, and orderType goes into tvStatus. Each
 * setter marks one dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock, reads the bean's getters only when the bean bit or the invalidate-all bit is
 * set, and skips views whose inputs did not change. The two image views are mapped but never
 * written.
 */
package com.vellalor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.main.bean.CurrentBean;

public class AdapterCurrentBindingImpl extends AdapterCurrentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The two image views have ids but no binding expressions, so this table tells mapBindings
        // to put them in slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public AdapterCurrentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 7 slots: 0 is the root, 1 to 4 are the bound text views, and 5 and 6 are the
        // image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterCurrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes textView3, 2 textView4, 3 textView5 and 4 tvStatus; the order must match
        // the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the four bound text views; the image views keep
        // theirs.
        this.rootLayout.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so it forces all four texts to
                // be rewritten.
                mDirtyFlags = 0x8L;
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
        if (16 == variableId) {
            setOrderType((String) variable);
        }
        else if (7 == variableId) {
            setCurrentBean((CurrentBean) variable);
        }
        else if (15 == variableId) {
            setOrderTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderType(@Nullable String orderType) {
        this.mOrderType = orderType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCurrentBean(@Nullable CurrentBean currentBean) {
        this.mCurrentBean = currentBean;
        synchronized(this) {
            // A single bit covers the whole bean, so replacing it rewrites both location views,
            // even if only one location differs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOrderTime(@Nullable String orderTime) {
        this.mOrderTime = orderTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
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
            mDirtyFlags = 0;
        }
        java.lang.String orderType = mOrderType;
        com.vellalor.driver.mvvm.main.bean.CurrentBean currentBean = mCurrentBean;
        java.lang.String orderTime = mOrderTime;
        // The locations start as null and stay null when the bean is null, and that null is what
        // the two location views receive.
        java.lang.String currentBeanEndLocation = null;
        java.lang.String currentBeanStartLocation = null;

        // 0xa is the bean bit 0x2 plus invalidate-all 0x8; the bean's getters are called only in
        // that case.
        if ((dirtyFlags & 0xaL) != 0) {
                if (currentBean != null) {
                    // read currentBean.endLocation
                    currentBeanEndLocation = currentBean.getEndLocation();
                    // read currentBean.startLocation
                    currentBeanStartLocation = currentBean.getStartLocation();
                }
        }
        // The masks are 0xc for the time, 0xa for the locations and 0x9 for the type. After only
        // setOrderTime, the flags are 0x4, so only this test passes and only textView3 changes.
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.textView3, orderTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.textView4, currentBeanStartLocation);
                TextViewBindingAdapter.setText(this.textView5, currentBeanEndLocation);
        }
        // tvStatus gets the orderType string as given, which may be null.
        if ((dirtyFlags & 0x9L) != 0) {
                TextViewBindingAdapter.setText(this.tvStatus, orderType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderType
        flag 1 (0x2L): currentBean
        flag 2 (0x4L): orderTime
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
