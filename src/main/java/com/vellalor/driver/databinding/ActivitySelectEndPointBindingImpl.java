/*
 * Binds the select-end-point screen to a SelectEndPointViewModel so that a tap on the toolbar's
 * left image calls the model's close method. The constructor maps six views into an array and
 * passes the five child views to the parent. It then marks the binding dirty so a first pass runs.
 * setViewModel registers the model in observable slot 0, sets bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, points one cached listener at the
 * current model and sets it on the image, or sets null when there is no model.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.viewmodel.SelectEndPointViewModel;

public class ActivitySelectEndPointBindingImpl extends ActivitySelectEndPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views that carry an id are listed, at indexes 2–5; index 0 is the root and index 1
        // the toolbar image, which the binding reaches without an id entry.
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.et_target_location, 3);
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.rv_end_point, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;

    public ActivitySelectEndPointBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root, the toolbar image and the four views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySelectEndPointBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; slot 0 holds the view model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.amap.api.maps.MapView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Dropping the tags the layout used to mark these views for binding leaves the views with
        // no tag.
        this.mboundView0.setTag(null);
        this.toolbarLeftIv.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass runs even before any view model is set,
        // leaving the toolbar image with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing pending bits with 0x2 loses nothing, because executeBindings tests 0x1
                // and 0x2 together through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; only executeBindings zeroes the field.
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
            setViewModel((SelectEndPointViewModel) variable);
        }
        else {
            // Any id other than 19 returns false, so a caller can tell the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectEndPointViewModel ViewModel) {
        // Registers the new model in slot 0, replacing whatever was there, so the model's
        // whole-object change events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property (id 19) changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot returns false, meaning no
                // rebind is needed.
                return onChangeViewModel((SelectEndPointViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole object) sets 0x1 and returns true; a change to one property
     * returns false, since no expression here reads a single property.
     */
    private boolean onChangeViewModel(SelectEndPointViewModel ViewModel, int fieldId) {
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
        // Copying and clearing under one lock means a bit set by another thread after this point
        // schedules a fresh pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.driver.mvvm.order.viewmodel.SelectEndPointViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            

                // With a null model the local listener stays null, so the toolbar image loses its
                // click handler below.
                if (viewModel != null) {
                    // read viewModel::close(View)
                    {
                        // The listener object is created once and reused on later passes; only the
                        // model it points to changes.
                        if (mViewModelCloseAndroidViewViewOnClickListener == null) {
                            viewModelCloseAndroidViewViewOnClickListener = mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns this for the non-null model checked above, so the local
                        // holds the cached listener.
                        viewModelCloseAndroidViewViewOnClickListener = mViewModelCloseAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarLeftIv.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SelectEndPointViewModel value;
        /**
         * Returns itself only for a non-null model and null otherwise, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(SelectEndPointViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's close method.
            this.value.close(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
