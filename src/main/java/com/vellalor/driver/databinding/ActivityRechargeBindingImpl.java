/*
 * Binds the recharge screen's views to a RechargeViewModel. The amount edit text stays in two-way
 * sync with the model's RechargeMoney field. Three Integer fields (ShowWx, ShowAlipay,
 * ShowConfirmPay) set the visibility of the matching views. Clicks on ivWxPay, ivAlipay and
 * tvConfirmPay go to the model's wxPay, alipay and payNextStep. Change callbacks and setViewModel
 * set bits in mDirtyFlags under the instance lock, and executeBindings later takes and clears
 * those bits and updates only the views whose bits were set. Registration slots 0–4 match dirty
 * bits 0x1–0x10, and bit 0x20 marks a full invalidate.
 */
package com.vellalor.driver.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed at indices 9–12 of the
        // bindings array, after the nine views that carry binding expressions at 0–8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.driver_type, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.view3, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    // variables
    private OnClickListenerImpl mViewModelPayNextStepAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelAlipayAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelWxPayAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etRechargeMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs, on each edit of
        // etRechargeMoney; it copies the current text into viewModel.RechargeMoney and does
        // nothing when either the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.RechargeMoney.get()
            //         is viewModel.RechargeMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRechargeMoney);
            // localize variables for thread safety
            // viewModel
            com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.RechargeMoney != null
            boolean viewModelRechargeMoneyJavaLangObjectNull = false;
            // viewModel.RechargeMoney
            android.databinding.ObservableField<java.lang.String> viewModelRechargeMoney = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRechargeMoney = viewModel.getRechargeMoney();

                viewModelRechargeMoneyJavaLangObjectNull = (viewModelRechargeMoney) != (null);
                if (viewModelRechargeMoneyJavaLangObjectNull) {




                    // Setting the field fires its change callback, which marks bit 0x1 dirty, so
                    // the next rebind writes this value back to etRechargeMoney.
                    viewModelRechargeMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set so the binding counts as pending before the constructor calls
     * invalidateAll, which narrows the flags to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityRechargeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array: the views with binding
        // expressions at 0–8 and the id-only views from sViewsWithIds at 9–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots (0–4) used by updateRegistration;
        // the casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Once a view has been located, the layout tag that mapBindings used to find it is
        // cleared.
        this.etRechargeMoney.setTag(null);
        this.ivAlipay.setTag(null);
        this.ivWxPay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvConfirmPay.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        // Schedules the first bind; 0x20 alone makes executeBindings run every block and install
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 instead of ORing it is enough, because every mask tested in
                // executeBindings (0x31, 0x30, 0x32, 0x34, 0x38, 0x20) includes bit 0x20.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the same id that setViewModel reports through notifyPropertyChanged;
        // any other id returns false to tell the caller the variable is not part of this layout.
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel ViewModel) {
        // Listens to the new model in slot 4 in place of the previous one, so the model's own
        // change notifications reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every model-dependent mask, so the next pass re-reads all four fields
            // and rebuilds the click listeners for the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets dirty bit 1 <<
        // slot, for example slot 3 gives 0x8; unknown slots return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRechargeMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowWx((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowConfirmPay((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowAlipay((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRechargeMoney(android.databinding.ObservableField<java.lang.String> ViewModelRechargeMoney, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWx(android.databinding.ObservableField<java.lang.Integer> ViewModelShowWx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConfirmPay(android.databinding.ObservableField<java.lang.Integer> ViewModelShowConfirmPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAlipay(android.databinding.ObservableField<java.lang.Integer> ViewModelShowAlipay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) from the model marks it dirty; change
     * notifications for specific property ids are ignored here.
     */
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel ViewModel, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRechargeMoneyGet = null;
        java.lang.Integer viewModelShowWxGet = null;
        com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelRechargeMoney = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelShowWx = null;
        int viewModelShowAlipayViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelShowConfirmPay = null;
        int viewModelShowWxViewVISIBLEViewGONE = 0;
        int viewModelShowConfirmPayViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.Integer> viewModelShowAlipay = null;
        java.lang.Integer viewModelShowConfirmPayGet = null;
        boolean viewModelJavaLangObjectNotNull = false;
        java.lang.Integer viewModelShowAlipayGet = null;
        android.view.View.OnClickListener viewModelPayNextStepAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAlipayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelWxPayAndroidViewViewOnClickListener = null;

        // 0x3f covers all six bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read viewModel != null
                viewModelJavaLangObjectNotNull = (viewModel) != (null);
            // Example: a RechargeMoney change sets only 0x1; 0x1 & 0x31 is non-zero, so only this
            // read and the setText below run, and the other blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModelJavaLangObjectNotNull) {
                            // read viewModel.RechargeMoney
                            viewModelRechargeMoney = viewModel.getRechargeMoney();
                    }
                    // Registration also runs when the model or the field is null; passing null
                    // removes any listener left in slot 0 from an earlier field.
                    updateRegistration(0, viewModelRechargeMoney);


                    if (viewModelRechargeMoney != null) {
                        // read viewModel.RechargeMoney.get()
                        viewModelRechargeMoneyGet = viewModelRechargeMoney.get();
                    }
            }
            // The listeners depend only on the model reference, so they are rebuilt only on bits
            // 0x10 or 0x20; each listener object is created once and reused. With a null model the
            // locals stay null, and setOnClickListener(null) below removes the handlers.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::alipay
                        viewModelAlipayAndroidViewViewOnClickListener = (((mViewModelAlipayAndroidViewViewOnClickListener == null) ? (mViewModelAlipayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAlipayAndroidViewViewOnClickListener).setValue(viewModel));

                        // read viewModel::payNextStep
                        viewModelPayNextStepAndroidViewViewOnClickListener = (((mViewModelPayNextStepAndroidViewViewOnClickListener == null) ? (mViewModelPayNextStepAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPayNextStepAndroidViewViewOnClickListener).setValue(viewModel));

                        // read viewModel::wxPay
                        viewModelWxPayAndroidViewViewOnClickListener = (((mViewModelWxPayAndroidViewViewOnClickListener == null) ? (mViewModelWxPayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelWxPayAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModelJavaLangObjectNotNull) {
                            // read viewModel.ShowWx
                            viewModelShowWx = viewModel.getShowWx();
                    }
                    updateRegistration(1, viewModelShowWx);


                    if (viewModelShowWx != null) {
                        // read viewModel.ShowWx.get()
                        viewModelShowWxGet = viewModelShowWx.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.ShowWx.get())
                    viewModelShowWxViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelShowWxGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModelJavaLangObjectNotNull) {
                            // read viewModel.ShowConfirmPay
                            viewModelShowConfirmPay = viewModel.getShowConfirmPay();
                    }
                    updateRegistration(2, viewModelShowConfirmPay);


                    if (viewModelShowConfirmPay != null) {
                        // read viewModel.ShowConfirmPay.get()
                        viewModelShowConfirmPayGet = viewModelShowConfirmPay.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.ShowConfirmPay.get())
                    viewModelShowConfirmPayViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelShowConfirmPayGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModelJavaLangObjectNotNull) {
                            // read viewModel.ShowAlipay
                            viewModelShowAlipay = viewModel.getShowAlipay();
                    }
                    updateRegistration(3, viewModelShowAlipay);


                    if (viewModelShowAlipay != null) {
                        // read viewModel.ShowAlipay.get()
                        viewModelShowAlipayGet = viewModelShowAlipay.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.ShowAlipay.get())
                    viewModelShowAlipayViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelShowAlipayGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRechargeMoney, viewModelRechargeMoneyGet);
        }
        // The watcher is installed only on a full invalidate, so it is attached once and not on
        // every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRechargeMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRechargeMoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivAlipay.setOnClickListener(viewModelAlipayAndroidViewViewOnClickListener);
            this.ivWxPay.setOnClickListener(viewModelWxPayAndroidViewViewOnClickListener);
            this.tvConfirmPay.setOnClickListener(viewModelPayNextStepAndroidViewViewOnClickListener);
        }
        // The single ShowWx value sets the visibility of both mboundView2 and mboundView4.
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView2.setVisibility(viewModelShowWxViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelShowWxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView5.setVisibility(viewModelShowAlipayViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelShowAlipayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvConfirmPay.setVisibility(viewModelShowConfirmPayViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null model, so a listener is attached only while value is
         * non-null, and onClick relies on that.
         */
        private com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payNextStep(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.alipay(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.wxPay(arg0); 
        }
    }
}
