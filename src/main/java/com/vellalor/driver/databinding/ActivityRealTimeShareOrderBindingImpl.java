/*
 * Fills eight text views of the real-time share order screen from eight observable string fields
 * of a RealTimeShareOrderViewModel, and sends clicks on the reject view to the model's
 * ignoreOrder. The model and each of its fields own one bit in mDirtyFlags. setViewModel,
 * invalidateAll and the change handlers only set bits and request a rebind. executeBindings later
 * takes and clears the bits, re-reads just the flagged fields and writes them into the views.
 * Observers are attached per field through updateRegistration, so a change to a registered field
 * comes back through onFieldChange under its local field id.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityRealTimeShareOrderBindingImpl extends ActivityRealTimeShareOrderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no bound expression go to fixed slots 10 to 12 of the bindings
        // array, after the ten slots the constructor uses for bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 10);
        sViewsWithIds.put(R.id.fl_info, 11);
        sViewsWithIds.put(R.id.count_down, 12);
    }

    /**
     * Bound views without an id are kept privately here instead of in the base class's public
     * fields; slot 3 shows the travel model and slot 7 the source.
     */
    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView7;
    /**
     * Made once and reused on every pass; each pass points it at the current view model.
     */
    private OnClickListenerImpl mViewModelIgnoreOrderAndroidViewViewOnClickListener;
    /**
     * One bit per observed value: 0x1 startTime, 0x2 source, 0x4 distance, 0x8 acceptOrder, 0x10
     * startLocation, 0x20 premium, 0x40 travelModel, 0x80 endLocation, 0x100 the model, 0x200 a
     * full invalidation. The start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityRealTimeShareOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: ten for bound views (0 to 9) and three for the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRealTimeShareOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observed local fields, ids 0 to 8, matching the cases in onFieldChange; the array
        // slots are cast in the order the base constructor takes its views.
        super(bindingComponent, root, 9
            , (com.vellalor.driver.widget.CircleCountDownView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.amap.api.maps.MapView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.vellalor.driver.widget.ScrollTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.vellalor.driver.widget.ScrollTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAcceptOrder.setTag(null);
        this.tvDistance.setTag(null);
        this.tvEndLocation.setTag(null);
        this.tvPremium.setTag(null);
        this.tvRejectOrder.setTag(null);
        this.tvStartLocation.setTag(null);
        this.tvStartTime.setTag(null);
        // Ties this binding to the root view before the first invalidation schedules a pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x200 is inside every mask in executeBindings, so the
                // next pass re-reads all fields and resets all views whatever bits were set
                // before.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is handled; any other id returns false, so the caller can tell the
        // variable was not set.
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.RealTimeShareOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.vellalor.driver.mvvm.order.viewmodel.RealTimeShareOrderViewModel ViewModel) {
        // Observing the new model as local field 8 replaces the observer on any previous model; a
        // null model only unregisters.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every field's mask, so replacing the model re-reads all eight fields and
            // rebinds the click listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id passed to updateRegistration back to its handler: ids 0 to 7 are
        // the string fields in bit order, 8 is the model. An unknown id returns false, so no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSource((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAcceptOrder((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPremium((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTravelModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEndLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.RealTimeShareOrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all), which is what an
     * ObservableField reports when its value is set. Any other field id leaves the flags alone and
     * returns false; true makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelStartTime(android.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSource(android.databinding.ObservableField<java.lang.String> ViewModelSource, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistance(android.databinding.ObservableField<java.lang.String> ViewModelDistance, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAcceptOrder(android.databinding.ObservableField<java.lang.String> ViewModelAcceptOrder, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartLocation(android.databinding.ObservableField<java.lang.String> ViewModelStartLocation, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPremium(android.databinding.ObservableField<java.lang.String> ViewModelPremium, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelModel(android.databinding.ObservableField<java.lang.String> ViewModelTravelModel, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndLocation(android.databinding.ObservableField<java.lang.String> ViewModelEndLocation, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the model itself sets the same 0x100 bit as replacing it, so every
     * field is read again.
     */
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.RealTimeShareOrderViewModel ViewModel, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the same lock the setters use, so a change that
        // arrives while views are being written sets a fresh bit for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        // Read once, so the whole pass works on one model even if setViewModel runs meanwhile.
        com.vellalor.driver.mvvm.order.viewmodel.RealTimeShareOrderViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTravelModel = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelAcceptOrder = null;
        java.lang.String viewModelTravelModelGet = null;
        java.lang.String viewModelEndLocationGet = null;
        java.lang.String viewModelDistanceGet = null;
        java.lang.String viewModelStartLocationGet = null;
        java.lang.String viewModelAcceptOrderGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPremium = null;
        java.lang.String viewModelPremiumGet = null;
        OnClickListenerImpl viewModelIgnoreOrderAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndLocation = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartLocation = null;
        android.databinding.ObservableField<java.lang.String> viewModelDistance = null;
        java.lang.String viewModelSourceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSource = null;

        // 0x3ff covers every bit, so this block runs whenever anything is dirty. Example:
        // startTime's field is set, so only bit 0x1 is dirty; only the 0x301 branch passes,
        // startTime is re-read and re-registered, and only tvStartTime gets new text.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                // Registering runs even when the field is null, so the observer moves off an old
                // field object if the model hands out a different ObservableField.
                updateRegistration(0, viewModelStartTime);

                // read viewModel.startTime.get()
                viewModelStartTimeGet = ((viewModelStartTime) != (null)) ? (viewModelStartTime.get()) : (null);
            }
            // The listener depends only on the model, hence mask 0x300 with no field bit. With no
            // model the local stays null, and the reject view loses its listener below.
            if (((dirtyFlags & 0x300L) != 0) && (viewModel != null)) {
                // read viewModel::ignoreOrder
                if (mViewModelIgnoreOrderAndroidViewViewOnClickListener == null) {
                    mViewModelIgnoreOrderAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself here, because the model is non-null.
                viewModelIgnoreOrderAndroidViewViewOnClickListener = mViewModelIgnoreOrderAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.source
                    viewModelSource = viewModel.getSource();
                }
                updateRegistration(1, viewModelSource);

                // read viewModel.source.get()
                viewModelSourceGet = ((viewModelSource) != (null)) ? (viewModelSource.get()) : (null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.getDistance();
                }
                updateRegistration(2, viewModelDistance);

                // read viewModel.distance.get()
                viewModelDistanceGet = ((viewModelDistance) != (null)) ? (viewModelDistance.get()) : (null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.acceptOrder
                    viewModelAcceptOrder = viewModel.getAcceptOrder();
                }
                updateRegistration(3, viewModelAcceptOrder);

                // read viewModel.acceptOrder.get()
                viewModelAcceptOrderGet = ((viewModelAcceptOrder) != (null)) ? (viewModelAcceptOrder.get()) : (null);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startLocation
                    viewModelStartLocation = viewModel.getStartLocation();
                }
                updateRegistration(4, viewModelStartLocation);

                // read viewModel.startLocation.get()
                viewModelStartLocationGet = ((viewModelStartLocation) != (null)) ? (viewModelStartLocation.get()) : (null);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.premium
                    viewModelPremium = viewModel.getPremium();
                }
                updateRegistration(5, viewModelPremium);

                // read viewModel.premium.get()
                viewModelPremiumGet = ((viewModelPremium) != (null)) ? (viewModelPremium.get()) : (null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.travelModel
                    viewModelTravelModel = viewModel.getTravelModel();
                }
                updateRegistration(6, viewModelTravelModel);

                // read viewModel.travelModel.get()
                viewModelTravelModelGet = ((viewModelTravelModel) == (null)) ? (null) : (viewModelTravelModel.get());
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endLocation
                    viewModelEndLocation = viewModel.getEndLocation();
                }
                updateRegistration(7, viewModelEndLocation);

                // read viewModel.endLocation.get()
                viewModelEndLocationGet = ((viewModelEndLocation) != (null)) ? (viewModelEndLocation.get()) : (null);
            }
        }
        // Each view is written only when its own bit, the model bit or the invalidation bit is
        // set, so unchanged fields leave their views untouched.
        if (((dirtyFlags & 0x340L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTravelModelGet);
        }
        if (((dirtyFlags & 0x302L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSourceGet);
        }
        if (((dirtyFlags & 0x308L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcceptOrder, viewModelAcceptOrderGet);
        }
        if (((dirtyFlags & 0x304L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, viewModelDistanceGet);
        }
        if (((dirtyFlags & 0x380L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndLocation, viewModelEndLocationGet);
        }
        if (((dirtyFlags & 0x320L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPremium, viewModelPremiumGet);
        }
        if (((dirtyFlags & 0x300L) != 0)) {
            // Passing null removes any earlier listener when the model is gone.
            this.tvRejectOrder.setOnClickListener(viewModelIgnoreOrderAndroidViewViewOnClickListener);
        }
        if (((dirtyFlags & 0x310L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartLocation, viewModelStartLocationGet);
        }
        if (((dirtyFlags & 0x301L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
        }
    }

    /**
     * Forwards a click, with the clicked view, to the held model's ignoreOrder. setValue returns
     * null for a null model, so this binding attaches the listener only while it holds a model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.RealTimeShareOrderViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.RealTimeShareOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ignoreOrder(arg0); 
        }
    }
}
