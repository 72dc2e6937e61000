/*
 * Fills the account screen from an AccountViewModel and sends edits and clicks back to it.
 * setViewModel and observed changes set bits in mDirtyFlags and request a rebind; executeBindings
 * then takes and clears those bits and updates only the views each bit affects. The balance text
 * is bound both ways: executeBindings writes viewModel.balance into tvBalanceContent, and the
 * inverse listener copies edited text back into that field. Four small listener classes each hold
 * the view model and forward one click to one of its methods.
 */
package com.vellalor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.BR;
import com.vellalor.driver.R;

public class ActivityAccountBindingImpl extends ActivityAccountBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to slots 6 to 8 of the bindings array,
     * after slots 0 to 5, which hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.frameLayout, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl mViewModelAccountDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelAccountRechargeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelAccountWithdrawAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelFinishAndroidViewViewOnClickListener;

    public ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 9 slots, the highest index 8 plus one; the private
        // constructor then picks views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching slots 0 and 1 in onFieldChange;
        // the array indexes used here must line up with sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.driverType.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBalanceContent.setTag(null);
        this.tvRecharge.setTag(null);
        setRootTag(root);
        // Starting from flag 0x4 alone still runs every section of executeBindings, because each
        // mask tested there includes bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are replaced; 0x4 is enough
                // because it covers every update step.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false,
        // telling the caller the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel ViewModel) {
        // Registers the new model in observed slot 1, so its later _all notifications reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the balance field and rebuild all four click
            // listeners against this model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for viewModel.balance, 1 for the
        // view model itself; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(ObservableField<java.lang.String> ViewModelBalance, int fieldId) {
        // Only an all-properties change marks the balance dirty; ObservableField.set reports this
        // id, so each set on balance raises bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel ViewModel, int fieldId) {
        // Reacting only to _all means a notification for one named property of the view model does
        // not trigger a rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelBalance = null;
        com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel viewModel = mViewModel;
        java.lang.String viewModelBalanceGet = null;
        android.view.View.OnClickListener viewModelAccountRechargeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelFinishAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAccountWithdrawAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelAccountDetailsAndroidViewViewOnClickListener = null;

        // Any bit runs this block. Example: only balance changed gives 0x1, so 0x1 & 0x7 is
        // nonzero and the text is reread, while 0x1 & 0x6 is zero and the listeners stay as they
        // are.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel::getBalance
                    viewModelBalance = viewModel.getBalance();
                }
                // Registering slot 0 on every pass keeps observation on whichever balance object
                // the model returns now.
                updateRegistration(0, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.get()
                    viewModelBalanceGet = viewModelBalance.get();
                }
        }
        // Only bits 0x2 and 0x4, a new model or a full refresh, rebuild listeners; each listener
        // object is created once and afterwards only retargeted through setValue.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read (viewModel::accountDetails)
                    viewModelAccountDetailsAndroidViewViewOnClickListener = (((mViewModelAccountDetailsAndroidViewViewOnClickListener == null) ? (mViewModelAccountDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAccountDetailsAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::accountRecharge)
                    viewModelAccountRechargeAndroidViewViewOnClickListener = (((mViewModelAccountRechargeAndroidViewViewOnClickListener == null) ? (mViewModelAccountRechargeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAccountRechargeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::accountWithdraw)
                    viewModelAccountWithdrawAndroidViewViewOnClickListener = (((mViewModelAccountWithdrawAndroidViewViewOnClickListener == null) ? (mViewModelAccountWithdrawAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelAccountWithdrawAndroidViewViewOnClickListener).setValue(viewModel));
                    // read (viewModel::finish)
                    viewModelFinishAndroidViewViewOnClickListener = (((mViewModelFinishAndroidViewViewOnClickListener == null) ? (mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelFinishAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // With a null model every listener variable is still null here, so all four views have
        // their click listeners removed.
        if ((dirtyFlags & 0x6L) != 0) {

            this.driverType.setOnClickListener(viewModelAccountDetailsAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelAccountWithdrawAndroidViewViewOnClickListener);
            this.tvRecharge.setOnClickListener(viewModelAccountRechargeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvBalanceContent, viewModelBalanceGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 0x4 is set only by invalidateAll, so the watcher that feeds edits back through
            // the inverse listener is installed on a full refresh and not on each balance change.
            TextViewBindingAdapter.setTextWatcher(this.tvBalanceContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvBalanceContentandroidTextAttrChanged);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tvBalanceContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.balance.get()
            //         is viewModel.balance.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBalanceContent);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.balance != null
            boolean viewModelBalanceJavaLangObjectNull = false;
            // viewModel.balance
            ObservableField<java.lang.String> viewModelBalance = null;
            // viewModel
            com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBalance = viewModel.getBalance();

                viewModelBalanceJavaLangObjectNull = (viewModelBalance) != (null);
                if (viewModelBalanceJavaLangObjectNull) {




                    // Setting the field notifies slot 0, so this write raises bit 0x1 and leads to
                    // a rebind that writes the same text back into the view.
                    viewModelBalance.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the view's listener
            // instead of installing one that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.accountDetails(view); 
        }
    }
    /**
     * Forwards clicks on tvRecharge to accountRecharge.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.accountRecharge(view); 
        }
    }
    /**
     * Forwards clicks on the text view at slot 5 to accountWithdraw.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.accountWithdraw(view); 
        }
    }
    /**
     * Forwards clicks on the image view at slot 1 to finish.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.finish(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
