/*
 * Keeps the login layout in sync with a LoginViewModel through a dirty bit mask. Setting the view
 * model, a change notified by one of the three observed objects, or invalidateAll each OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the mask under
 * the lock, clears it, and redoes only the work whose bits are set: re-reading and re-observing
 * the username and password fields, pushing their text into the two EditTexts, and reattaching the
 * click listeners. The two inverse listeners carry edits back from the EditTexts into the same
 * fields, which gives two-way binding.
 */
package com.vellalor.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.BR;
import com.vellalor.driver.R;

/**
 * Binds a LoginViewModel to activity_login: etPhone and etVerifyCode are two-way bound to username and
 * password; the code text asks for an SMS code, the sign-in text logs in and the last text opens registration.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is left empty, so every bound view is found through its binding tag rather than
        // by id.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelAcquireVerifyCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClickSignInAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelRegisterUserAndroidViewViewOnClickListener;
    /**
     * Runs when etPhone's text changes and writes the text into viewModel.username. With no view
     * model or no username field, the edit is dropped.
     */
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.getUsername().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> field = viewModel.getUsername();
                if (field != null) {
                    field.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the phone listener, but for etVerifyCode and viewModel.password.
     */
    private android.databinding.InverseBindingListener etVerifyCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.getPassword().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> field = viewModel.getPassword();
                if (field != null) {
                    field.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array: index 0 is the root, 1 to 3 go to the base
        // class, and 4 and 5 are the two click-only TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, local ids 0 to 2, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.etPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvVerifyCode.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit, so the first executeBindings also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough because 0x8 lies inside the 0xc, 0xd and
                // 0xe masks. One pass with 0x8 set therefore redoes the listeners, both texts and
                // the watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value before the constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false so the caller can tell the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel viewModel) {
        // Observes the new view model under local id 2 and drops the observer on the previous one.
        // Passing null only unregisters.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc, 0xd and 0xe masks. For example, a new view model gives
            // dirty flags 0x4, which refreshes the click listeners and both texts but not the
            // watchers, since 0x4 & 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration indexes: 0 is username, 1 is password, 2 is
        // the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsername(android.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        // ObservableField.set notifies with BR._all, so this marks the username bit. Any other id
        // is ignored, and the method returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel ViewModel, int fieldId) {
        // Only a whole-object change on the view model marks bit 0x4. Notifications about a single
        // property id return false and trigger no rebind.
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
            // The snapshot is taken and cleared under the lock, so a change made during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        java.lang.String viewModelUsernameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        OnClickListenerImpl viewModelAcquireVerifyCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnClickSignInAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelRegisterUserAndroidViewViewOnClickListener = null;

        // 0xf is the union of all four bits. When none is set, every block below is skipped.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc means either the view model changed (0x4) or everything was invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                // The listener holders are created once and then rebound to the current view
                // model. With a null view model the locals stay null, so the views below get no
                // click listener.
                if (viewModel != null) {
                    // read viewModel::acquireVerifyCode
                    viewModelAcquireVerifyCodeAndroidViewViewOnClickListener = (((mViewModelAcquireVerifyCodeAndroidViewViewOnClickListener == null) ? (mViewModelAcquireVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAcquireVerifyCodeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClickSignIn
                    viewModelOnClickSignInAndroidViewViewOnClickListener = (((mViewModelOnClickSignInAndroidViewViewOnClickListener == null) ? (mViewModelOnClickSignInAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickSignInAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::registerUser
                    viewModelRegisterUserAndroidViewViewOnClickListener = (((mViewModelRegisterUserAndroidViewViewOnClickListener == null) ? (mViewModelRegisterUserAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelRegisterUserAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0xd is username, view model or invalidate. For example, username.set("138") sets
            // only 0x1, so only this block and the etPhone text update run.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();
                }
                // This runs even when the field is null, so the observer on a previous username
                // field is removed.
                updateRegistration(0, viewModelUsername);
                if (viewModelUsername != null) {
                    // read viewModel.username.get()
                    viewModelUsernameGet = viewModelUsername.get();
                }
            }
            // 0xe is password, view model or invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(1, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter leaves the view unchanged when the text already matches, which stops a
            // watcher, field, setText loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are installed only on the 0x8 bit, which invalidateAll sets, so they
            // are not added again on every value change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // These run on the same 0xc bits that rebuilt the listener locals, so all three views
            // always get either the current holders or null together.
            this.tvVerifyCode.setOnClickListener(viewModelAcquireVerifyCodeAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelOnClickSignInAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelRegisterUserAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel value) {
            this.value = value;
            // Returning null for a null value means the view gets no listener, rather than a
            // listener that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.acquireVerifyCode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSignIn(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.registerUser(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
