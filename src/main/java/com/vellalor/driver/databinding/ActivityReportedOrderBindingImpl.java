/*
 * Connects one activity layout to a ReportedOrderViewModel. Four observable string fields of the
 * view model fill four text views, and five click targets pass taps on to view-model methods.
 * Change notifications only set bits in mDirtyFlags, and requestRebind later runs executeBindings.
 * That method takes and clears the bits and refreshes just the views whose masks match. Setting a
 * new view model or calling invalidateAll sets bits that match every mask, so all texts and
 * listeners are redone, and the five listener classes are created once and then re-pointed at the
 * current view model.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityReportedOrderBindingImpl extends ActivityReportedOrderBinding {

    /**
     * No layouts are included, so mapBindings has nothing extra to place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id go into slots 10 to 14 of the bindings array. The slots below
        // 10 hold views located through binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_price, 10);
        sViewsWithIds.put(R.id.iv_right_arrow, 11);
        sViewsWithIds.put(R.id.iv_car_type, 12);
        sViewsWithIds.put(R.id.iv_car_number, 13);
        sViewsWithIds.put(R.id.iv_car_remark, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOffLinePayAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOtherInfoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelAddOtherPriceAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelAddGoldCardAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelOnLinePayAndroidViewViewOnClickListener;

    public ActivityReportedOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, which covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityReportedOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that updateRegistration fills and
        // onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Each view's binding tag is cleared once the view has been placed in its slot.
        this.llAddGoldCard.setTag(null);
        this.llAddOtherFee.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvOnLinePay.setTag(null);
        // Stores this binding on the root view so that later lookups of a binding for the same
        // root find this instance.
        setRootTag(root);
        // The field initializer has already set every bit. invalidateAll narrows that to 0x20,
        // which every mask in executeBindings still includes, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any other id, so a caller can tell that the variable does not belong to
     * this layout. A value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the variable id of the view model
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel ViewModel) {
        // Slot 4 observes the view model itself, so its whole-object changes reach
        // onChangeViewModel. A null argument leaves the slot with no listener.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its view-model property changed. requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Runs when an object observed in slot localFieldId reports a change and sends it to the
     * handler for that slot. Unknown slots return false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoldMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDriverLicence((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDriverRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDriverCarModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoldMoney(android.databinding.ObservableField<java.lang.String> ViewModelGoldMoney, int fieldId) {
        // Only fieldId 0 marks the gold-money text dirty, since 0 is the whole-value change an
        // ObservableField reports when set. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverLicence(android.databinding.ObservableField<java.lang.String> ViewModelDriverLicence, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverRemark(android.databinding.ObservableField<java.lang.String> ViewModelDriverRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverCarModel(android.databinding.ObservableField<java.lang.String> ViewModelDriverCarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel ViewModel, int fieldId) {
        // A whole-object change of the view model sets 0x10, which every mask below includes, so
        // all four texts and all listeners are read again.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets a later pass of its own instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelGoldMoneyGet = null;
        // The view model is read once, so the whole pass works with the same instance.
        com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel ViewModel = mViewModel;
        java.lang.String ViewModelDriverLicenceGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelDriverLicence = null;
        java.lang.String ViewModelDriverRemarkGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelDriverRemark = null;
        android.databinding.ObservableField<java.lang.String> ViewModelGoldMoney = null;
        OnClickListenerImpl3 viewModelAddGoldCardAndroidViewViewOnClickList = null;
        android.databinding.ObservableField<java.lang.String> ViewModelDriverCarModel = null;
        java.lang.String ViewModelDriverCarModelGet = null;
        OnClickListenerImpl viewModelOffLinePayAndroidViewViewOnClickListe = null;
        OnClickListenerImpl1 viewModelOtherInfoAndroidViewViewOnClickLis = null;
        OnClickListenerImpl2 viewModelAddOtherPriceAndroidViewViewOnClickLi = null;
        OnClickListenerImpl4 viewModelOnLinePayAndroidViewViewOnClickListener = null;

        // 0x3f is the union of all six flags, so with none set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Listeners depend only on which view model is bound, so only 0x10 and 0x20
                // rebuild them. With a null view model the locals stay null, and the
                // setOnClickListener calls below remove the listeners.
                if ((dirtyFlags & 0x30L) != 0) {
                    if(ViewModel != null) {
                        if (mViewModelOffLinePayAndroidViewViewOnClickListener == null) {
                            mViewModelOffLinePayAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // read (ViewModel::offLinePay)::android.view.View
                        viewModelOffLinePayAndroidViewViewOnClickListe = mViewModelOffLinePayAndroidViewViewOnClickListener.setValue(ViewModel);

                        if (mViewModelOtherInfoAndroidViewViewOnClickListener == null) {
                            mViewModelOtherInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        // read (ViewModel::otherInfo)::android.view.View
                        viewModelOtherInfoAndroidViewViewOnClickLis = mViewModelOtherInfoAndroidViewViewOnClickListener.setValue(ViewModel);

                        if (mViewModelAddOtherPriceAndroidViewViewOnClickListener == null) {
                            mViewModelAddOtherPriceAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        }
                        // read (ViewModel::addOtherPrice)::android.view.View
                        viewModelAddOtherPriceAndroidViewViewOnClickLi = mViewModelAddOtherPriceAndroidViewViewOnClickListener.setValue(ViewModel);

                        if (mViewModelAddGoldCardAndroidViewViewOnClickListener == null) {
                            mViewModelAddGoldCardAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                        }
                        // read (ViewModel::addGoldCard)::android.view.View
                        viewModelAddGoldCardAndroidViewViewOnClickList = mViewModelAddGoldCardAndroidViewViewOnClickListener.setValue(ViewModel);

                        if (mViewModelOnLinePayAndroidViewViewOnClickListener == null) {
                            mViewModelOnLinePayAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                        }
                        // read (ViewModel::onLinePay)::android.view.View
                        viewModelOnLinePayAndroidViewViewOnClickListener = mViewModelOnLinePayAndroidViewViewOnClickListener.setValue(ViewModel);
                    }
                }
                // Example: a goldMoney change sets 0x1. 0x1 & 0x31 is nonzero, so this block runs.
                // 0x1 & 0x30, 0x32, 0x34 and 0x38 are all zero, so only mboundView2 is updated.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.goldMoney
                        ViewModelGoldMoney = ViewModel.getGoldMoney();
                    }
                    // Points slot 0 at the field the view model holds now. If the view model
                    // swapped in a new ObservableField, changes to the new one are heard and the
                    // old one stops triggering this binding.
                    updateRegistration(0, ViewModelGoldMoney);
                    if (ViewModelGoldMoney != null) {
                        // read ViewModel.goldMoney.get()
                        ViewModelGoldMoneyGet = ViewModelGoldMoney.get();
                    }
                }
                // The licence text in slot 1, the remark in slot 2 and the car model in slot 3
                // follow the same pattern, each guarded by its own flag combined with 0x30.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.driverLicence
                        ViewModelDriverLicence = ViewModel.getDriverLicence();
                    }
                    updateRegistration(1, ViewModelDriverLicence);
                    if (ViewModelDriverLicence != null) {
                        // read ViewModel.driverLicence.get()
                        ViewModelDriverLicenceGet = ViewModelDriverLicence.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.driverRemark
                        ViewModelDriverRemark = ViewModel.getDriverRemark();
                    }
                    updateRegistration(2, ViewModelDriverRemark);
                    if (ViewModelDriverRemark != null) {
                        // read ViewModel.driverRemark.get()
                        ViewModelDriverRemarkGet = ViewModelDriverRemark.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.driverCarModel
                        ViewModelDriverCarModel = ViewModel.getDriverCarModel();
                    }
                    updateRegistration(3, ViewModelDriverCarModel);
                    if (ViewModelDriverCarModel != null) {
                        // read ViewModel.driverCarModel.get()
                        ViewModelDriverCarModelGet = ViewModelDriverCarModel.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Views are written only after every value has been read. Each write uses the same
            // mask as the read that produced its value, so a skipped read never overwrites a view
            // with a null local.
            this.llAddGoldCard.setOnClickListener(viewModelAddGoldCardAndroidViewViewOnClickList);
            this.llAddOtherFee.setOnClickListener(viewModelAddOtherPriceAndroidViewViewOnClickLi);
            this.mboundView4.setOnClickListener(viewModelOtherInfoAndroidViewViewOnClickLis);
            this.mboundView9.setOnClickListener(viewModelOffLinePayAndroidViewViewOnClickListe);
            this.tvOnLinePay.setOnClickListener(viewModelOnLinePayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // When the field or the view model is null, null is passed on to the text view.
            TextViewBindingAdapter.setText(this.mboundView2, ViewModelGoldMoneyGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, ViewModelDriverCarModelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, ViewModelDriverLicenceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, ViewModelDriverRemarkGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel value;
        /**
         * Stores the view model and returns this listener, or returns null when the view model is
         * null. As executeBindings uses it, a view is given this listener only while value is
         * non-null.
         */
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tap and the tapped view to the view model's offLinePay.
            this.value.offLinePay(view);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to otherInfo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.otherInfo(view);
        }
    }
    /**
     * Same shape, forwarding to addOtherPrice.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.addOtherPrice(view);
        }
    }
    /**
     * Same shape, forwarding to addGoldCard.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.addGoldCard(view);
        }
    }
    /**
     * Same shape, forwarding to onLinePay.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel value;
        public OnClickListenerImpl4 setValue(com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLinePay(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goldMoney
        flag 1 (0x2L): viewModel.driverLicence
        flag 2 (0x4L): viewModel.driverRemark
        flag 3 (0x8L): viewModel.driverCarModel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
