/*
 * Keeps the withdraw screen in step with a WithDrawViewModel. Three string ObservableFields
 * (balance, QR-code info and withdraw amount) feed text views, two click listeners forward to the
 * view model, and edits in the amount field are written back. setViewModel and each observed field
 * set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits and redoes only the work they cover. The bits are 0x1 qrCodeInfo,
 * 0x2 balance, 0x4 view model, 0x8 withDrawMoney, and 0x10 the full refresh from invalidateAll.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.mine.viewmodel.WithDrawViewModel;

public class ActivityWithDrawBindingImpl extends ActivityWithDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding expressions to bindings-array slots 6 to 10. The
        // tagged views take slots 1 to 5 and the root takes slot 0, which is why 11 slots are
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.driver_type, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.view3, 9);
        sViewsWithIds.put(R.id.view10, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelConfirmWithDrawAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on the first refresh that has a view model and are then
     * reused, refilled with the current view model each time.
     */
    private OnClickListenerImpl1 mViewModelSetQRCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etWithDrawMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the amount text changes, because executeBindings installs it as a text
        // watcher, and copies the text into viewModel.withDrawMoney. If the view model or that
        // field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.withDrawMoney.get()
            //         is viewModel.withDrawMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etWithDrawMoney);
            // localize variables for thread safety
            // viewModel.withDrawMoney != null
            boolean viewModelWithDrawMoneyJavaLangObjectNull = false;
            // viewModel.withDrawMoney
            android.databinding.ObservableField<java.lang.String> viewModelWithDrawMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.vellalor.driver.mvvm.mine.viewmodel.WithDrawViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWithDrawMoney = viewModel.getWithDrawMoney();

                viewModelWithDrawMoneyJavaLangObjectNull = (viewModelWithDrawMoney) != (null);
                if (viewModelWithDrawMoneyJavaLangObjectNull) {




                    // Setting the field notifies its observers, which marks bit 0x8 through
                    // onChangeViewModelWithDrawMoney and schedules a refresh of this EditText.
                    viewModelWithDrawMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any refresh runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityWithDrawBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots used with updateRegistration: 0 qrCodeInfo, 1
        // balance, 2 the view model and 3 withDrawMoney.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that marked these views for mapBindings.
        this.etWithDrawMoney.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView10.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is part of every mask in executeBindings, so all
                // views are rewritten and the text watcher is attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this binding uses for viewModel, the same value setViewModel passes to
        // notifyPropertyChanged. Other ids return false, so the caller can tell the variable was
        // not applied.
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.mine.viewmodel.WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.driver.mvvm.mine.viewmodel.WithDrawViewModel ViewModel) {
        // Makes the view model observable slot 2, replacing any earlier one, so its own change
        // notifications arrive through onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings except 0x10 includes 0x4, so a new view model rereads
            // all three fields and rebuilds both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each handler turns a change in
        // its slot into that slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrCodeInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBalance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((WithDrawViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelWithDrawMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeInfo(android.databinding.ObservableField<java.lang.String> ViewModelQrCodeInfo, int fieldId) {
        // Only fieldId 0, the whole-value notice that ObservableField.set sends, marks the field
        // dirty; other ids return false and leave the flags alone. The three handlers below follow
        // the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(android.databinding.ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(WithDrawViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithDrawMoney(android.databinding.ObservableField<java.lang.String> ViewModelWithDrawMoney, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWithDrawMoney = null;
        android.databinding.ObservableField<java.lang.String> viewModelQrCodeInfo = null;
        android.databinding.ObservableField<java.lang.String> viewModelBalance = null;
        WithDrawViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelConfirmWithDrawAndroidViewViewOnClickListener = null;
        java.lang.String viewModelWithDrawMoneyGet = null;
        OnClickListenerImpl1 viewModelSetQRCodeAndroidViewViewOnClickListener = null;
        java.lang.String viewModelQrCodeInfoGet = null;

        // 0x1f covers every bit. For example, after balance.set fires the flags are 0x2, so only
        // the 0x16 branch here and the textView8 update below run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners are built only for a full refresh or a new view model, and only when it is
            // non-null. Otherwise both locals stay null and the click listeners below are removed.
            if (((dirtyFlags & 0x14L) != 0) && (viewModel != null)) {
                // read viewModel::confirmWithDraw
                viewModelConfirmWithDrawAndroidViewViewOnClickListener = (((mViewModelConfirmWithDrawAndroidViewViewOnClickListener == null) ? (mViewModelConfirmWithDrawAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConfirmWithDrawAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::setQRCode
                viewModelSetQRCodeAndroidViewViewOnClickListener = (((mViewModelSetQRCodeAndroidViewViewOnClickListener == null) ? (mViewModelSetQRCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSetQRCodeAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeInfo
                        viewModelQrCodeInfo = viewModel.getQrCodeInfo();
                    }
                    // Registers slot 0 on the field object read now, so a replaced ObservableField
                    // is watched instead of the old one. If the view model or the field is null,
                    // null is registered and textView9 receives null.
                    updateRegistration(0, viewModelQrCodeInfo);

                    if (viewModelQrCodeInfo != null) {
                        // read viewModel.qrCodeInfo.get()
                        viewModelQrCodeInfoGet = viewModelQrCodeInfo.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.balance
                        viewModelBalance = viewModel.getBalance();
                    }
                    // Same pattern for balance in slot 1, feeding textView8.
                    updateRegistration(1, viewModelBalance);

                    if (viewModelBalance != null) {
                        // read viewModel.balance.get()
                        viewModelBalanceGet = viewModelBalance.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withDrawMoney
                        viewModelWithDrawMoney = viewModel.getWithDrawMoney();
                    }
                    // Slot 3 watches withDrawMoney, the field the inverse listener also writes.
                    updateRegistration(3, viewModelWithDrawMoney);

                    if (viewModelWithDrawMoney != null) {
                        // read viewModel.withDrawMoney.get()
                        viewModelWithDrawMoneyGet = viewModelWithDrawMoney.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWithDrawMoney, viewModelWithDrawMoneyGet);
        }
        // The text watcher is attached only on a full refresh, so it is not installed again on
        // each text change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWithDrawMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWithDrawMoneyandroidTextAttrChanged);
        }
        // Clicks on mboundView5 go to confirmWithDraw and clicks on textView10 go to setQRCode.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView5.setOnClickListener(viewModelConfirmWithDrawAndroidViewViewOnClickListener);
            this.textView10.setOnClickListener(viewModelSetQRCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewModelQrCodeInfoGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WithDrawViewModel value;
        /**
         * Returns this, or null when the view model is null, so the caller gets either a ready
         * listener or none.
         */
        public OnClickListenerImpl setValue(WithDrawViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmWithDraw(arg0);
        }
    }
    /**
     * Same rule as OnClickListenerImpl, but clicks are forwarded to setQRCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WithDrawViewModel value;
        public OnClickListenerImpl1 setValue(WithDrawViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setQRCode(arg0);
        }
    }
}
