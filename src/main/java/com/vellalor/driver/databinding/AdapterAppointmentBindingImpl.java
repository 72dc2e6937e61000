/*
 * Fills an appointment row: the order time goes to textView3, the bean's start and end locations
 * to textView4 and textView5, and the order type to tvStatus. Each setter stores its value, sets
 * one dirty bit and requests a rebind; the bits are 0x1 type, 0x2 bean, 0x4 time and 0x8 full
 * refresh. executeBindings then updates only the views whose bits are set. None of the inputs is
 * observed, so later changes inside the same AppointmentBean reach the views only when
 * setMyOrderBean is called again.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.main.bean.AppointmentBean;

public class AdapterAppointmentBindingImpl extends AdapterAppointmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two image views are found by id, in slots 5 and 6. The tagged text views take
        // slots 1 to 4 and the root takes slot 0, giving 7 slots.
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterAppointmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterAppointmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // Assigns rather than ORs. 0x8 is part of every mask in executeBindings (0xa, 0xc
                // and 0x9), so all four text views are rewritten.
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
        // 16, 11 and 15 are the variable ids for orderType, myOrderBean and orderTime, the same
        // values each setter passes to notifyPropertyChanged. Unknown ids return false.
        if (16 == variableId) {
            setOrderType((String) variable);
        }
        else if (11 == variableId) {
            setMyOrderBean((AppointmentBean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setMyOrderBean(@Nullable AppointmentBean MyOrderBean) {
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
        // Snapshot and clear under the lock, so a value set during this pass marks new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderType = mOrderType;
        java.lang.String orderTime = mOrderTime;
        com.vellalor.driver.mvvm.main.bean.AppointmentBean myOrderBean = mMyOrderBean;
        java.lang.String myOrderBeanEndLocation = null;
        java.lang.String myOrderBeanStartLocation = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null bean leaves both locations null, and textView4 and textView5 are then
                // given null.
                if (myOrderBean != null) {
                    // read myOrderBean.endLocation
                    myOrderBeanEndLocation = myOrderBean.getEndLocation();
                    // read myOrderBean.startLocation
                    myOrderBeanStartLocation = myOrderBean.getStartLocation();
                }
        }
        // For example, after setOrderTime alone the flags are 0x4. 0xc matches and textView3 is
        // updated, while 0xa and 0x9 do not match, so the other three views keep their text.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, orderTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, myOrderBeanStartLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, myOrderBeanEndLocation);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderType);
        }
    }
}
