/*
 * Binds a FaceEntryViewModel to the face entry layout, where the only bindings are three click
 * handlers: btnTake calls takeAPhoto, btnRe calls reTakeAPhoto and btnOk calls ok. The view model
 * is observed under local field 0, and replacing it, or a whole-object change on it, sets bit 0x1,
 * while invalidateAll sets 0x2. executeBindings takes and clears these bits under the lock and, if
 * either is set, rebuilds the cached listeners and attaches them. cameraView is found by id and
 * gets no bindings.
 */
package com.vellalor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.main.viewmodel.FaceEntryViewModel;

import io.fotoapparat.view.CameraView;

public class ActivityFaceEntryBindingImpl extends ActivityFaceEntryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // camera_view has no binding tag, so it is found by id and placed in slot 4, after the
        // tagged views in slots 0–3.
        sViewsWithIds.put(R.id.camera_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl2 mViewModelOkAndroidViewViewOnClickListener;
    /**
     * executeBindings creates each of these cached listeners the first time it is needed and
     * reuses it later, swapping only the view model inside.
     */
    private OnClickListenerImpl1 mViewModelReTakeAPhotoAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelTakeAPhotoAndroidViewViewOnClickListener;

    public ActivityFaceEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, indexed as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFaceEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the single observable slot, used for the view model; each cast
        // must match the view type in the layout.
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (CameraView) bindings[4]
            );
        // These tags were only needed while mapBindings looked the views up, so they are reset to
        // null.
        this.btnOk.setTag(null);
        this.btnRe.setTag(null);
        this.btnTake.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after all fields are assigned, since it schedules executeBindings, which uses
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2, which the 0x3 mask in
                // executeBindings covers, so the next pass attaches all listeners.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id accepted; any other returns false so the caller knows nothing
        // was set.
        if (19 == variableId) {
            setViewModel((FaceEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FaceEntryViewModel ViewModel) {
        // Slot 0 now observes the new view model and drops any observer on the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object that its viewModel property changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FaceEntryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FaceEntryViewModel ViewModel, int fieldId) {
        // Only whole-object notifications (id 0) mark the view model dirty; changes under a
        // specific property id return false, as nothing here reads its properties.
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
        // Reading and clearing in one locked step means a change that arrives during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaceEntryViewModel viewModel = mViewModel;
        View.OnClickListener viewModelOkAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelReTakeAPhotoAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelTakeAPhotoAndroidViewViewOnClickListener = null;

        // 0x3 covers bit 0x1 (view model) and bit 0x2 (full invalidate); with no view model the
        // three locals stay null and the buttons lose their handlers.
        if ((dirtyFlags & 0x3L) != 0) {



                // Reached only with a non-null view model, so setValue returns the cached listener
                // itself, now pointing at this view model.
                if (viewModel != null) {
                    // read viewModel::takeAPhoto
                    viewModelTakeAPhotoAndroidViewViewOnClickListener = (((mViewModelTakeAPhotoAndroidViewViewOnClickListener == null) ? (mViewModelTakeAPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelTakeAPhotoAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::reTakeAPhoto
                    viewModelReTakeAPhotoAndroidViewViewOnClickListener = (((mViewModelReTakeAPhotoAndroidViewViewOnClickListener == null) ? (mViewModelReTakeAPhotoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelReTakeAPhotoAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::ok
                    viewModelOkAndroidViewViewOnClickListener = (((mViewModelOkAndroidViewViewOnClickListener == null) ? (mViewModelOkAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOkAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Listener classes and buttons do not pair by number: btnOk gets OnClickListenerImpl2,
            // btnRe gets OnClickListenerImpl1 and btnTake gets OnClickListenerImpl.
            this.btnOk.setOnClickListener(viewModelOkAndroidViewViewOnClickListener);
            this.btnRe.setOnClickListener(viewModelReTakeAPhotoAndroidViewViewOnClickListener);
            this.btnTake.setOnClickListener(viewModelTakeAPhotoAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FaceEntryViewModel value;
        public OnClickListenerImpl setValue(FaceEntryViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on unchanged; value is non-null whenever this listener is
            // attached.
            this.value.takeAPhoto(arg0); 
        }
    }
    /**
     * Same pattern, with clicks going to reTakeAPhoto.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private FaceEntryViewModel value;
        public OnClickListenerImpl1 setValue(FaceEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.reTakeAPhoto(arg0); 
        }
    }
    /**
     * Same pattern, with clicks going to ok.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private FaceEntryViewModel value;
        public OnClickListenerImpl2 setValue(FaceEntryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.ok(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
