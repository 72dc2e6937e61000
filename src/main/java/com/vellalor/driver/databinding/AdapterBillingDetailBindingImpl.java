/*
 * Binds four nullable strings (billing type, amount, balance and time) to four text views in a row
 * whose root is a ConstraintLayout. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. Later, executeBindings copies and clears the flags under the lock and
 * rewrites only the text views whose bit, or the invalidate-all bit, is set. The constructor maps
 * the inflated views into slots, clears their tags and calls invalidateAll, so the first pass
 * fills every view.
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

public class AdapterBillingDetailBindingImpl extends AdapterBillingDetailBinding {

    /**
     * Both tables stay null: the layout has no included layouts and no views that have only an id,
     * so every mapped view is the root or one of the four bound text views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public AdapterBillingDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 5 slots: slot 0 holds the root layout and slots 1 to 4
        // hold the text views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterBillingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which field gets which view: slot 3 becomes tvAmount, 4
        // tvBalance, 2 tvTime and 1 tvType. The 0 is the count of observed local fields, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been mapped into slots.
        this.rootLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBalance.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate-all bit alone,
        // so the first executeBindings writes all four texts, even if they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so any pending variable bits are
                // dropped. Nothing is lost, because 0x10 passes every mask test in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBillingType((String) variable);
        }
        else if (1 == variableId) {
            setBillingAmount((String) variable);
        }
        else if (2 == variableId) {
            setBillingBalance((String) variable);
        }
        else if (3 == variableId) {
            setBillingTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillingType(@Nullable String BillingType) {
        this.mBillingType = BillingType;
        synchronized(this) {
            // Bit 0x1 marks only tvType for rewriting. notifyPropertyChanged uses the same id, 4,
            // that setVariable accepts for this variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setBillingAmount(@Nullable String BillingAmount) {
        this.mBillingAmount = BillingAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBillingBalance(@Nullable String BillingBalance) {
        this.mBillingBalance = BillingBalance;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBillingTime(@Nullable String BillingTime) {
        this.mBillingTime = BillingTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock. A concurrent setter's bit
        // therefore either lands in this pass or stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billingType = mBillingType;
        java.lang.String billingAmount = mBillingAmount;
        java.lang.String billingBalance = mBillingBalance;
        java.lang.String billingTime = mBillingTime;

        // Each mask is one variable bit ORed with the invalidate-all bit 0x10. After only
        // setBillingAmount, the flags are 0x2: 0x2 & 0x12 is nonzero, so only tvAmount is
        // rewritten, and the other three tests give 0.
        if ((dirtyFlags & 0x12L) != 0) {
                TextViewBindingAdapter.setText(this.tvAmount, billingAmount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                TextViewBindingAdapter.setText(this.tvBalance, billingBalance);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                TextViewBindingAdapter.setText(this.tvTime, billingTime);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                TextViewBindingAdapter.setText(this.tvType, billingType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billingType
        flag 1 (0x2L): billingAmount
        flag 2 (0x4L): billingBalance
        flag 3 (0x8L): billingTime
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
