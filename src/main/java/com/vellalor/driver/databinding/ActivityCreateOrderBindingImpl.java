/*
 * Keeps the create-order screen's views in step with CreateOrderViewModel. The phone
 * ObservableField feeds etPhone in both directions, and the driver-type field feeds the text view
 * at bindings index 3. The view model's selectType and createOrder become click handlers on
 * llDriverType and tvSubmitOrders. Changes come in through onFieldChange or setViewModel, which
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the same lock and updates only the views whose inputs changed, re-registering
 * observers on whichever phoneNum and driverType objects the current view model returns. Typing in
 * etPhone flows the other way, through etPhoneandroidTextAttrChanged, into phoneNum.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.driver.BR;
import com.vellalor.driver.R;

public class ActivityCreateOrderBindingImpl extends ActivityCreateOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are mapped to slots 5 to 8 of the bindings array.
        // Slots 0 to 4 hold the root and the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.cl_user, 6);
        sViewsWithIds.put(R.id.tv_user_tag, 7);
        sViewsWithIds.put(R.id.tv_startQrCode, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Bindings index 3 receives the driver-type text and has no public field in the base class.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mViewModelSelectTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelCreateOrderAndroidViewViewOnClickListener;

    public ActivityCreateOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indices 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for phoneNum, 1 for driverType and 2 for the view
        // model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the five views with expressions are cleared after mapping, and setRootTag gives
        // the root the binding's own tag.
        this.etPhone.setTag(null);
        this.llDriverType.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSubmitOrders.setTag(null);
        setRootTag(root);
        // Instance field initializers have already run here, so this overwrites the all-ones start
        // value of mDirtyFlags with 0x8, which forces a full first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 alone already satisfies every mask tested in
                // executeBindings: 0xf, 0xc, 0xd, 0xe and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work. The check runs under the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id setViewModel announces. Any other id returns false, and the value is
        // ignored.
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.CreateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.CreateOrderViewModel ViewModel) {
        // Observes the new view model in slot 2 so its BR._all changes mark flag 0x4. Passing null
        // drops the observer.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set. Any unknown slot leaves the bindings
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDriverType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.CreateOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNum(android.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        // Only a whole-object change counts. ObservableField.set notifies with BR._all, so new
        // phone text marks flag 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverType(android.databinding.ObservableField<java.lang.String> ViewModelDriverType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.CreateOrderViewModel ViewModel, int fieldId) {
        // Property-specific notifications from the view model are ignored. Only BR._all marks 0x4,
        // which re-reads everything that depends on the view model.
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock, so a change that arrives while views are updating
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDriverTypeGet = null;
        java.lang.String viewModelPhoneNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverType = null;
        com.vellalor.driver.mvvm.order.viewmodel.CreateOrderViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        OnClickListenerImpl viewModelSelectTypeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelCreateOrderAndroidViewViewOnClickListener = null;

        // 0xf is the union of all four flags, so nothing is read when none is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model was replaced or this is the first pass. For example, a
            // phone-only change gives 0x1, and 0x1 & 0xc is 0, so the listeners are neither
            // rebuilt nor reassigned.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::selectType, reusing the cached listener
                        if (mViewModelSelectTypeAndroidViewViewOnClickListener == null) {
                            mViewModelSelectTypeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the cached instance, so each action keeps one listener
                        // object. With a null view model these locals stay null and the views lose
                        // their listeners below.
                        viewModelSelectTypeAndroidViewViewOnClickListener = mViewModelSelectTypeAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::createOrder, reusing the cached listener
                        if (mViewModelCreateOrderAndroidViewViewOnClickListener == null) {
                            mViewModelCreateOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelCreateOrderAndroidViewViewOnClickListener = mViewModelCreateOrderAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // 0xd covers phoneNum (0x1), the view model (0x4) and the first pass (0x8), but not
            // driverType (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.getPhoneNum();
                    }
                    // Runs even when viewModelPhoneNum is null, so the slot-0 observer moves to
                    // the current field object or is dropped.
                    updateRegistration(0, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            // 0xe mirrors 0xd for the driver type: it is hit by 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverType
                        viewModelDriverType = viewModel.getDriverType();
                    }
                    updateRegistration(1, viewModelDriverType);


                    if (viewModelDriverType != null) {
                        // read viewModel.driverType.get()
                        viewModelDriverTypeGet = viewModelDriverType.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.llDriverType.setOnClickListener(viewModelSelectTypeAndroidViewViewOnClickListener);
            this.tvSubmitOrders.setOnClickListener(viewModelCreateOrderAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNumGet);
        }
        // Only flag 0x8 installs the text watcher, so it is attached on the first pass and after
        // invalidateAll, not on each field change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDriverTypeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.CreateOrderViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.CreateOrderViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the view's click listener is cleared rather
            // than left holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model stored by the last setValue.
            this.value.selectType(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.CreateOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.order.viewmodel.CreateOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's createOrder.
            this.value.createOrder(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum
            //         is viewModel.phoneNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;
            // viewModel.phoneNum
            android.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel
            com.vellalor.driver.mvvm.order.viewmodel.CreateOrderViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNum = viewModel.getPhoneNum();

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    viewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNum
        flag 1 (0x2L): viewModel.driverType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
