/*
 * Binds the promotion screen to a PromotionViewModel. The view model's invitePerson text is shown
 * in tvInvitePerson, and a TextView's click is sent to saveInvitePic. setViewModel and field
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits and updates the click listener and the text as the masks allow.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityPromotionBindingImpl extends ActivityPromotionBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 7 are the five ImageViews, which have no binding expression and are found by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_invite_friend, 3);
        sViewsWithIds.put(R.id.iv_arrow_one, 4);
        sViewsWithIds.put(R.id.iv_sign_up_driver, 5);
        sViewsWithIds.put(R.id.iv_arrow_two, 6);
        sViewsWithIds.put(R.id.iv_invite_pic, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelSaveInvitePicAndroidViewViewOnClickListener;

    public ActivityPromotionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 8 slots: 0 to 2 are the root and the two bound TextViews, and 3 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: the view model under id 0 and its invitePerson under id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the binding tags now that mapBindings has found these views.
        this.tvInvitePerson.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit 0x4, which lies in both masks used in
                // executeBindings, so every binding refreshes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the viewModel variable id; any other id is rejected with false.
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.mine.viewmodel.PromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.mine.viewmodel.PromotionViewModel ViewModel) {
        // Observes the view model under id 0, which routes its changes to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in masks 0x5 and 0x7, so both the click listener and the text are
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 is the view model and 1 is invitePerson.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.driver.mvvm.mine.viewmodel.PromotionViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelInvitePerson((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.mine.viewmodel.PromotionViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the view model dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvitePerson(android.databinding.ObservableField<java.lang.String> ViewModelInvitePerson, int fieldId) {
        // A value change of invitePerson arrives with field id 0 and sets bit 0x2, which only
        // touches the text binding.
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock, so changes during the pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInvitePersonGet = null;
        com.vellalor.driver.mvvm.mine.viewmodel.PromotionViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSaveInvitePicAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelInvitePerson = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: an invitePerson change alone leaves 0x2, and 0x2 & 0x5 is zero, so the
            // listener is left alone. A new view model (0x1) or a full pass (0x4) retargets it.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {



                    // read viewModel::saveInvitePic
                    viewModelSaveInvitePicAndroidViewViewOnClickListener = (((mViewModelSaveInvitePicAndroidViewViewOnClickListener == null) ? (mViewModelSaveInvitePicAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSaveInvitePicAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // invitePerson is re-read on any of the three bits, since the outer 0x7 test is its
            // only guard.
            if (viewModel != null) {
                    // read viewModel.invitePerson
                    viewModelInvitePerson = viewModel.getInvitePerson();
            }
            // Keeps id 1 pointed at the current view model's invitePerson field.
            updateRegistration(1, viewModelInvitePerson);
            if (viewModelInvitePerson != null) {
                // read viewModel.invitePerson.get()
                viewModelInvitePersonGet = viewModelInvitePerson.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Gets a null listener when the view model is null, which leaves the view with no
            // click handler.
            this.mboundView2.setOnClickListener(viewModelSaveInvitePicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Shows null text when the view model or invitePerson is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvitePerson, viewModelInvitePersonGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to. executeBindings sets it before attaching.
         */
        private com.vellalor.driver.mvvm.mine.viewmodel.PromotionViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.mine.viewmodel.PromotionViewModel value) {
            this.value = value;
            // null in gives null out, so no listener is attached without a view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to saveInvitePic.
            this.value.saveInvitePic(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.invitePerson
        flag 2 (0x4L): null
    flag mapping end*/
}
