/*
 * Binds an InServiceViewModel to the in-service layout. Five string ObservableFields from the
 * model fill text views, and three views route clicks to finishOrder, startWait and navigation.
 * Each observable, and the model itself, owns one registration slot and one bit in mDirtyFlags. A
 * change notification sets its bit, and executeBindings later consumes the bits and refreshes only
 * the views whose masks match. A new model, or invalidateAll, sets a bit that is part of every
 * mask, so the whole screen is re-read, while a single field change touches just its own view.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityInServiceBindingImpl extends ActivityInServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id rather than by binding tag; they take slots 8 to 19 of the
        // bindings array, after slots 0 to 7 for the root and the seven tagged views.
        sViewsWithIds.put(R.id.fl_container, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.toolbar_righ_iv, 10);
        sViewsWithIds.put(R.id.signal_li, 11);
        sViewsWithIds.put(R.id.tv_signal, 12);
        sViewsWithIds.put(R.id.cl_end_point, 13);
        sViewsWithIds.put(R.id.cl_inner_expand, 14);
        sViewsWithIds.put(R.id.tv_charges, 15);
        sViewsWithIds.put(R.id.tv_cent, 16);
        sViewsWithIds.put(R.id.v_line, 17);
        sViewsWithIds.put(R.id.tv_time_tip, 18);
        sViewsWithIds.put(R.id.tv_fee, 19);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelFinishOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelStartWaitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelNavigationAndroidViewViewOnClickListener;

    public ActivityInServiceBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: slots 0 to 7 hold tagged views and slots 8 to 19
        // hold the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityInServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves six observable slots: 0 to 4 for the five string fields and 5 for the
        // view model. The casts below follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 6
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[17]
            );
        // Tags are cleared on the views in slots 0 to 7, which are the root plus the seven views
        // executeBindings writes to; the id-only views keep theirs.
        this.etEndPoint.setTag(null);
        this.llNavigation.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDriverCharges.setTag(null);
        this.tvDriverDistance.setTag(null);
        this.tvFinish.setTag(null);
        this.tvWait.setTag(null);
        setRootTag(root);
        // Runs a first full pass so every view gets its initial state even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests (0x61, 0x62, 0x64, 0x60,
                // 0x68, 0x70), so every block runs; assigning is enough because a full refresh
                // covers any pending bits.
                mDirtyFlags = 0x40L;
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
        // Any id other than the view model's returns false, so the caller knows this layout does
        // not declare it.
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel ViewModel) {
        // Moves slot 5's observer to the new model; the five field registrations move later, in
        // executeBindings, when the new model's fields are read.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every field mask, so a new model makes the next pass re-read all
            // five fields and re-point the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot goes to the handler that sets the dirty bit 1 shifted left by the slot number,
        // for example slot 3 to 0x8. The casts rely on each slot holding only the type registered
        // there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndPoint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWaitTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDriverTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDriverDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDriverMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndPoint(android.databinding.ObservableField<java.lang.String> ViewModelEndPoint, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit; any other id returns false, so the base class does not
            // schedule a rebind for it.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelWaitTime(android.databinding.ObservableField<java.lang.String> ViewModelWaitTime, int fieldId) {
        switch (fieldId) {
            // Same rule as the endPoint handler; only the bit differs.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDriverTime(android.databinding.ObservableField<java.lang.String> ViewModelDriverTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDriverDistance(android.databinding.ObservableField<java.lang.String> ViewModelDriverDistance, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDriverMoney(android.databinding.ObservableField<java.lang.String> ViewModelDriverMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Fires when the model object itself reports a change; 0x20 then makes every field and
            // listener be re-read, not just one.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a notification that arrives mid-pass sets bits
            // for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetEndPointGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndPoint = null;
        java.lang.String viewModelGetWaitTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWaitTime = null;
        java.lang.String viewModelGetDriverTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverTime = null;
        com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelFinishOrderAndroidViewViewOnClickListener = null;
        java.lang.String viewModelGetDriverDistanceGet = null;
        OnClickListenerImpl1 viewModelStartWaitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelNavigationAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverDistance = null;
        java.lang.String viewModelGetDriverMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverMoney = null;

        // 0x7f is the union of all seven bits; when none is set the whole read phase is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Worked example: a waitTime change sets only 0x2, and 0x2 & 0x61 is 0, so this block
            // is skipped; only the 0x62 block and the tvWait update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endPoint
                        viewModelEndPoint = viewModel.getEndPoint();
                    }
                    // Registered even when null, so switching to a model without this field, or to
                    // no model, stops notifications from the previous field.
                    updateRegistration(0, viewModelEndPoint);


                    // A null field leaves the string null, which blanks etEndPoint below.
                    if (viewModelEndPoint != null) {
                        // read viewModel.endPoint.get()
                        viewModelGetEndPointGet = viewModelEndPoint.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitTime
                        viewModelWaitTime = viewModel.getWaitTime();
                    }
                    updateRegistration(1, viewModelWaitTime);


                    // Reading after registration means any later set() on the field marks bit 0x2
                    // again, so the value is re-read on the next pass.
                    if (viewModelWaitTime != null) {
                        // read viewModel.waitTime.get()
                        viewModelGetWaitTimeGet = viewModelWaitTime.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverTime
                        viewModelDriverTime = viewModel.getDriverTime();
                    }
                    updateRegistration(2, viewModelDriverTime);


                    if (viewModelDriverTime != null) {
                        // read viewModel.driverTime.get()
                        viewModelGetDriverTimeGet = viewModelDriverTime.get();
                    }
            }
            // The listeners depend only on the model reference, so they refresh on a new model or
            // a full refresh and never on a field change.
            if ((dirtyFlags & 0x60L) != 0) {

                // With a null model all three listener locals stay null, and the
                // setOnClickListener calls below detach the old handlers.
                if (viewModel != null) {
                    // read viewModel::finishOrder
                    viewModelFinishOrderAndroidViewViewOnClickListener = (((mViewModelFinishOrderAndroidViewViewOnClickListener == null) ? (mViewModelFinishOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelFinishOrderAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::startWait
                    viewModelStartWaitAndroidViewViewOnClickListener = (((mViewModelStartWaitAndroidViewViewOnClickListener == null) ? (mViewModelStartWaitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelStartWaitAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::navigation
                    viewModelNavigationAndroidViewViewOnClickListener = (((mViewModelNavigationAndroidViewViewOnClickListener == null) ? (mViewModelNavigationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelNavigationAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverDistance
                        viewModelDriverDistance = viewModel.getDriverDistance();
                    }
                    updateRegistration(3, viewModelDriverDistance);


                    if (viewModelDriverDistance != null) {
                        // read viewModel.driverDistance.get()
                        viewModelGetDriverDistanceGet = viewModelDriverDistance.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverMoney
                        viewModelDriverMoney = viewModel.getDriverMoney();
                    }
                    updateRegistration(4, viewModelDriverMoney);


                    if (viewModelDriverMoney != null) {
                        // read viewModel.driverMoney.get()
                        viewModelGetDriverMoneyGet = viewModelDriverMoney.get();
                    }
            }
        }
        // Each write uses the same mask as its read block, so a view is touched only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEndPoint, viewModelGetEndPointGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.llNavigation.setOnClickListener(viewModelNavigationAndroidViewViewOnClickListener);
            this.tvFinish.setOnClickListener(viewModelFinishOrderAndroidViewViewOnClickListener);
            this.tvWait.setOnClickListener(viewModelStartWaitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // mboundView5 is held only by this class and is not exposed in the base binding; it
            // shows the driverMoney text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelGetDriverMoneyGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tvDriverCharges is filled from driverTime.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverCharges, viewModelGetDriverTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverDistance, viewModelGetDriverDistanceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // tvWait both shows waitTime and, through the 0x60 block, calls startWait when
            // clicked.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWait, viewModelGetWaitTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * value keeps whatever the last setValue stored; setValue returns null for a null model,
         * so it never hands back a listener holding no model.
         */
        private com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.finishOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same shape as OnClickListenerImpl, routing clicks to startWait.
         */
        private com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startWait(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same shape again, routing clicks to navigation; one class per handler keeps each cached
         * listener tied to one method.
         */
        private com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.navigation(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endPoint
        flag 1 (0x2L): viewModel.waitTime
        flag 2 (0x4L): viewModel.driverTime
        flag 3 (0x8L): viewModel.driverDistance
        flag 4 (0x10L): viewModel.driverMoney
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
