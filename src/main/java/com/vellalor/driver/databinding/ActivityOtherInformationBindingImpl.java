/*
 * Keeps an "other information" screen in step with an OtherInformationViewModel in both
 * directions. Three EditTexts show the view model's driverLicence, driverCarModel and driverRemark
 * fields, and a TextView's click is sent to otherInfoCommit. Model-side changes set bits in
 * mDirtyFlags: setViewModel sets one bit, and onFieldChange sets one bit for each observed field.
 * requestRebind then leads to executeBindings, which takes the flags under the lock, clears them,
 * and refreshes only the views whose bits were set. User edits go the other way, through text
 * watchers that call the InverseBindingListeners, which write the EditText text back into the
 * matching field.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityOtherInformationBindingImpl extends ActivityOtherInformationBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slots 5 to 7 come from this table, and slots 0 to 4 are the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_car_type, 5);
        sViewsWithIds.put(R.id.tv_car_number, 6);
        sViewsWithIds.put(R.id.tv_driver_remark, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Slot 4 TextView, whose click handler is set to the view model's otherInfoCommit in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOtherInfoCommitAndroidViewViewOnClickListener;
    /**
     * Runs after each text change in etCarNumber and stores the current text into
     * viewModel.getDriverLicence(). If either the view model or that field is null, the text is
     * dropped.
     */
    private android.databinding.InverseBindingListener etCarNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.driverLicence.get()
            //         is viewModel.getDriverLicence().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCarNumber);
            // viewModel.getDriverLicence()
            android.databinding.ObservableField<java.lang.String> viewModelDriverLicence = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDriverLicence() != null
            boolean viewModelDriverLicenceJavaLangObjectNull = false;
            // viewModel
            com.vellalor.driver.mvvm.order.viewmodel.OtherInformationViewModel viewModel = mViewModel;



            // The view model can still be null here, because the watchers are installed on the
            // first pass even before setViewModel is called.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDriverLicence = viewModel.getDriverLicence();

                viewModelDriverLicenceJavaLangObjectNull = (viewModelDriverLicence) != (null);
                if (viewModelDriverLicenceJavaLangObjectNull) {




                    viewModelDriverLicence.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the listener above, for etCarType: its text goes into
     * viewModel.getDriverCarModel(), and nothing happens when the view model or field is null.
     */
    private android.databinding.InverseBindingListener etCarTypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.driverCarModel.get()
            //         is viewModel.getDriverCarModel().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCarType);
            // viewModel
            com.vellalor.driver.mvvm.order.viewmodel.OtherInformationViewModel viewModel = mViewModel;
            // viewModel.getDriverCarModel()
            android.databinding.ObservableField<java.lang.String> viewModelDriverCarModel = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDriverCarModel() != null
            boolean viewModelDriverCarModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDriverCarModel = viewModel.getDriverCarModel();

                viewModelDriverCarModelJavaLangObjectNull = (viewModelDriverCarModel) != (null);
                if (viewModelDriverCarModelJavaLangObjectNull) {




                    viewModelDriverCarModel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etWriteDriverRemark, whose text goes into viewModel.getDriverRemark().
     */
    private android.databinding.InverseBindingListener etWriteDriverRemarkandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.driverRemark.get()
            //         is viewModel.getDriverRemark().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etWriteDriverRemark);
            // viewModel
            com.vellalor.driver.mvvm.order.viewmodel.OtherInformationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDriverRemark() != null
            boolean viewModelDriverRemarkJavaLangObjectNull = false;
            // viewModel.getDriverRemark()
            android.databinding.ObservableField<java.lang.String> viewModelDriverRemark = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDriverRemark = viewModel.getDriverRemark();

                viewModelDriverRemarkJavaLangObjectNull = (viewModelDriverRemark) != (null);
                if (viewModelDriverRemarkJavaLangObjectNull) {




                    viewModelDriverRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an 8-slot array: slots 0 to 4 are bound views and slots 5
     * to 7 are found through sViewsWithIds. The private constructor then picks views out of that
     * array by index.
     */
    public ActivityOtherInformationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOtherInformationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields. It matches the registration ids 0 to 3 used by
        // updateRegistration and handled by onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The binding tags on these views have served the lookup in mapBindings and are cleared.
        this.etCarNumber.setTag(null);
        this.etCarType.setTag(null);
        this.etWriteDriverRemark.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which reads every field and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x10 bit. Every mask tested in executeBindings
                // contains 0x10, so a full pass refreshes all views, and only this bit attaches
                // the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change is still waiting for executeBindings.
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
        // 19 is the id for the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id changes nothing and returns false.
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.OtherInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.OtherInformationViewModel ViewModel) {
        // Observes the view model under local field id 3, so its change events arrive at
        // onFieldChange case 3.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in masks 0x18, 0x19, 0x1a and 0x1c. The next pass therefore re-reads all
            // three fields and retargets the click listener, but does not reinstall the watchers,
            // which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the object that changed. true
        // means a dirty bit was set; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverLicence((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDriverRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDriverCarModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.OtherInformationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverLicence(android.databinding.ObservableField<java.lang.String> ViewModelDriverLicence, int fieldId) {
        // A change to an ObservableField's value is reported with field id 0; any other id leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverRemark(android.databinding.ObservableField<java.lang.String> ViewModelDriverRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverCarModel(android.databinding.ObservableField<java.lang.String> ViewModelDriverCarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.OtherInformationViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the view model dirty; notifications for
        // individual properties are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside one lock. A change that lands during the pass sets
        // fresh bits for another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDriverLicenceGet = null;
        java.lang.String viewModelDriverRemarkGet = null;
        com.vellalor.driver.mvvm.order.viewmodel.OtherInformationViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelDriverLicence = null;
        android.view.View.OnClickListener viewModelOtherInfoCommitAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverRemark = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverCarModel = null;
        java.lang.String viewModelDriverCarModelGet = null;

        // 0x1f covers all five bits. When none is set, the reads are skipped and every value below
        // stays null.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: setViewModel leaves 0x8, and 0x8 & 0x18 is non-zero, so the listener is
            // pointed at the new view model. A driverRemark change alone (0x2) skips this block.
            // With a null view model the listener stays null, and the click handler below is set
            // to null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {



                    // read viewModel::otherInfoCommit
                    viewModelOtherInfoCommitAndroidViewViewOnClickListener = (((mViewModelOtherInfoCommitAndroidViewViewOnClickListener == null) ? (mViewModelOtherInfoCommitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOtherInfoCommitAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // 0x19 is the driverLicence bit (0x1), the view model bit (0x8) or the full-pass bit
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.driverLicence
                    viewModelDriverLicence = viewModel.getDriverLicence();
                }
                // Registers under id 0 whatever field the current view model returns, so after a
                // view model swap the new field takes the place of the old one.
                updateRegistration(0, viewModelDriverLicence);
                if (viewModelDriverLicence != null) {
                    // read viewModel.driverLicence.get()
                    viewModelDriverLicenceGet = viewModelDriverLicence.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.driverRemark
                    viewModelDriverRemark = viewModel.getDriverRemark();
                }
                updateRegistration(1, viewModelDriverRemark);
                if (viewModelDriverRemark != null) {
                    // read viewModel.driverRemark.get()
                    viewModelDriverRemarkGet = viewModelDriverRemark.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.driverCarModel
                    viewModelDriverCarModel = viewModel.getDriverCarModel();
                }
                updateRegistration(2, viewModelDriverCarModel);
                if (viewModelDriverCarModel != null) {
                    // read viewModel.driverCarModel.get()
                    viewModelDriverCarModelGet = viewModelDriverCarModel.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Shows null text when the view model or its driverLicence field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCarNumber, viewModelDriverLicenceGet);
        }
        // Only a full invalidation reaches this block, so the watchers are attached once per
        // invalidateAll and not again on each field change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarNumberandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarTypeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWriteDriverRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWriteDriverRemarkandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for mask 0x1c: the driverCarModel bit 0x4, the view model or a full pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCarType, viewModelDriverCarModelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for mask 0x1a: the driverRemark bit 0x2, the view model or a full pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWriteDriverRemark, viewModelDriverRemarkGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView4.setOnClickListener(viewModelOtherInfoCommitAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to. executeBindings sets it before the listener is
         * attached.
         */
        private com.vellalor.driver.mvvm.order.viewmodel.OtherInformationViewModel value;
        /**
         * Returns null for a null view model, so the caller gets no listener rather than one with
         * nothing to call.
         */
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.OtherInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to otherInfoCommit.
            this.value.otherInfoCommit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.driverLicence
        flag 1 (0x2L): viewModel.driverRemark
        flag 2 (0x4L): viewModel.driverCarModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
