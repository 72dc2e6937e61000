/*
 * Binds an order row's layout to three inputs (an order-type string, a MyOrderBean and an
 * order-time string) and copies them into four TextViews. Each setter stores its value, ORs its
 * own bit into mDirtyFlags (0x1 type, 0x2 bean, 0x4 time) and requests a rebind. invalidateAll
 * sets 0x8, and every mask in executeBindings includes that bit. executeBindings takes and clears
 * the flags under the lock, then updates only the views whose mask matches. For example, setting
 * only the order time leaves the flags at 0x4, so only textView3 is touched.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;

public class AdapterMyOrderBindingImpl extends AdapterMyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 of the mapped array hold the two ImageViews, located by these ids; neither
        // ever receives a bound value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterMyOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 4 are the bound TextViews, and 5 and 6
        // are the id-mapped images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterMyOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags that mapping used on bound views; setRootTag then attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Starts with every view stale, so the first executeBindings fills all four TextViews even
        // if no variable was set (with nulls).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask in executeBindings (0x9,
                // 0xa, 0xc).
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong class throws ClassCastException at the cast.
        if (16 == variableId) {
            setOrderType((String) variable);
        }
        else if (11 == variableId) {
            setMyOrderBean((com.vellalor.driver.mvvm.mine.bean.MyOrderBean) variable);
        }
        else if (15 == variableId) {
            setOrderTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderType(@Nullable String OrderType) {
        this.mOrderType = OrderType;
        synchronized(this) {
            // Bit 0x1 marks only tvStatus stale; this lock pairs with the one in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setMyOrderBean(@Nullable com.vellalor.driver.mvvm.mine.bean.MyOrderBean MyOrderBean) {
        this.mMyOrderBean = MyOrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setOrderTime(@Nullable String OrderTime) {
        this.mOrderTime = OrderTime;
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
            // Snapshot and reset happen together, so a setter running after this point sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String mOrderType = this.mOrderType;
        com.vellalor.driver.mvvm.mine.bean.MyOrderBean mMyOrderBean = this.mMyOrderBean;
        java.lang.String mOrderTime = this.mOrderTime;
        java.lang.String myOrderBeanStartLocation = null;
        java.lang.String myOrderBeanEndLocation = null;

        // 0xa is the bean bit 0x2 plus the full-invalidation bit 0x8; with a null bean both
        // locations stay null and the TextViews are given null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (mMyOrderBean != null) {
                    // read myOrderBean.startLocation
                    myOrderBeanStartLocation = mMyOrderBean.getStartLocation();
                    // read myOrderBean.endLocation
                    myOrderBeanEndLocation = mMyOrderBean.getEndLocation();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the order-type bit 0x1 plus 0x8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, mOrderType);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, myOrderBeanEndLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, myOrderBeanStartLocation);
        }
        // 0xc is the order-time bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, mOrderTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
