/*
 * Binds an in-service order screen's layout to an InServiceBlendViewModel. It copies eleven
 * observable string fields into text views and wires four click handlers to view model methods.
 * The constructor locates the views once through mapBindings and then holds them as fields. Each
 * observed source owns one bit in mDirtyFlags: observable callbacks and setViewModel set bits, and
 * executeBindings takes and clears the mask under a lock, re-reads only the fields whose bits are
 * set, and pushes those values to their views. Bit 11 marks a new view model and bit 12 a full
 * invalidation, and both are in every mask, so either one refreshes every view.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.BR;
import com.vellalor.driver.R;

public class ActivityInServiceBlendBindingImpl extends ActivityInServiceBlendBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression. These occupy slots 15 to 33, after the 15 bound views in slots 0 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, fl_container lands in bindings[15], which the constructor passes to the
        // parent as its FrameLayout argument.
        sViewsWithIds.put(R.id.fl_container, 15);
        sViewsWithIds.put(R.id.tv_data, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.toolbar_righ_iv, 18);
        sViewsWithIds.put(R.id.signal_li, 19);
        sViewsWithIds.put(R.id.tv_signal, 20);
        sViewsWithIds.put(R.id.tv_fence_status, 21);
        sViewsWithIds.put(R.id.cl_end_point, 22);
        sViewsWithIds.put(R.id.bottom_li, 23);
        sViewsWithIds.put(R.id.total_cl, 24);
        sViewsWithIds.put(R.id.tv_fee, 25);
        sViewsWithIds.put(R.id.view_line1, 26);
        sViewsWithIds.put(R.id.view_line2, 27);
        // inservice_isv goes to slot 28, which the constructor casts to the custom InServiceView,
        // so its id and index must stay matched.
        sViewsWithIds.put(R.id.inservice_isv, 28);
        sViewsWithIds.put(R.id.view_line3, 29);
        sViewsWithIds.put(R.id.ly_total_time, 30);
        sViewsWithIds.put(R.id.ly_total_km, 31);
        sViewsWithIds.put(R.id.tv_fence_status_new, 32);
        sViewsWithIds.put(R.id.tv_log, 33);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelStartWaitAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelFinishOrderAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelNavigationAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelStartPriceListAndroidViewViewOnClickListener;

    public ActivityInServiceBlendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, covering slots 0 to 33. It must exceed the largest
        // index in sViewsWithIds, which is 33, or that view would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityInServiceBlendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, ids 0 to 11, shared by updateRegistration and
        // onFieldChange. The casts below must follow the parent constructor's parameter order and
        // the layout's slot numbers. A changed index would either throw ClassCastException or hand
        // the wrong widget to a field.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (com.vellalor.driver.widget.InServiceView) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            );
        // Clears the tags that mapBindings used to find bound views; views found only by id in
        // slots 15 to 33 are not touched.
        this.etEndPoint.setTag(null);
        this.llNavigation.setTag(null);
        // The root and four other bound views have no field in the parent, so they are captured
        // here as private finals from slots 0, 1, 4, 12 and 14.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvExternalKm.setTag(null);
        this.tvExternalTime.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalKm.setTag(null);
        this.tvTotalTime.setTag(null);
        this.tvWait.setTag(null);
        this.tvWithinKm.setTag(null);
        this.tvWithinTime.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets flag 12 so the first pass refreshes every view. If no view model has been set by
        // then, that pass writes null texts and null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough, because 0x1000 is in every mask in
        // executeBindings, so any pending bit it overwrites would be covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; there are no included bindings whose state also needs
            // checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for callers that only know a variable id. Only BR.viewModel is accepted; any
     * other id returns false so the caller can tell the variable is not in this layout. A non-null
     * object of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel ViewModel) {
        // Slot 11 watches the view model object itself, so its change notifications arrive in
        // onFieldChange as localFieldId 11.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x800 is in every mask, a new model re-reads all eleven fields and rebinds
            // all four listeners. Passing null clears every text and every click listener.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its viewModel property changed, separate from
        // scheduling the view refresh that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is waitTime through 10
        // driverMoney, and 11 is the view model. A true result asks the framework to rebind;
        // unknown slots return false and cause nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWaitTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDriverTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInnerDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOuterTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEndPoint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalTimeCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOuterDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalKMCost((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelInnerTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDriverDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDriverMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id used when a whole value changes as with
     * ObservableField.set, and marks its own bit. For example, a new waitTime sets 0x1, so the
     * next pass runs only the 0x1801 blocks and updates only tvWait's text.
     */
    private boolean onChangeViewModelWaitTime(android.databinding.ObservableField<java.lang.String> ViewModelWaitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives tvTotalTime's text.
     */
    private boolean onChangeViewModelDriverTime(android.databinding.ObservableField<java.lang.String> ViewModelDriverTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives tvWithinKm's text.
     */
    private boolean onChangeViewModelInnerDistance(android.databinding.ObservableField<java.lang.String> ViewModelInnerDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives tvExternalTime's text.
     */
    private boolean onChangeViewModelOuterTime(android.databinding.ObservableField<java.lang.String> ViewModelOuterTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives etEndPoint's text.
     */
    private boolean onChangeViewModelEndPoint(android.databinding.ObservableField<java.lang.String> ViewModelEndPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the text of the bound view in slot 12.
     */
    private boolean onChangeViewModelTotalTimeCost(android.databinding.ObservableField<java.lang.String> ViewModelTotalTimeCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives tvExternalKm's text.
     */
    private boolean onChangeViewModelOuterDistance(android.databinding.ObservableField<java.lang.String> ViewModelOuterDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the text of the bound view in slot 14.
     */
    private boolean onChangeViewModelTotalKMCost(android.databinding.ObservableField<java.lang.String> ViewModelTotalKMCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives tvWithinTime's text.
     */
    private boolean onChangeViewModelInnerTime(android.databinding.ObservableField<java.lang.String> ViewModelInnerTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives tvTotalKm's text.
     */
    private boolean onChangeViewModelDriverDistance(android.databinding.ObservableField<java.lang.String> ViewModelDriverDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives tvTotal's text.
     */
    private boolean onChangeViewModelDriverMoney(android.databinding.ObservableField<java.lang.String> ViewModelDriverMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets 0x800, which re-reads every field. If the model
     * swaps in new ObservableField instances and reports BR._all, the new instances are registered
     * and shown.
     */
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request. It reads each dirty field from the model, re-registers its
     * observer slot, then writes the values and listeners to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask as one step. A change that lands during the pass sets its bit
        // again and requests another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay null when their block is skipped. Each setter below uses the same mask as
        // its read, so a field that did not change is never overwritten with null.
        java.lang.String viewModelWaitTimeGet = null;
        java.lang.String viewModelDriverTimeGet = null;
        java.lang.String viewModelInnerDistanceGet = null;
        java.lang.String viewModelOuterTimeGet = null;
        java.lang.String viewModelEndPointGet = null;
        java.lang.String viewModelTotalTimeCostGet = null;
        java.lang.String viewModelOuterDistanceGet = null;
        java.lang.String viewModelTotalKMCostGet = null;
        java.lang.String viewModelInnerTimeGet = null;
        java.lang.String viewModelDriverDistanceGet = null;
        java.lang.String viewModelDriverMoneyGet = null;
        // Reads the model once, so a setViewModel call during the pass cannot mix two models in
        // one refresh.
        com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelWaitTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelInnerDistance = null;
        android.databinding.ObservableField<java.lang.String> viewModelOuterTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndPoint = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalTimeCost = null;
        android.databinding.ObservableField<java.lang.String> viewModelOuterDistance = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalKMCost = null;
        android.databinding.ObservableField<java.lang.String> viewModelInnerTime = null;
        OnClickListenerImpl viewModelStartWaitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelFinishOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelNavigationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelStartPriceListAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverDistance = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverMoney = null;

        // 0x1fff covers all 13 bits, so this is false only when no flag was set at all.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0, bit 11 and bit 12. waitTime is re-read if it changed, if the model
            // was replaced, or on a full invalidation.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waitTime
                        viewModelWaitTime = viewModel.getWaitTime();
                    }
                    // Points slot 0 at the current field object, which is null when there is no
                    // model or no field. A replaced or dropped ObservableField then no longer
                    // marks bit 0.
                    updateRegistration(0, viewModelWaitTime);


                    // A null field yields null text.
                    if (viewModelWaitTime != null) {
                        // read viewModel.waitTime.get()
                        viewModelWaitTimeGet = viewModelWaitTime.get();
                    }
            }
            // 0x1802 is bit 1 with bits 11 and 12, for driverTime.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverTime
                        viewModelDriverTime = viewModel.getDriverTime();
                    }
                    updateRegistration(1, viewModelDriverTime);


                    if (viewModelDriverTime != null) {
                        // read viewModel.driverTime.get()
                        viewModelDriverTimeGet = viewModelDriverTime.get();
                    }
            }
            // 0x1804 is bit 2 with bits 11 and 12, for innerDistance.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.innerDistance
                        viewModelInnerDistance = viewModel.getInnerDistance();
                    }
                    updateRegistration(2, viewModelInnerDistance);


                    if (viewModelInnerDistance != null) {
                        // read viewModel.innerDistance.get()
                        viewModelInnerDistanceGet = viewModelInnerDistance.get();
                    }
            }
            // 0x1808 is bit 3 with bits 11 and 12, for outerTime.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outerTime
                        viewModelOuterTime = viewModel.getOuterTime();
                    }
                    updateRegistration(3, viewModelOuterTime);


                    if (viewModelOuterTime != null) {
                        // read viewModel.outerTime.get()
                        viewModelOuterTimeGet = viewModelOuterTime.get();
                    }
            }
            // 0x1810 is bit 4 with bits 11 and 12, for endPoint.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endPoint
                        viewModelEndPoint = viewModel.getEndPoint();
                    }
                    updateRegistration(4, viewModelEndPoint);


                    if (viewModelEndPoint != null) {
                        // read viewModel.endPoint.get()
                        viewModelEndPointGet = viewModelEndPoint.get();
                    }
            }
            // 0x1820 is bit 5 with bits 11 and 12, for totalTimeCost.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalTimeCost
                        viewModelTotalTimeCost = viewModel.getTotalTimeCost();
                    }
                    updateRegistration(5, viewModelTotalTimeCost);


                    if (viewModelTotalTimeCost != null) {
                        // read viewModel.totalTimeCost.get()
                        viewModelTotalTimeCostGet = viewModelTotalTimeCost.get();
                    }
            }
            // 0x1840 is bit 6 with bits 11 and 12, for outerDistance.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.outerDistance
                        viewModelOuterDistance = viewModel.getOuterDistance();
                    }
                    updateRegistration(6, viewModelOuterDistance);


                    if (viewModelOuterDistance != null) {
                        // read viewModel.outerDistance.get()
                        viewModelOuterDistanceGet = viewModelOuterDistance.get();
                    }
            }
            // 0x1880 is bit 7 with bits 11 and 12, for totalKMCost.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalKMCost
                        viewModelTotalKMCost = viewModel.getTotalKMCost();
                    }
                    updateRegistration(7, viewModelTotalKMCost);


                    if (viewModelTotalKMCost != null) {
                        // read viewModel.totalKMCost.get()
                        viewModelTotalKMCostGet = viewModelTotalKMCost.get();
                    }
            }
            // 0x1900 is bit 8 with bits 11 and 12, for innerTime.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.innerTime
                        viewModelInnerTime = viewModel.getInnerTime();
                    }
                    updateRegistration(8, viewModelInnerTime);


                    if (viewModelInnerTime != null) {
                        // read viewModel.innerTime.get()
                        viewModelInnerTimeGet = viewModelInnerTime.get();
                    }
            }
            // Listeners depend only on the model, not on any field, so only bits 11 and 12 matter
            // here. With a null model the locals stay null, and the views below get null
            // listeners, which turns off their clicks.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {



                        // reuse the cached click listeners, bound to the current viewModel
                        viewModelStartWaitAndroidViewViewOnClickListener = ((mViewModelStartWaitAndroidViewViewOnClickListener == null) ? (mViewModelStartWaitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStartWaitAndroidViewViewOnClickListener).setValue(viewModel);
                        // Each listener object is created once per binding and reused across
                        // passes; only the model it calls is swapped through setValue.
                        viewModelFinishOrderAndroidViewViewOnClickListener = ((mViewModelFinishOrderAndroidViewViewOnClickListener == null) ? (mViewModelFinishOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelFinishOrderAndroidViewViewOnClickListener).setValue(viewModel);
                        viewModelNavigationAndroidViewViewOnClickListener = ((mViewModelNavigationAndroidViewViewOnClickListener == null) ? (mViewModelNavigationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelNavigationAndroidViewViewOnClickListener).setValue(viewModel);
                        viewModelStartPriceListAndroidViewViewOnClickListener = ((mViewModelStartPriceListAndroidViewViewOnClickListener == null) ? (mViewModelStartPriceListAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelStartPriceListAndroidViewViewOnClickListener).setValue(viewModel);
            }
            // 0x1a00 is bit 9 with bits 11 and 12, for driverDistance.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverDistance
                        viewModelDriverDistance = viewModel.getDriverDistance();
                    }
                    updateRegistration(9, viewModelDriverDistance);


                    if (viewModelDriverDistance != null) {
                        // read viewModel.driverDistance.get()
                        viewModelDriverDistanceGet = viewModelDriverDistance.get();
                    }
            }
            // 0x1c00 is bit 10 with bits 11 and 12, for driverMoney.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.driverMoney
                        viewModelDriverMoney = viewModel.getDriverMoney();
                    }
                    updateRegistration(10, viewModelDriverMoney);


                    if (viewModelDriverMoney != null) {
                        // read viewModel.driverMoney.get()
                        viewModelDriverMoneyGet = viewModelDriverMoney.get();
                    }
            }
        }
        // Each write uses exactly the mask of the read that filled its local, so the value written
        // always comes from this pass.
        if ((dirtyFlags & 0x1810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEndPoint, viewModelEndPointGet);
        }
        // llNavigation calls navigation, the slot 1 view calls startPriceList, the slot 4 view
        // calls finishOrder, and tvWait calls startWait.
        if ((dirtyFlags & 0x1800L) != 0) {

            this.llNavigation.setOnClickListener(viewModelNavigationAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelStartPriceListAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelFinishOrderAndroidViewViewOnClickListener);
            // tvWait is both clickable and shows the waitTime text set further below.
            this.tvWait.setOnClickListener(viewModelStartWaitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelTotalTimeCostGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelTotalKMCostGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExternalKm, viewModelOuterDistanceGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExternalTime, viewModelOuterTimeGet);
        }
        // driverMoney, not a cost field, is what tvTotal shows.
        if ((dirtyFlags & 0x1c00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelDriverMoneyGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalKm, viewModelDriverDistanceGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, viewModelDriverTimeGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWait, viewModelWaitTimeGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithinKm, viewModelInnerDistanceGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithinTime, viewModelInnerTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that onClick calls; setValue replaces it on each pass where bit 11 or 12 is
         * set.
         */
        private com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller can pass the result straight to
            // setOnClickListener and clear the click. Otherwise it returns this, so caching and
            // binding fit in one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because views receive it only
            // as setValue's non-null result.
            this.value.startWait(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to finishOrder on the current model.
            this.value.finishOrder(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to navigation on the current model.
            this.value.navigation(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to startPriceList on the current model.
            this.value.startPriceList(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.waitTime
        flag 1 (0x2L): viewModel.driverTime
        flag 2 (0x4L): viewModel.innerDistance
        flag 3 (0x8L): viewModel.outerTime
        flag 4 (0x10L): viewModel.endPoint
        flag 5 (0x20L): viewModel.totalTimeCost
        flag 6 (0x40L): viewModel.outerDistance
        flag 7 (0x80L): viewModel.totalKMCost
        flag 8 (0x100L): viewModel.innerTime
        flag 9 (0x200L): viewModel.driverDistance
        flag 10 (0x400L): viewModel.driverMoney
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
