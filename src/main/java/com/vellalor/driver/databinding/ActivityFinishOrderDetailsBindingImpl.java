/*
 * Keeps the order id and total money text views in step with a FinishOrderDetailsViewModel, using
 * a bit set of dirty flags. setViewModel and the listener callbacks routed through onFieldChange
 * set bits and ask for a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-registers listeners on the view model's current observable fields, and writes
 * only the texts whose bits require it. Listener slots 0, 1 and 2 hold the order id field, the
 * view model and the total money field, matching the flag mapping at the end.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityFinishOrderDetailsBindingImpl extends ActivityFinishOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 3 and 4 in the bindings array.
        // Slot 0 is the root, and slots 1 and 2 are the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_arrow, 3);
        sViewsWithIds.put(R.id.rv_price, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFinishOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFinishOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of listener slots used by updateRegistration below.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags once the views are mapped removes the markers that were used to find
        // them.
        this.mboundView0.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvTotalMoney.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit that both text expressions test, so the next pass rebinds both
                // without needing the individual field bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is accepted, the same id that notifyPropertyChanged reports for the
        // view model. Any other id returns false and leaves the binding unchanged.
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.FinishOrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.FinishOrderDetailsViewModel ViewModel) {
        // Moves the listener in slot 1 to the new view model, or drops it when the argument is
        // null, so that a change on the view model reaches onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.FinishOrderDetailsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelTotalMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(android.databinding.ObservableField<java.lang.String> ViewModelOrderId, int fieldId) {
        // Only field id 0 sets the bit. Any other property id returns false and schedules nothing.
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.FinishOrderDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelTotalMoney(android.databinding.ObservableField<java.lang.String> ViewModelTotalMoney, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a change that arrives while the views
            // are being written sets fresh bits and produces another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderIdGet = null;
        com.vellalor.driver.mvvm.order.viewmodel.FinishOrderDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelTotalMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderId = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalMoney = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb combines the viewModel, orderId and full-refresh bits, and 0xe the viewModel,
            // totalMoney and full-refresh bits. Example: a set() on totalMoney alone leaves the
            // flags at 0x4. Then 0x4 & 0xb is 0, so the order id text is not touched, while 0x4 &
            // 0xe is nonzero, so the total money text is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.orderId
                    viewModelOrderId = viewModel.getOrderId();
                }
                // Re-registering on each pass keeps the listener on whichever ObservableField the
                // current view model returns, and releases it when that field is null.
                updateRegistration(0, viewModelOrderId);

                if (viewModelOrderId != null) {
                    // read viewModel.orderId.get()
                    viewModelOrderIdGet = viewModelOrderId.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.totalMoney
                    viewModelTotalMoney = viewModel.getTotalMoney();
                }
                updateRegistration(2, viewModelTotalMoney);

                if (viewModelTotalMoney != null) {
                    // read viewModel.totalMoney.get()
                    viewModelTotalMoneyGet = viewModelTotalMoney.get();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null view model or field, the value passed to setText stays null.
            TextViewBindingAdapter.setText(this.tvOrderId, viewModelOrderIdGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvTotalMoney, viewModelTotalMoneyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.totalMoney
        flag 3 (0x8L): null
    flag mapping end*/
}
