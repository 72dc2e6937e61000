/*
 * Binds the cancel-reason layout to a CancelOrderReasonViewModel. An EditText mirrors the model's
 * writeCancelReason string in both directions, and two TextViews send clicks to the model's
 * confirmCancel and notCancelNow. The radio group, its buttons and two other TextViews are only
 * located by id and handed to the superclass; no bound value reaches them. setViewModel and
 * onFieldChange record changes as bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits to update just the affected views. EditText edits flow back through an
 * InverseBindingListener that sets the observable field.
 */
package com.vellalor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityCancelOrderReasonBindingImpl extends ActivityCancelOrderReasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ten views reached only by id take slots 4 to 13. Slots 0 to 3 hold the tagged root,
        // the EditText and the two clickable TextViews.
        sViewsWithIds.put(R.id.tv_choose_cancel_reason, 4);
        sViewsWithIds.put(R.id.tv_why_cancel, 5);
        sViewsWithIds.put(R.id.rg_cancel_reason, 6);
        sViewsWithIds.put(R.id.rb_the_journey_has_changed, 7);
        sViewsWithIds.put(R.id.rb_hurry_time_to_journey, 8);
        sViewsWithIds.put(R.id.rb_temporary_change_travel, 9);
        sViewsWithIds.put(R.id.rb_customer_is_late, 10);
        sViewsWithIds.put(R.id.rb_unable_to_contact_customer, 11);
        sViewsWithIds.put(R.id.rb_unscheduled_time_travel, 12);
        sViewsWithIds.put(R.id.rb_other_reasons, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mViewModelConfirmCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelNotCancelNowAndroidViewViewOnClickListener;

    public ActivityCancelOrderReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCancelOrderReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observation slots: 0 for writeCancelReason and 1 for the model. Indices follow the
        // sViewsWithIds table; for example, rbCustomerIsLate is bindings[10] because
        // rb_customer_is_late maps to 10, so changing that table means changing these casts.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.etWriteCancelReason.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Must run last. It replaces the all-ones value from the field initializer with just the
        // full-refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x7, 0x6, 0x4) includes 0x4, so this one bit
                // redoes every update.
                mDirtyFlags = 0x4L;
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
        // Only variable id 19 is accepted, and it is routed to setViewModel; other ids return
        // false.
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.CancelOrderReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.CancelOrderReasonViewModel ViewModel) {
        // Moves observation slot 1 to the new model, so its notifications arrive as
        // onFieldChange(1, ...).
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 hits the text mask 0x7 and the listener mask 0x6 but not the 0x4-only
            // watcher test. A new model therefore rereads the text and rebuilds both listeners
            // without attaching the watcher again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the writeCancelReason field and slot 1 the model, matching the
        // updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWriteCancelReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.CancelOrderReasonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWriteCancelReason(android.databinding.ObservableField<java.lang.String> ViewModelWriteCancelReason, int fieldId) {
        // ObservableField.set notifies with id 0, so each set of writeCancelReason marks bit 0x1;
        // other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.CancelOrderReasonViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change made during this pass gets a pass of its
        // own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWriteCancelReasonGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWriteCancelReason = null;
        com.vellalor.driver.mvvm.order.viewmodel.CancelOrderReasonViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelConfirmCancelAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelNotCancelNowAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The inner test repeats the outer 0x7, so the text is reread whenever any bit is set,
            // including bit 0x1 on its own.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.writeCancelReason
                        viewModelWriteCancelReason = viewModel.getWriteCancelReason();
                    }
                    // Re-registers slot 0 on the field the model returns now; a null model passes
                    // null and stops watching the old field.
                    updateRegistration(0, viewModelWriteCancelReason);


                    if (viewModelWriteCancelReason != null) {
                        // read ViewModel.writeCancelReason.get()
                        viewModelWriteCancelReasonGet = viewModelWriteCancelReason.get();
                    }
            }
            // 0x6 is model plus full refresh. Example: typing sets only 0x1, and 0x1 & 0x6 is
            // zero, so both click listeners stay as they are while the text block still runs.
            if ((dirtyFlags & 0x6L) != 0) {



                    // The cached listener is re-pointed at the current model; with a null model
                    // the local stays null.
                    if (viewModel != null) {
                        // read (ViewModel::confirmCancel).(android.view.View) -> ViewModel.confirmCancel(android.view.View)
                        viewModelConfirmCancelAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mViewModelConfirmCancelAndroidViewViewOnClickListener == null) ? (mViewModelConfirmCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConfirmCancelAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Uses the same mask but a second listener class, because this one forwards to
            // notCancelNow instead of confirmCancel.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read (ViewModel::notCancelNow).(android.view.View) -> ViewModel.notCancelNow(android.view.View)
                        viewModelNotCancelNowAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mViewModelNotCancelNowAndroidViewViewOnClickListener == null) ? (mViewModelNotCancelNowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelNotCancelNowAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The mask is the same as the read, so the string written here always comes from this
            // pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWriteCancelReason, viewModelWriteCancelReasonGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is a fixed field, so it is attached only on the full-refresh
            // bit.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWriteCancelReason, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWriteCancelReasonandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here clears the click handling on both TextViews when there is no
            // model.
            this.mboundView2.setOnClickListener(viewModelConfirmCancelAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelNotCancelNowAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.CancelOrderReasonViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.CancelOrderReasonViewModel value) {
            this.value = value;
            // Returns null instead of itself when given null, so no listener is installed for a
            // missing model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model captured by the last setValue call.
            this.value.confirmCancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.CancelOrderReasonViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.order.viewmodel.CancelOrderReasonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to notCancelNow on the model set by setValue.
            this.value.notCancelNow(arg0); 
        }
    }
    /**
     * Runs after each edit of the reason EditText and stores the text in writeCancelReason. That
     * set marks bit 0x1 through onChangeViewModelWriteCancelReason and schedules a pass that
     * writes the same string back. If the model or its field is null, the edit is not stored.
     */
    private android.databinding.InverseBindingListener etWriteCancelReasonandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.writeCancelReason.get()
            //         is viewModel.writeCancelReason.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etWriteCancelReason);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vellalor.driver.mvvm.order.viewmodel.CancelOrderReasonViewModel viewModel = mViewModel;
            // viewModel.writeCancelReason
            android.databinding.ObservableField<java.lang.String> viewModelWriteCancelReason = null;
            // viewModel.writeCancelReason != null
            boolean viewModelWriteCancelReasonJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelWriteCancelReason = viewModel.getWriteCancelReason();

                viewModelWriteCancelReasonJavaLangObjectNull = (viewModelWriteCancelReason) != (null);
                if (viewModelWriteCancelReasonJavaLangObjectNull) {




                    viewModelWriteCancelReason.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.writeCancelReason
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
