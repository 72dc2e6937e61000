/*
 * Copies five strings into five TextViews of the adapter_withdraw_detail layout. Each setter
 * stores its string, ORs one bit into mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings swaps the flags for zero under the lock, then updates each view whose own bit or
 * the invalidate-all bit 0x20 is set. Because each view has a separate mask, setting one value
 * leaves the other four views untouched.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterWithdrawDetailBindingImpl extends AdapterWithdrawDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): withDrawTime
        flag 1 (0x2L): withDrawType
        flag 2 (0x4L): withDrawBalance
        flag 3 (0x8L): withDrawAmount
        flag 4 (0x10L): withDrawStatus
        flag 5 (0x20L): null
    flag mapping end*/

    public AdapterWithdrawDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, the root plus five text views; no ids are mapped, so mapBindings
        // finds every view by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterWithdrawDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as tvAmount=4, tvBalance=5, tvTime=2, tvType=1, tvWithdrawStatus=3,
        // and these must stay in step with how mapBindings numbers the views.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBalance.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        // Tags are cleared once the views are mapped, so later tag lookups no longer find them.
        this.tvWithdrawStatus.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes all five views, null values
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment discards pending setter bits, which loses nothing since 0x20 is in
            // every mask below.
            mDirtyFlags = 0x20L;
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
        // Returns false for an unknown id; a non-String value for a known id throws at the cast.
        boolean variableSet = true;
        // variable ids: 23 time, 24 type, 21 balance, 20 amount, 22 status
        if (23 == variableId) {
            setWithDrawTime((String) variable);
        } else if (24 == variableId) {
            setWithDrawType((String) variable);
        } else if (21 == variableId) {
            setWithDrawBalance((String) variable);
        } else if (20 == variableId) {
            setWithDrawAmount((String) variable);
        } else if (22 == variableId) {
            setWithDrawStatus((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 reaches tvTime through mask 0x21.
     */
    @Override
    public void setWithDrawTime(@Nullable String WithDrawTime) {
        this.mWithDrawTime = WithDrawTime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x2 reaches tvType through mask 0x22.
     */
    @Override
    public void setWithDrawType(@Nullable String WithDrawType) {
        this.mWithDrawType = WithDrawType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Bit 0x4 reaches tvBalance through mask 0x24.
     */
    @Override
    public void setWithDrawBalance(@Nullable String WithDrawBalance) {
        this.mWithDrawBalance = WithDrawBalance;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Bit 0x8 reaches tvAmount through mask 0x28.
     */
    @Override
    public void setWithDrawAmount(@Nullable String WithDrawAmount) {
        this.mWithDrawAmount = WithDrawAmount;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Bit 0x10 reaches tvWithdrawStatus through mask 0x30.
     */
    @Override
    public void setWithDrawStatus(@Nullable String WithDrawStatus) {
        this.mWithDrawStatus = WithDrawStatus;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No value is observed for inner changes, so this always reports no change and rebinds
        // come only from the setters or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a setter called during the updates
            // schedule a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withDrawTime = mWithDrawTime;
        java.lang.String withDrawType = mWithDrawType;
        java.lang.String withDrawBalance = mWithDrawBalance;
        java.lang.String withDrawAmount = mWithDrawAmount;
        java.lang.String withDrawStatus = mWithDrawStatus;

        // Example: setWithDrawAmount then setWithDrawStatus give flags 0x18; 0x18&0x28 and
        // 0x18&0x30 are nonzero while 0x21, 0x22 and 0x24 give zero, so only tvAmount and
        // tvWithdrawStatus change.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, withDrawAmount);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, withDrawBalance);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, withDrawTime);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, withDrawType);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawStatus, withDrawStatus);
        }
    }
}
