/*
 * Keeps the four fee EditTexts of the other-charges screen in two-way sync with string
 * ObservableFields on an OtherChargesViewModel, and routes clicks on a submit view to the model's
 * submit method. Model-to-view updates arrive as change callbacks that set bits in mDirtyFlags;
 * executeBindings then reads only the fields whose bits are set and writes them with
 * TextViewBindingAdapter.setText. View-to-model updates run through four InverseBindingListener
 * fields that text watchers call on each edit, copying the text back into the matching field. Both
 * directions share mViewModel and the dirty-flag word, which is read and written under the
 * instance lock.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityOtherChargesBindingImpl extends ActivityOtherChargesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 13 of the bindings array hold the label and unit TextViews, found by id;
        // slots 0 to 5 are not listed in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_bridge_fee, 6);
        sViewsWithIds.put(R.id.tv_bridge_unit, 7);
        sViewsWithIds.put(R.id.tv_oil_fee, 8);
        sViewsWithIds.put(R.id.tv_oil_unit, 9);
        sViewsWithIds.put(R.id.tv_parking_fee, 10);
        sViewsWithIds.put(R.id.tv_parking_unit, 11);
        sViewsWithIds.put(R.id.tv_other_fee, 12);
        sViewsWithIds.put(R.id.tv_other_unit, 13);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Root layout (slot 0) and submit view (slot 5) are kept here because the base class exposes
     * no fields for them.
     */
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etBridgeFeeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bridgeFee.get()
            //         is viewModel.bridgeFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etBridgeFee);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel viewModel = mViewModel;
            // viewModel.bridgeFee != null
            boolean viewModelBridgeFeeJavaLangObjectNull = false;
            // viewModel.bridgeFee
            android.databinding.ObservableField<java.lang.String> viewModelBridgeFee = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBridgeFee = viewModel.getBridgeFee();

                viewModelBridgeFeeJavaLangObjectNull = (viewModelBridgeFee) != (null);
                if (viewModelBridgeFeeJavaLangObjectNull) {




                    // Setting the field notifies its observers, this binding among them through
                    // slot 0, so a rebind follows; setText in that pass leaves the EditText alone
                    // because its text already matches.
                    viewModelBridgeFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps as the bridge listener, for etOilFee and viewModel.oilFee.
     */
    private android.databinding.InverseBindingListener etOilFeeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oilFee.get()
            //         is viewModel.oilFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOilFee);
            // localize variables for thread safety
            // viewModel.oilFee != null
            boolean viewModelOilFeeJavaLangObjectNull = false;
            // viewModel.oilFee
            android.databinding.ObservableField<java.lang.String> viewModelOilFee = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOilFee = viewModel.getOilFee();

                viewModelOilFeeJavaLangObjectNull = (viewModelOilFee) != (null);
                if (viewModelOilFeeJavaLangObjectNull) {




                    viewModelOilFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps for etOtherFee and viewModel.otherFee.
     */
    private android.databinding.InverseBindingListener etOtherFeeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherFee.get()
            //         is viewModel.otherFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etOtherFee);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel viewModel = mViewModel;
            // viewModel.otherFee
            android.databinding.ObservableField<java.lang.String> viewModelOtherFee = null;
            // viewModel.otherFee != null
            boolean viewModelOtherFeeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtherFee = viewModel.getOtherFee();

                viewModelOtherFeeJavaLangObjectNull = (viewModelOtherFee) != (null);
                if (viewModelOtherFeeJavaLangObjectNull) {




                    viewModelOtherFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same steps for etParkingFee and viewModel.parkingFee.
     */
    private android.databinding.InverseBindingListener etParkingFeeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.parkingFee.get()
            //         is viewModel.parkingFee.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etParkingFee);
            // localize variables for thread safety
            // viewModel.parkingFee != null
            boolean viewModelParkingFeeJavaLangObjectNull = false;
            // viewModel
            com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.parkingFee
            android.databinding.ObservableField<java.lang.String> viewModelParkingFee = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelParkingFee = viewModel.getParkingFee();

                viewModelParkingFeeJavaLangObjectNull = (viewModelParkingFee) != (null);
                if (viewModelParkingFeeJavaLangObjectNull) {




                    viewModelParkingFee.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityOtherChargesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Looks up 14 views: slot 0 is the root, 1 to 4 are the EditTexts, 5 is the submit view
        // and 6 to 13 are the labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOtherChargesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 to 3 for the fee fields and 4 for the model itself. The
        // argument order follows the constructor parameters, not the slot numbers: etOtherFee
        // comes from slot 4 before etParkingFee from slot 3, and the other-fee labels from 12 and
        // 13 come before the parking labels from 10 and 11.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.etBridgeFee.setTag(null);
        this.etOilFee.setTag(null);
        this.etOtherFee.setTag(null);
        this.etParkingFee.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first pass, which installs the text watchers and writes any model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which every mask tested in executeBindings includes, so one
                // invalidation refreshes all four texts, the click listener and the watchers; for
                // example 0x20 & 0x31 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel ViewModel) {
        // Observes the new model under slot 4, replacing the registration on any previous model,
        // before storing it.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every model-dependent mask (0x31, 0x32, 0x34, 0x38, 0x30), so a new
            // model causes all four fields to be read again and the click listener to be rebuilt.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 bridge, 1 oil, 2 parking, 3
        // other, 4 the model. Returning true makes the base class schedule a rebind, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBridgeFee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOilFee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelParkingFee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOtherFee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBridgeFee(android.databinding.ObservableField<java.lang.String> ViewModelBridgeFee, int fieldId) {
        // Only fieldId 0 sets this handler's bit and returns true. The four handlers below keep
        // the same rule, each owning one bit: 0x2 oil, 0x4 parking, 0x8 other, 0x10 model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOilFee(android.databinding.ObservableField<java.lang.String> ViewModelOilFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelParkingFee(android.databinding.ObservableField<java.lang.String> ViewModelParkingFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherFee(android.databinding.ObservableField<java.lang.String> ViewModelOtherFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel ViewModel, int fieldId) {
        // Any other property id on the model is ignored, so only a notification with id 0
        // refreshes all fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBridgeFeeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelBridgeFee = null;
        java.lang.String viewModelOilFeeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelParkingFee = null;
        java.lang.String viewModelOtherFeeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOilFee = null;
        // Reads mViewModel once; with a null model every value stays null, so the four texts are
        // cleared and the click listener is removed.
        com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel viewModel = mViewModel;
        java.lang.String viewModelParkingFeeGet = null;
        OnClickListenerImpl viewModelSubmitAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelOtherFee = null;

        // 0x3f is the union of all six bits; if none is set, none of the reads below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The bridge value is read when bit 0x1 (field changed), 0x10 (new model) or 0x20
            // (full refresh) is set. Example: an oil edit sets only 0x2, and 0x2 & 0x31 = 0, so
            // this block and the bridge setText are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bridgeFee
                        viewModelBridgeFee = viewModel.getBridgeFee();
                    }
                    // Registers slot 0 on whatever field the model now returns, so a replaced
                    // field stops notifying this binding, and a null field clears the
                    // registration.
                    updateRegistration(0, viewModelBridgeFee);


                    if (viewModelBridgeFee != null) {
                        // read viewModel.bridgeFee.get()
                        viewModelBridgeFeeGet = viewModelBridgeFee.get();
                    }
            }
            // Same three-way condition for oil, with 0x2 in place of 0x1; the parking (0x34) and
            // other (0x38) blocks follow the same pattern.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oilFee
                        viewModelOilFee = viewModel.getOilFee();
                    }
                    updateRegistration(1, viewModelOilFee);


                    if (viewModelOilFee != null) {
                        // read viewModel.oilFee.get()
                        viewModelOilFeeGet = viewModelOilFee.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.parkingFee
                        viewModelParkingFee = viewModel.getParkingFee();
                    }
                    updateRegistration(2, viewModelParkingFee);


                    if (viewModelParkingFee != null) {
                        // read viewModel.parkingFee.get()
                        viewModelParkingFeeGet = viewModelParkingFee.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.otherFee
                        viewModelOtherFee = viewModel.getOtherFee();
                    }
                    updateRegistration(3, viewModelOtherFee);


                    if (viewModelOtherFee != null) {
                        // read viewModel.otherFee.get()
                        viewModelOtherFeeGet = viewModelOtherFee.get();
                    }
            }
            // The listener depends only on the model, so only bit 0x10 or 0x20 rebuilds it.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::submit
                        if (mViewModelSubmitAndroidViewViewOnClickListener == null) {
                            mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // The model is non-null here, so setValue returns the shared instance, now
                        // pointing at this model.
                        viewModelSubmitAndroidViewViewOnClickListener = mViewModelSubmitAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        // When the mask matches, setText runs even with a null value, which empties the EditText;
        // the adapter skips the write when the text is unchanged.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etBridgeFee, viewModelBridgeFeeGet);
        }
        // The watchers call the listener fields, which read mViewModel on each edit, so they are
        // set only on a full refresh (bit 0x20) and not on a model change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBridgeFee, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBridgeFeeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOilFee, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOilFeeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtherFee, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherFeeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etParkingFee, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etParkingFeeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOilFee, viewModelOilFeeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etOtherFee, viewModelOtherFeeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etParkingFee, viewModelParkingFeeGet);
        }
        // A null listener removes click handling from the submit view while there is no model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView5.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that a click acts on, replaced on each rebind by setValue.
         */
        private com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's submit method.
            this.value.submit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bridgeFee
        flag 1 (0x2L): viewModel.oilFee
        flag 2 (0x4L): viewModel.parkingFee
        flag 3 (0x8L): viewModel.otherFee
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
