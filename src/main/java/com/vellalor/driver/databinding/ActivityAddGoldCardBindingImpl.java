/*
 * Binds the add-card layout to an AddGoldCardViewModel. Two EditTexts mirror the model's
 * goldCardNumber and goldCardPassword observable strings in both directions, and a TextView sends
 * clicks to the model's addGoldCard. setViewModel and onFieldChange record each change as a bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose masks they hit. User edits flow back through two InverseBindingListener
 * fields, which write the EditText text into the observable fields and so mark them dirty again.
 * The constructor ends with invalidateAll so that the first pass sees the full-refresh bit.
 */
package com.vellalor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;

/**
 * Views passed to the superclass constructor (etAddGoldCardNumber, etAddGoldCardPassword) and
 * mViewModel are inherited fields; this class adds the dirty-bit tracking and the view updates.
 */
public class ActivityAddGoldCardBindingImpl extends ActivityAddGoldCardBinding  {

    /**
     * The layout includes no other layouts, so mapBindings has nothing nested to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views reached only by id take slots 4 and 5 of the bindings array. Slots 0 to 3
        // hold the views the layout tags, and those are the views this class fills with values or
        // listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_gold_card_number, 4);
        sViewsWithIds.put(R.id.tv_add_gold_card_password, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Receives the addGoldCard click listener in executeBindings; mboundView0 is the root and only
     * has its tag cleared.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mViewModelAddGoldCardAndroidViewViewOnClickListener;

    /**
     * Scans the inflated tree into a six-slot array (indices 0 to 5) and passes it to the private
     * constructor.
     */
    public ActivityAddGoldCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddGoldCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observation slots, matching ids 0, 1 and 2 used by updateRegistration
        // and onFieldChange. Each cast must match the view type found at that array index.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that were used to locate these views; the views stay reachable
        // through the fields.
        this.etAddGoldCardNumber.setTag(null);
        this.etAddGoldCardPassword.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must run last. The field initializer has already set mDirtyFlags to all ones after the
        // super call, and invalidateAll replaces that with just 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no field, and every mask in executeBindings includes it. This one
                // bit therefore forces every view update, including the one-time text-watcher
                // setup.
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass instead of binding at once, so several changes can be handled by one
        // executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not yet consumed a change; there are no
        // nested bindings to ask.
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
        // Only variable id 19 is accepted, and it is routed to setViewModel; any other id changes
        // nothing and returns false.
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.AddGoldCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.AddGoldCardViewModel ViewModel) {
        // Moves observation slot 2 to the new model and drops the previous one, so the model's
        // later notifications arrive as onFieldChange(2, ...).
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the password mask (0xd), the number mask (0xe) and the click mask
            // (0xc), so a new model rereads both texts and rebuilds the listener. It is not in the
            // 0x8-only test, so the text watchers are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the password field, 1 the
        // number field and 2 the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoldCardPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoldCardNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.AddGoldCardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoldCardPassword(android.databinding.ObservableField<java.lang.String> ViewModelGoldCardPassword, int fieldId) {
        // Only field id 0 marks the password dirty. ObservableField.set notifies with id 0, so
        // every set lands here; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoldCardNumber(android.databinding.ObservableField<java.lang.String> ViewModelGoldCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.AddGoldCardViewModel ViewModel, int fieldId) {
        // Only a notification for all properties (id 0) marks the model dirty. A notification for
        // a single property is ignored here, because the two fields the bindings read are watched
        // through slots 0 and 1.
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
        // Takes the pending bits and clears them under the lock. A change that arrives during this
        // pass sets fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoldCardPasswordGet = null;
        java.lang.String viewModelGoldCardNumberGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoldCardPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelGoldCardNumber = null;
        com.vellalor.driver.mvvm.order.viewmodel.AddGoldCardViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelAddGoldCardAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;

        // 0xf is the union of all four bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is password (0x1), model (0x4) and full refresh (0x8). Example: after only the
            // password field is set, dirtyFlags is 0x1. Then 0x1 & 0xd is non-zero, so the
            // password is reread, while 0x1 & 0xe and 0x1 & 0xc are zero, so the number text and
            // the click listener are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.goldCardPassword
                        viewModelGoldCardPassword = viewModel.getGoldCardPassword();
                    }
                    // Re-registers slot 0 on whatever field the model returns now. With a null
                    // model this passes null, which stops watching the old field.
                    updateRegistration(0, viewModelGoldCardPassword);


                    // If the model or its field is null, the value passed to setText below stays
                    // null.
                    if (viewModelGoldCardPassword != null) {
                        // read ViewModel.goldCardPassword.get()
                        viewModelGoldCardPasswordGet = viewModelGoldCardPassword.get();
                    }
            }
            // 0xe is number (0x2), model (0x4) and full refresh (0x8); this mirrors the password
            // read but uses slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.goldCardNumber
                        viewModelGoldCardNumber = viewModel.getGoldCardNumber();
                    }
                    updateRegistration(1, viewModelGoldCardNumber);


                    if (viewModelGoldCardNumber != null) {
                        // read ViewModel.goldCardNumber.get()
                        viewModelGoldCardNumberGet = viewModelGoldCardNumber.get();
                    }
            }
            // 0xc is only model and full refresh, because the listener depends on nothing else.
            if ((dirtyFlags & 0xcL) != 0) {



                    // The cached listener is reused and re-pointed at the current model. With a
                    // null model the local stays null, and the TextView's click listener is
                    // cleared below.
                    if (viewModel != null) {
                        // read (ViewModel::addGoldCard).(android.view.View) -> ViewModel.addGoldCard(android.view.View)
                        viewModelAddGoldCardAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = (((mViewModelAddGoldCardAndroidViewViewOnClickListener == null) ? (mViewModelAddGoldCardAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddGoldCardAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // The mask is the same as the read above, so the string written here was always read
            // in this same pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddGoldCardNumber, viewModelGoldCardNumberGet);
        }
        // The inverse listeners are fixed fields, so they are attached only on the full-refresh
        // bit and not on a model swap.
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher calls the inverse listener after each edit, and that listener writes the
            // text back into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddGoldCardNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddGoldCardNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddGoldCardPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddGoldCardPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddGoldCardPassword, viewModelGoldCardPasswordGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing null removes any earlier listener, so clicks stop reaching a model that was
            // cleared.
            this.mboundView3.setOnClickListener(viewModelAddGoldCardAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.AddGoldCardViewModel value;
        /**
         * Returns null instead of itself when given null, so no listener is installed for a
         * missing model.
         */
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.AddGoldCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model captured by the last setValue call.
            this.value.addGoldCard(arg0); 
        }
    }
    /**
     * Runs after each edit of the number EditText and stores the current text in the model's
     * goldCardNumber field. That set fires onChangeViewModelGoldCardNumber, which sets bit 0x2 and
     * schedules a pass that writes the same string back to the EditText. If the model or its field
     * is null, the edit is not stored.
     */
    private android.databinding.InverseBindingListener etAddGoldCardNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goldCardNumber.get()
            //         is viewModel.goldCardNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddGoldCardNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vellalor.driver.mvvm.order.viewmodel.AddGoldCardViewModel viewModel = mViewModel;
            // viewModel.goldCardNumber != null
            boolean viewModelGoldCardNumberJavaLangObjectNull = false;
            // viewModel.goldCardNumber
            android.databinding.ObservableField<java.lang.String> viewModelGoldCardNumber = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGoldCardNumber = viewModel.getGoldCardNumber();

                viewModelGoldCardNumberJavaLangObjectNull = (viewModelGoldCardNumber) != (null);
                if (viewModelGoldCardNumberJavaLangObjectNull) {




                    viewModelGoldCardNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same round trip for the password EditText and goldCardPassword; here the set marks bit
     * 0x1.
     */
    private android.databinding.InverseBindingListener etAddGoldCardPasswordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goldCardPassword.get()
            //         is viewModel.goldCardPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddGoldCardPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vellalor.driver.mvvm.order.viewmodel.AddGoldCardViewModel viewModel = mViewModel;
            // viewModel.goldCardPassword != null
            boolean viewModelGoldCardPasswordJavaLangObjectNull = false;
            // viewModel.goldCardPassword
            android.databinding.ObservableField<java.lang.String> viewModelGoldCardPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGoldCardPassword = viewModel.getGoldCardPassword();

                viewModelGoldCardPasswordJavaLangObjectNull = (viewModelGoldCardPassword) != (null);
                if (viewModelGoldCardPasswordJavaLangObjectNull) {




                    viewModelGoldCardPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goldCardPassword
        flag 1 (0x2L): viewModel.goldCardNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
