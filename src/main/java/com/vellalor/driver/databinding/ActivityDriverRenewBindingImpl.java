/*
 * Binds a DriverRenewViewModel to the driver renew layout. Four text views show the recharge type,
 * recharge money, fee tip and maturity; three Integer fields set the visibility of two pairs of
 * sections and of the confirm button; three views send clicks to the view model's confirmPay,
 * alipay and wxPay. Each ObservableField, and the view model itself, is registered under a local
 * field id with updateRegistration, so a change reaches onFieldChange and sets one bit in
 * mDirtyFlags. executeBindings later takes and clears all bits at once, re-reads only the values
 * whose masks match and writes them to the views. Every access to mDirtyFlags is under
 * synchronized(this).
 */
package com.vellalor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.mine.viewmodel.DriverRenewViewModel;

public class ActivityDriverRenewBindingImpl extends ActivityDriverRenewBinding  {

    /**
     * No layouts are included here, so mapBindings gets null and collects no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views found by id rather than by tag; here these
     * are slots 12, 13 and 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12–14 come after the tagged views in slots 0–11, which is why mapBindings is asked
        // for 15 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.imageView4, 13);
        sViewsWithIds.put(R.id.textView6, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shown or hidden together with mboundView8, both driven by showAlipay.
     */
    @NonNull
    private final View mboundView10;
    /**
     * Shown or hidden together with mboundView7, both driven by showWx.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Follows showWx along with mboundView5.
     */
    @NonNull
    private final View mboundView7;
    /**
     * Follows showAlipay along with mboundView10.
     */
    @NonNull
    private final LinearLayout mboundView8;
    // variables
    private OnClickListenerImpl mViewModelConfirmPayAndroidViewViewOnClickListener;
    /**
     * executeBindings creates each of these cached listeners the first time it is needed and
     * reuses it on later rebinds; only the view model it points to is swapped through setValue.
     */
    private OnClickListenerImpl1 mViewModelAlipayAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelWxPayAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view tree once and fills a 15-slot array, indexed as the private
     * constructor expects.
     */
    public ActivityDriverRenewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observable slots, matching local field ids 0–7 in
     * updateRegistration and onFieldChange; each cast must match the view type in the layout or a
     * ClassCastException follows.
     */
    private ActivityDriverRenewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (TextView) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (View) bindings[12]
            );
        // Once mapBindings has placed each tagged view in the array, its tag is no longer needed
        // and is reset to null.
        this.driverType.setTag(null);
        this.ivAlipay.setTag(null);
        this.ivWxPay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textView11.setTag(null);
        this.tvConfirmPay.setTag(null);
        this.tvFeeTip.setTag(null);
        this.tvMaturity.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Comes last, after every view field is assigned, because it schedules executeBindings,
        // which writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing replaces the all-ones initial value with bit 0x100;
                // every mask in executeBindings includes 0x100, so the next pass still refreshes
                // every view.
                mDirtyFlags = 0x100L;
        }
        // requestRebind does not bind at once; it schedules executeBindings for a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, as there are no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id this binding accepts; any other id returns false so the
        // caller can tell the variable was not applied.
        if (19 == variableId) {
            setViewModel((DriverRenewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DriverRenewViewModel ViewModel) {
        // Slot 7 now observes the new view model, and any observer on a previous one is dropped;
        // with null, the old observer is simply removed.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask in executeBindings, so a new view model re-reads every
            // field, re-registers every ObservableField and rebuilds the click listeners.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding object that its viewModel property changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0–6 are the view model's
        // ObservableFields, in the order executeBindings registers them, and 7 is the view model
        // itself.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDriverRechargeType((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRechargeMoney((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeViewModelFeeTip((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowWx((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMaturity((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowConfirmPay((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowAlipay((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModel((DriverRenewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDriverRechargeType(ObservableField<String> ViewModelDriverRechargeType, int fieldId) {
        // Only fieldId 0, the id ObservableField.set notifies with, marks the field dirty; any
        // other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRechargeMoney(ObservableField<SpannableStringBuilder> ViewModelRechargeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeeTip(ObservableField<String> ViewModelFeeTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWx(ObservableField<Integer> ViewModelShowWx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaturity(ObservableField<String> ViewModelMaturity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConfirmPay(ObservableField<Integer> ViewModelShowConfirmPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAlipay(ObservableField<Integer> ViewModelShowAlipay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DriverRenewViewModel ViewModel, int fieldId) {
        // A change reported under a specific property id of the view model is ignored, because
        // each displayed value is observed through its own ObservableField.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change that arrives while views are
        // being written sets fresh bits and is applied in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0, so with no view model each text is set to null, each
        // visibility to 0 (View.VISIBLE) and each click listener to null.
        String viewModelDriverRechargeTypeGet = null;
        DriverRenewViewModel viewModel = mViewModel;
        SpannableStringBuilder viewModelRechargeMoneyGet = null;
        View.OnClickListener viewModelAlipayAndroidViewViewOnClickListener = null;
        String viewModelFeeTipGet = null;
        String viewModelMaturityGet = null;
        int viewModelShowWxGetValueInt1 = 0;
        Integer viewModelShowWxGet = null;
        ObservableField<Integer> viewModelShowConfirmPay = null;
        View.OnClickListener viewModelConfirmPayAndroidViewViewOnClickListener = null;
        ObservableField<SpannableStringBuilder> viewModelRechargeMoney = null;
        Integer viewModelShowConfirmPayGet = null;
        View.OnClickListener viewModelWxPayAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelMaturity = null;
        Integer viewModelShowAlipayGet = null;
        ObservableField<String> viewModelDriverRechargeType = null;
        ObservableField<String> viewModelFeeTip = null;
        ObservableField<Integer> viewModelShowWx = null;
        ObservableField<Integer> viewModelShowAlipay = null;
        int viewModelShowAlipayGetValueInt1 = 0;
        int viewModelShowConfirmPayGetValueInt1 = 0;

        // 0x1ff is the union of all nine bits; each inner block then tests its own field bit
        // together with 0x80 (view model replaced) and 0x100 (full invalidate).
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is field bit 0x1 plus 0x80 and 0x100. Example: a set on feeTip raises only
            // 0x4, so of all masks only 0x184 matches and only tvFeeTip is re-read and rewritten.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverRechargeType
                        viewModelDriverRechargeType = viewModel.getDriverRechargeType();
                    }
                    // Runs even when the field is null, so an observer left on the previous view
                    // model's ObservableField is removed.
                    updateRegistration(0, viewModelDriverRechargeType);


                    if (viewModelDriverRechargeType != null) {
                        // read viewModel.driverRechargeType.get()
                        viewModelDriverRechargeTypeGet = viewModelDriverRechargeType.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeMoney
                        viewModelRechargeMoney = viewModel.getRechargeMoney();
                    }
                    updateRegistration(1, viewModelRechargeMoney);


                    if (viewModelRechargeMoney != null) {
                        // read viewModel.rechargeMoney.get()
                        viewModelRechargeMoneyGet = viewModelRechargeMoney.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feeTip
                        viewModelFeeTip = viewModel.getFeeTip();
                    }
                    updateRegistration(2, viewModelFeeTip);


                    if (viewModelFeeTip != null) {
                        // read viewModel.feeTip.get()
                        viewModelFeeTipGet = viewModelFeeTip.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWx
                        viewModelShowWx = viewModel.getShowWx();
                    }
                    updateRegistration(3, viewModelShowWx);


                    if (viewModelShowWx != null) {
                        // read viewModel.showWx.get()
                        viewModelShowWxGet = viewModelShowWx.get();
                    }


                    // safeUnbox turns a null Integer into 0, so an unset showWx leaves both
                    // sections at visibility 0, which is View.VISIBLE.
                    viewModelShowWxGetValueInt1 = android.databinding.ViewDataBinding.safeUnbox(viewModelShowWxGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maturity
                        viewModelMaturity = viewModel.getMaturity();
                    }
                    updateRegistration(4, viewModelMaturity);


                    if (viewModelMaturity != null) {
                        // read viewModel.maturity.get()
                        viewModelMaturityGet = viewModelMaturity.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showConfirmPay
                        viewModelShowConfirmPay = viewModel.getShowConfirmPay();
                    }
                    updateRegistration(5, viewModelShowConfirmPay);


                    if (viewModelShowConfirmPay != null) {
                        // read viewModel.showConfirmPay.get()
                        viewModelShowConfirmPayGet = viewModelShowConfirmPay.get();
                    }


                    // A null showConfirmPay likewise becomes 0 and leaves the confirm button
                    // visible.
                    viewModelShowConfirmPayGetValueInt1 = android.databinding.ViewDataBinding.safeUnbox(viewModelShowConfirmPayGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAlipay
                        viewModelShowAlipay = viewModel.getShowAlipay();
                    }
                    updateRegistration(6, viewModelShowAlipay);


                    if (viewModelShowAlipay != null) {
                        // read viewModel.showAlipay.get()
                        viewModelShowAlipayGet = viewModelShowAlipay.get();
                    }


                    // A null showAlipay likewise becomes 0, keeping both of its sections visible.
                    viewModelShowAlipayGetValueInt1 = android.databinding.ViewDataBinding.safeUnbox(viewModelShowAlipayGet);
            }
            // Listeners depend only on which view model is bound, so they are rebuilt on 0x80 or
            // 0x100 and never on a single field change.
            if ((dirtyFlags & 0x180L) != 0) {



                    // setValue returns null only for a null view model, and this branch runs only
                    // with a non-null one, so each local gets the cached listener aimed at the
                    // current view model.
                    if (viewModel != null) {
                        // read viewModel::confirmPay
                        viewModelConfirmPayAndroidViewViewOnClickListener = (((mViewModelConfirmPayAndroidViewViewOnClickListener == null) ? (mViewModelConfirmPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConfirmPayAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::alipay
                        viewModelAlipayAndroidViewViewOnClickListener = (((mViewModelAlipayAndroidViewViewOnClickListener == null) ? (mViewModelAlipayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAlipayAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::wxPay
                        viewModelWxPayAndroidViewViewOnClickListener = (((mViewModelWxPayAndroidViewViewOnClickListener == null) ? (mViewModelWxPayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelWxPayAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // From here on each view is written only when its mask matched, using the locals above, so
        // views whose values did not change keep their current state.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.driverType, viewModelDriverRechargeTypeGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With no view model all three locals are null, which removes any earlier click
            // handler from these views.
            this.ivAlipay.setOnClickListener(viewModelAlipayAndroidViewViewOnClickListener);
            this.ivWxPay.setOnClickListener(viewModelWxPayAndroidViewViewOnClickListener);
            this.tvConfirmPay.setOnClickListener(viewModelConfirmPayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The int goes straight to setVisibility, so showAlipay must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView10.setVisibility(viewModelShowAlipayGetValueInt1);
            this.mboundView8.setVisibility(viewModelShowAlipayGetValueInt1);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView5.setVisibility(viewModelShowWxGetValueInt1);
            this.mboundView7.setVisibility(viewModelShowWxGetValueInt1);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.textView11, viewModelRechargeMoneyGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // showConfirmPay must likewise hold one of View's visibility constants.
            this.tvConfirmPay.setVisibility(viewModelShowConfirmPayGetValueInt1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.tvFeeTip, viewModelFeeTipGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.tvMaturity, viewModelMaturityGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that clicks go to; setValue replaces it on a rebind, so no new listener
         * object is needed.
         */
        private DriverRenewViewModel value;
        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setOnClickListener and so clear the handler.
         */
        public OnClickListenerImpl setValue(DriverRenewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on unchanged; value is non-null whenever this listener is
            // attached, because setValue returns null otherwise.
            this.value.confirmPay(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but clicks go to alipay.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private DriverRenewViewModel value;
        public OnClickListenerImpl1 setValue(DriverRenewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.alipay(arg0); 
        }
    }
    /**
     * Same pattern again, with clicks going to wxPay.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private DriverRenewViewModel value;
        public OnClickListenerImpl2 setValue(DriverRenewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.wxPay(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.driverRechargeType
        flag 1 (0x2L): viewModel.rechargeMoney
        flag 2 (0x4L): viewModel.feeTip
        flag 3 (0x8L): viewModel.showWx
        flag 4 (0x10L): viewModel.maturity
        flag 5 (0x20L): viewModel.showConfirmPay
        flag 6 (0x40L): viewModel.showAlipay
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
