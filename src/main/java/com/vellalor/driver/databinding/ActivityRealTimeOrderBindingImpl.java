/*
 * Keeps the real-time order screen in step with its view model. Seven ObservableField<String>
 * values fill text views, and the view model's rejectOrder is wired to the reject button. Each
 * observable is registered in a numbered slot, and a change in slot n sets bit n of mDirtyFlags.
 * Bit 7 marks the view model itself and bit 8 marks a full invalidation. executeBindings takes and
 * clears those bits under the lock, then rereads and rewrites only the views whose mask overlaps
 * them. Slots are registered again on each pass, so swapping the view model or one of its fields
 * moves the observers to the new objects.
 */
package com.vellalor.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityRealTimeOrderBindingImpl extends ActivityRealTimeOrderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression, so mapBindings finds them by id and
        // puts them at indices 9 to 12 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 9);
        sViewsWithIds.put(R.id.fl_info, 10);
        sViewsWithIds.put(R.id.tv_accept_order, 11);
        sViewsWithIds.put(R.id.count_down, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * These text views have expressions but no field in the base class. Index 3 shows travelModel
     * and index 7 shows source.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mViewModelRejectOrderAndroidViewViewOnClickListener;

    public ActivityRealTimeOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array, indices 0 to 12, which the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRealTimeOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 local fields match registration slots 0 to 7, which onFieldChange switches on.
        super(bindingComponent, root, 8
            , (com.vellalor.driver.widget.CircleCountDownView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (com.amap.api.maps.MapView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.vellalor.driver.widget.ScrollTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark a bound view. Only views with expressions are
        // tagged this way, so map, flInfo, tvAcceptOrder and countDown are not cleared.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDistance.setTag(null);
        this.tvEndLocation.setTag(null);
        this.tvPremium.setTag(null);
        this.tvRejectOrder.setTag(null);
        this.tvStartLocation.setTag(null);
        this.tvStartTime.setTag(null);
        // Lets a later lookup by the root view find this binding instance.
        setRootTag(root);
        // Forces the first pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 is set alone here, yet every mask in executeBindings includes 0x100, so
                // the next pass rereads and rewrites every view.
                mDirtyFlags = 0x100L;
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
        // 19 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id is left unset and returns false.
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.RealTimeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.RealTimeOrderViewModel ViewModel) {
        // Slot 7 watches the view model object itself, so its own change notifications reach
        // onChangeViewModel.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x80, so a new view model, or null, refreshes
            // every view and the reject listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The return value tells the caller
        // whether this change dirtied the binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSource((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelStartLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPremium((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTravelModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEndLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.RealTimeOrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on. It sets this field's single dirty bit and returns true. Any
     * other id returns false and no bit changes.
     */
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSource(android.databinding.ObservableField<java.lang.String> ViewModelSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(android.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartLocation(android.databinding.ObservableField<java.lang.String> ViewModelStartLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPremium(android.databinding.ObservableField<java.lang.String> ViewModelPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelModel(android.databinding.ObservableField<java.lang.String> ViewModelTravelModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndLocation(android.databinding.ObservableField<java.lang.String> ViewModelEndLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 7, which overlaps every mask, so one notification from the view model rereads all
     * seven fields.
     */
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.RealTimeOrderViewModel ViewModel, int fieldId) {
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
        // The bits are taken and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and so causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelSourceGet = null;
        java.lang.String viewModelDistanceGet = null;
        // mViewModel is read once, so the whole pass works on one view model even if setViewModel
        // runs at the same time.
        com.vellalor.driver.mvvm.order.viewmodel.RealTimeOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelStartLocationGet = null;
        java.lang.String viewModelPremiumGet = null;
        java.lang.String viewModelTravelModelGet = null;
        java.lang.String viewModelEndLocationGet = null;
        OnClickListenerImpl viewModelRejectOrderAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine flags. Without any of them, no observable is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the startTime bit plus the view-model and invalidate bits. Example: a
            // premium change sets only 0x10, and 0x10 & 0x181 = 0, so this block is skipped. Since
            // 0x10 & 0x190 = 0x10, only premium is reread.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.startTime
                    android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
                    if (viewModel != null) {
                        viewModelStartTime = viewModel.getStartTime();
                    }
                    // Registration happens even when the field is null. This puts the current
                    // field object into slot 0 in place of whatever was watched before.
                    updateRegistration(0, viewModelStartTime);
                    if (viewModelStartTime != null) {
                        // If there is no view model or no field, the value stays null and the text
                        // view is given null.
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.source
                    android.databinding.ObservableField<java.lang.String> viewModelSource = null;
                    if (viewModel != null) {
                        viewModelSource = viewModel.getSource();
                    }
                    updateRegistration(1, viewModelSource);
                    if (viewModelSource != null) {
                        viewModelSourceGet = viewModelSource.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.distance
                    android.databinding.ObservableField<java.lang.String> viewModelDistance = null;
                    if (viewModel != null) {
                        viewModelDistance = viewModel.getDistance();
                    }
                    updateRegistration(2, viewModelDistance);
                    if (viewModelDistance != null) {
                        viewModelDistanceGet = viewModelDistance.get();
                    }
            }
            // The listener depends only on which view model is set, so only flags 7 and 8 (0x180)
            // refresh it.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::rejectOrder
                        viewModelRejectOrderAndroidViewViewOnClickListener = (((mViewModelRejectOrderAndroidViewViewOnClickListener == null) ? (mViewModelRejectOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRejectOrderAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.startLocation
                    android.databinding.ObservableField<java.lang.String> viewModelStartLocation = null;
                    if (viewModel != null) {
                        viewModelStartLocation = viewModel.getStartLocation();
                    }
                    updateRegistration(3, viewModelStartLocation);
                    if (viewModelStartLocation != null) {
                        viewModelStartLocationGet = viewModelStartLocation.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.premium
                    android.databinding.ObservableField<java.lang.String> viewModelPremium = null;
                    if (viewModel != null) {
                        viewModelPremium = viewModel.getPremium();
                    }
                    updateRegistration(4, viewModelPremium);
                    if (viewModelPremium != null) {
                        viewModelPremiumGet = viewModelPremium.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.travelModel
                    android.databinding.ObservableField<java.lang.String> viewModelTravelModel = null;
                    if (viewModel != null) {
                        viewModelTravelModel = viewModel.getTravelModel();
                    }
                    updateRegistration(5, viewModelTravelModel);
                    if (viewModelTravelModel != null) {
                        viewModelTravelModelGet = viewModelTravelModel.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel.endLocation
                    android.databinding.ObservableField<java.lang.String> viewModelEndLocation = null;
                    if (viewModel != null) {
                        viewModelEndLocation = viewModel.getEndLocation();
                    }
                    updateRegistration(6, viewModelEndLocation);
                    if (viewModelEndLocation != null) {
                        viewModelEndLocationGet = viewModelEndLocation.get();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is written only in a
        // pass where its value was just read.
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTravelModelGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSourceGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelDistanceGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndLocation, viewModelEndLocationGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPremium, viewModelPremiumGet);
        }
        // When there is no view model the listener stays null, so this also clears any earlier
        // click handler.
        if ((dirtyFlags & 0x180L) != 0) {

            this.tvRejectOrder.setOnClickListener(viewModelRejectOrderAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartLocation, viewModelStartLocationGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.vellalor.driver.mvvm.order.viewmodel.RealTimeOrderViewModel value;
        // returns null when there is no view model, so no listener gets set
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.RealTimeOrderViewModel value) {
            this.value = value;
            // The null result when value is null leaves the reject button with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the stored view model's rejectOrder.
            this.value.rejectOrder(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.source
        flag 2 (0x4L): viewModel.distance
        flag 3 (0x8L): viewModel.startLocation
        flag 4 (0x10L): viewModel.premium
        flag 5 (0x20L): viewModel.travelModel
        flag 6 (0x40L): viewModel.endLocation
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
