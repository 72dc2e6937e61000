/*
 * Binds the settings layout to a SettingViewModel so that each of seven clickable rows calls its
 * own model method. The rows are the six CommonItemView items at indexes 1–6 and the TextView at
 * index 7. The constructor maps nine views, hands the version-number item to the parent and marks
 * the binding dirty. setViewModel registers the model, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock, points each row's cached listener at
 * the current model and sets it on the row, or gives every row a null listener when there is no
 * model.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.mine.viewmodel.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the version-number item is found by id, at index 8; indexes 0–7 are the root and
        // the seven clickable rows.
        sViewsWithIds.put(R.id.ci_version_number, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.vellalor.driver.widget.CommonItemView mboundView1;
    @NonNull
    private final com.vellalor.driver.widget.CommonItemView mboundView2;
    @NonNull
    private final com.vellalor.driver.widget.CommonItemView mboundView3;
    @NonNull
    private final com.vellalor.driver.widget.CommonItemView mboundView4;
    @NonNull
    private final com.vellalor.driver.widget.CommonItemView mboundView5;
    @NonNull
    private final com.vellalor.driver.widget.CommonItemView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelAboutUsAndroidViewViewOnClickListener;
    /**
     * Like the aboutUs listener above, each row keeps one cached instance, created on the first
     * pass that has a model and retargeted through setValue after that; class numbers do not
     * follow field order, for example Impl6 serves connectCustomer.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelUpLogAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelCheckUpdateAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mViewModelConnectCustomerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mViewModelSettingInsuranceAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelLogoutAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelPriceListAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 array slots: the root at 0, the seven rows at 1–7 and the version-number item at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            , (com.vellalor.driver.widget.CommonItemView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is stored in its field, leaving the tag null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.vellalor.driver.widget.CommonItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.vellalor.driver.widget.CommonItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.vellalor.driver.widget.CommonItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.vellalor.driver.widget.CommonItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.vellalor.driver.widget.CommonItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.vellalor.driver.widget.CommonItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs with no model and sets null listeners on all seven
        // rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 over a pending 0x1 loses nothing, since every test in
                // executeBindings uses the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is owed; executeBindings is the only method that zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: id of the viewModel variable
        if (19 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            // Any id other than 19 returns false, so a caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // Slot 0 is re-registered with the new model, so whole-object change events from it reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that the viewModel property (id 19) changed, before the rebind
        // request.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists; any other slot returns false and causes no rebind.
                return onChangeViewModel((SettingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole object) sets 0x1; a single-property change returns false because
     * no expression here reads a property.
     */
    private boolean onChangeViewModel(SettingViewModel ViewModel, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps a bit set by another thread after this point
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.driver.mvvm.mine.viewmodel.SettingViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelAboutUsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelUpLogAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCheckUpdateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelLogoutAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelPriceListAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSettingInsuranceAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelConnectCustomerAndroidViewViewOnClickListener = null;

        // Each inner test repeats this 0x3 condition, so all seven listener blocks run or are all
        // skipped together.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                

                    // With a null model all seven locals stay null, and every row loses its click
                    // handler at the end of the pass.
                    if (viewModel != null) {
                        // read viewModel::aboutUs(View)
                        {
                            // Created on the first pass that has a model and reused after that;
                            // only its target model changes.
                            if (mViewModelAboutUsAndroidViewViewOnClickListener == null) {
                                viewModelAboutUsAndroidViewViewOnClickListener = mViewModelAboutUsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns this for the non-null model checked above.
                            viewModelAboutUsAndroidViewViewOnClickListener = mViewModelAboutUsAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                

                    if (viewModel != null) {
                        // read viewModel::upLog(View)
                        {
                            if (mViewModelUpLogAndroidViewViewOnClickListener == null) {
                                viewModelUpLogAndroidViewViewOnClickListener = mViewModelUpLogAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            viewModelUpLogAndroidViewViewOnClickListener = mViewModelUpLogAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                

                    if (viewModel != null) {
                        // read viewModel::checkUpdate(View)
                        {
                            if (mViewModelCheckUpdateAndroidViewViewOnClickListener == null) {
                                viewModelCheckUpdateAndroidViewViewOnClickListener = mViewModelCheckUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            }
                            viewModelCheckUpdateAndroidViewViewOnClickListener = mViewModelCheckUpdateAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                

                    if (viewModel != null) {
                        // read viewModel::logout(View)
                        {
                            if (mViewModelLogoutAndroidViewViewOnClickListener == null) {
                                viewModelLogoutAndroidViewViewOnClickListener = mViewModelLogoutAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                            }
                            viewModelLogoutAndroidViewViewOnClickListener = mViewModelLogoutAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                

                    if (viewModel != null) {
                        // read viewModel::priceList(View)
                        {
                            if (mViewModelPriceListAndroidViewViewOnClickListener == null) {
                                viewModelPriceListAndroidViewViewOnClickListener = mViewModelPriceListAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                            }
                            viewModelPriceListAndroidViewViewOnClickListener = mViewModelPriceListAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                

                    if (viewModel != null) {
                        // read viewModel::settingInsurance(View)
                        {
                            if (mViewModelSettingInsuranceAndroidViewViewOnClickListener == null) {
                                viewModelSettingInsuranceAndroidViewViewOnClickListener = mViewModelSettingInsuranceAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                            }
                            viewModelSettingInsuranceAndroidViewViewOnClickListener = mViewModelSettingInsuranceAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                

                    if (viewModel != null) {
                        // read viewModel::connectCustomer(View)
                        {
                            if (mViewModelConnectCustomerAndroidViewViewOnClickListener == null) {
                                viewModelConnectCustomerAndroidViewViewOnClickListener = mViewModelConnectCustomerAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                            }
                            viewModelConnectCustomerAndroidViewViewOnClickListener = mViewModelConnectCustomerAndroidViewViewOnClickListener.setValue(viewModel);
                        }
                    }
            }
        }
        // Row wiring: view 1 priceList, 2 settingInsurance, 3 connectCustomer, 4 aboutUs, 5
        // checkUpdate, 6 upLog, 7 (the TextView) logout; swapping a local here changes which
        // action a row triggers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelPriceListAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelSettingInsuranceAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelConnectCustomerAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelAboutUsAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelCheckUpdateAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelUpLogAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelLogoutAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingViewModel value;
        /**
         * Returns itself only for a non-null model and null otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's aboutUs method.
            this.value.aboutUs(arg0); 
        }
    }
    /**
     * OnClickListenerImpl1 through OnClickListenerImpl6 repeat this pattern and differ only in the
     * model method called: upLog, checkUpdate, logout, priceList, settingInsurance,
     * connectCustomer in that order.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl1 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's upLog method.
            this.value.upLog(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl2 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's checkUpdate method.
            this.value.checkUpdate(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl3 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's logout method.
            this.value.logout(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl4 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's priceList method.
            this.value.priceList(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl5 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's settingInsurance method.
            this.value.settingInsurance(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private SettingViewModel value;
        public OnClickListenerImpl6 setValue(SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's connectCustomer method.
            this.value.connectCustomer(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
