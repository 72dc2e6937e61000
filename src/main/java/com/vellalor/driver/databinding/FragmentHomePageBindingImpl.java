/*
 * Keeps fragment_home_page in step with a HomePageViewModel: three ObservableField texts feed
 * three TextViews, and four click listeners forward taps to the view model. Each observed object
 * owns one bit in mDirtyFlags, and its onChange handler sets that bit. executeBindings takes the
 * bits, re-reads only the parts they cover and writes those to the views. The view model sits in
 * registration slot 3 and its three fields in slots 0 to 2. A new model forces every field to be
 * re-read and re-registered.
 */
package com.vellalor.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.BR;
import com.vellalor.driver.R;

/**
 * Binds a HomePageViewModel to fragment_home_page: incomeMoney, onlineTime and todayOrder fill the three
 * figures; the order rows open the current, appointment and unpaid lists; the last text opens the system check.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Left empty because every view with an id here also has a binding, so no extra id lookups
        // are needed.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mViewModelCurrentOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelAppointmentOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelUnpayOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelSystemTestAndroidViewViewOnClickListener;

    public FragmentHomePageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree holds eight bound views, filling slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved: the three text fields and the model. Slot 4 is the
        // current-order row, slot 5 the appointment row and slot 6 the unpaid row.
        super(bindingComponent, root, 4
            , (com.vellalor.driver.mvvm.main.view.HomePageItemView) bindings[5]
            , (com.vellalor.driver.mvvm.main.view.HomePageItemView) bindings[4]
            , (com.vellalor.driver.mvvm.main.view.HomePageItemView) bindings[6]
            );
        this.hpAppointmentOrder.setTag(null);
        this.hpCurrentOrder.setTag(null);
        this.hpOrderUnpay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, so the first executeBindings can write to every one
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-everything bit and lies inside every mask in executeBindings.
                // The next pass therefore re-reads every field and resets every listener.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel viewModel) {
        // Slot 3 now observes the new model and the old one is unregistered; null leaves the slot
        // empty.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // The model bit 0x8 is also part of the 0x19, 0x1a and 0x1c masks. A new model
            // therefore re-reads all three texts and moves their registrations to the new model's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so 0 to 3 mean income, online
        // time, today's orders and the model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIncomeMoney((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeViewModelOnlineTime((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelTodayOrder((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIncomeMoney(android.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelIncomeMoney, int fieldId) {
        // ObservableField.set notifies with BR._all, so a new income value arrives here; other ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineTime(android.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelOnlineTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 causes only the online-time text to be rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTodayOrder(android.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelTodayOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 causes only the today-order text to be rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel ViewModel, int fieldId) {
        // A whole-model change rebuilds the listeners and all three texts, the same as
        // setViewModel.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so a change arriving during this pass
        // schedules a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel viewModel = mViewModel;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelIncomeMoney = null;
        android.text.SpannableStringBuilder viewModelIncomeMoneyGet = null;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelOnlineTime = null;
        android.text.SpannableStringBuilder viewModelOnlineTimeGet = null;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelTodayOrder = null;
        android.text.SpannableStringBuilder viewModelTodayOrderGet = null;
        // The four listener objects are cached in fields and reused; each pass only re-points them
        // at the current model through setValue.
        OnClickListenerImpl viewModelCurrentOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelAppointmentOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelUnpayOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelSystemTestAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five bits; zero means there is nothing to do.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x18 is the model bit plus the rebind-everything bit, so text field changes alone
            // leave the listeners untouched.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel::currentOrder
                    viewModelCurrentOrderAndroidViewViewOnClickListener = (((mViewModelCurrentOrderAndroidViewViewOnClickListener == null) ? (mViewModelCurrentOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCurrentOrderAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::appointmentOrder
                    viewModelAppointmentOrderAndroidViewViewOnClickListener = (((mViewModelAppointmentOrderAndroidViewViewOnClickListener == null) ? (mViewModelAppointmentOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAppointmentOrderAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::unpayOrder
                    viewModelUnpayOrderAndroidViewViewOnClickListener = (((mViewModelUnpayOrderAndroidViewViewOnClickListener == null) ? (mViewModelUnpayOrderAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelUnpayOrderAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::systemTest
                    viewModelSystemTestAndroidViewViewOnClickListener = (((mViewModelSystemTestAndroidViewViewOnClickListener == null) ? (mViewModelSystemTestAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelSystemTestAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // For example, incomeMoney.set(...) leaves only 0x1. 0x1 & 0x19 is non-zero, but 0x1 &
            // 0x1a and 0x1 & 0x1c are zero, so only the income text is re-read and written.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.incomeMoney
                    viewModelIncomeMoney = viewModel.getIncomeMoney();
                }
                // Registers whichever field the model returns now and drops any earlier one. With
                // no model this is null and the slot is cleared.
                updateRegistration(0, viewModelIncomeMoney);
                // A null field leaves the text null, so the TextView below is cleared.
                if (viewModelIncomeMoney != null) {
                    // read viewModel.incomeMoney.get()
                    viewModelIncomeMoneyGet = viewModelIncomeMoney.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onlineTime
                    viewModelOnlineTime = viewModel.getOnlineTime();
                }
                // Same registration swap for online time, in slot 1.
                updateRegistration(1, viewModelOnlineTime);
                if (viewModelOnlineTime != null) {
                    // read viewModel.onlineTime.get()
                    viewModelOnlineTimeGet = viewModelOnlineTime.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.todayOrder
                    viewModelTodayOrder = viewModel.getTodayOrder();
                }
                // Same registration swap for today's orders, in slot 2.
                updateRegistration(2, viewModelTodayOrder);
                if (viewModelTodayOrder != null) {
                    // read viewModel.todayOrder.get()
                    viewModelTodayOrderGet = viewModelTodayOrder.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read above, so a text is written only in a pass that also
            // re-read it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelIncomeMoneyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOnlineTimeGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTodayOrderGet);
        }
        // With no model all four locals stay null, and the rows and the last text lose their click
        // listeners.
        if ((dirtyFlags & 0x18L) != 0) {

            this.hpCurrentOrder.setOnClickListener(viewModelCurrentOrderAndroidViewViewOnClickListener);
            this.hpAppointmentOrder.setOnClickListener(viewModelAppointmentOrderAndroidViewViewOnClickListener);
            this.hpOrderUnpay.setOnClickListener(viewModelUnpayOrderAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelSystemTestAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel value;
        /**
         * Returns null for a null model so the result can clear a listener directly.
         */
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, since the binding calls setValue only when the model is
            // non-null.
            this.value.currentOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to appointmentOrder.
            this.value.appointmentOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to unpayOrder.
            this.value.unpayOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to systemTest.
            this.value.systemTest(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.incomeMoney
        flag 1 (0x2L): viewModel.onlineTime
        flag 2 (0x4L): viewModel.todayOrder
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
