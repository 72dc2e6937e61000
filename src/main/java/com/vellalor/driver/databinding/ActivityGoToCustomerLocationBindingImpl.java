/*
 * Binds the driver's go-to-customer screen to a GoToCustomerLocationViewModel: it finds the
 * layout's views once, watches the view model and twelve of its ObservableFields, and copies their
 * values into text views, an image adapter and six click listeners. Change notifications arrive in
 * onFieldChange, which sets one bit in mDirtyFlags per observed source and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the sources
 * whose bits are set, and updates only the views that depend on them. setViewModel and
 * invalidateAll both raise bits that every per-view mask contains, so either one refreshes the
 * whole screen.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.driver.R;

/**
 * Dirty bit map: bit 0 ordermode, 1 waitTime, 2 startLocation, 3 titleRemark, 4 timetamp, 5
 * endLocation, 6 customerType, 7 orderSource, 8 customerHeader, 9 nowOrAppointment, 10
 * remarkStatus, 11 the view model itself, 12 goToRemark, 13 full invalidation; for bits 0 to 12
 * the bit number equals the local field id passed to updateRegistration and switched on in
 * onFieldChange.
 */
public class ActivityGoToCustomerLocationBindingImpl extends ActivityGoToCustomerLocationBinding  {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only through their resource id; their values are their slots in the bindings
     * array, after slots 0 to 16, which mapBindings fills from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 17 to 22 must stay below the array size of 23 passed to mapBindings, and must
        // match the indices the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 17);
        sViewsWithIds.put(R.id.constraintLayout2, 18);
        sViewsWithIds.put(R.id.cl_remark, 19);
        sViewsWithIds.put(R.id.iv_arrow, 20);
        sViewsWithIds.put(R.id.ll_start_order, 21);
        sViewsWithIds.put(R.id.iv_group, 22);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shows the wait time and forwards clicks to startWait; like the other mboundView fields it is
     * kept here rather than passed to the superclass constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Receives orderSource text.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives ordermode text.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelStartWaitAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first rebind that has a non-null view model and is
     * then reused, re-pointed by setValue whenever the view model changes.
     */
    private OnClickListenerImpl1 mViewModelCallCustomerAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelShowRemarkAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelNavigationAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelStartOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelLocationAndroidViewViewOnClickListener;
    // dirty flags, one bit per observed field
    private long mDirtyFlags = -1L;

    /**
     * Entry point for inflation: mapBindings walks the root view tree and returns a 23-slot array
     * (indices 0 to 22) holding every bound or id-mapped view.
     */
    public ActivityGoToCustomerLocationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 13 passed to super is the number of observable local fields, ids 0 to 12, which is also
     * the number of cases onFieldChange handles.
     */
    private ActivityGoToCustomerLocationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index must match the slot mapBindings gave that view; a wrong index
        // either throws ClassCastException here or wires the wrong view.
        super(bindingComponent, root, 13
            , (android.widget.LinearLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (com.vellalor.driver.widget.YuLeBaByCircleRadiusImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (com.amap.api.maps.MapView) bindings[17]
            , (com.vellalor.driver.widget.ScrollTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.vellalor.driver.widget.ScrollTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag slot is free
        // for other uses once the views are held in fields.
        this.ivCall.setTag(null);
        this.ivCustomerHeader.setTag(null);
        this.linearLayout.setTag(null);
        this.llNavigation.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvEndLocation.setTag(null);
        this.tvNowOrAppointment.setTag(null);
        this.tvShowRemark.setTag(null);
        this.tvStartLocation.setTag(null);
        this.tvStartOrder.setTag(null);
        this.tvTimeTamp.setTag(null);
        this.tvTitleRemark.setTag(null);
        this.tvUserLever.setTag(null);
        this.tvWatchRemark.setTag(null);
        // Associates this binding with the root view so that it can be looked up from the view
        // later.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it requests will touch all
        // the views.
        invalidateAll();
    }

    /**
     * Sets only bit 13 (0x2000); every mask in executeBindings includes that bit, so the next pass
     * re-reads every field and reapplies every listener, even with a null view model, which then
     * clears the texts and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, since bit 13 already covers the work
                // of every other bit.
                mDirtyFlags = 0x2000L;
        }
        // Called outside the lock; the rebind runs later, not inside this call.
        requestRebind();
    }

    /**
     * True while any bit is set and not yet consumed by executeBindings; the -1L start value makes
     * this true even before the constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id; returns whether the id belongs
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A non-null object of another type under id 19 throws ClassCastException at the cast
        // below.
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel) variable);
        }
        else {
            // Unknown ids are ignored, and false tells the caller that nothing was bound.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Switches the screen to a new view model, or to none when given null.
     */
    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel ViewModel) {
        // Moves the observation under local field id 11 to this view model, so whole-object change
        // notifications on it reach onFieldChange case 11.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is part of every mask in executeBindings, so a new view model
            // re-reads all twelve fields and re-points all six listeners.
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding, which is itself observable, that variable 19
        // changed.
        notifyPropertyChanged(19);
        // Only schedules the update; the views still show the old values until executeBindings
        // runs.
        super.requestRebind();
    }

    /**
     * Maps a change on registered local field localFieldId to bit 1 << localFieldId; returning
     * true tells the binding base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrdermode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWaitTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartLocation((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeViewModelTitleRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimetamp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEndLocation((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 6 :
                return onChangeViewModelCustomerType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOrderSource((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCustomerHeader((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelNowOrAppointment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelRemarkStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelGoToRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 12 were never registered here, so they need no rebind.
        return false;
    }
    /**
     * Only a whole-object notification (BR._all, which ObservableField.set sends) marks bit 0; a
     * notification for any other property id is ignored and returns false, so no rebind is
     * scheduled.
     */
    private boolean onChangeViewModelOrdermode(android.databinding.ObservableField<java.lang.String> ViewModelOrdermode, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds the wait-time text on mboundView16.
     */
    private boolean onChangeViewModelWaitTime(android.databinding.ObservableField<java.lang.String> ViewModelWaitTime, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 feeds tvStartLocation with a SpannableStringBuilder, so styled spans reach the view
     * intact.
     */
    private boolean onChangeViewModelStartLocation(android.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelStartLocation, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 feeds tvTitleRemark.
     */
    private boolean onChangeViewModelTitleRemark(android.databinding.ObservableField<java.lang.String> ViewModelTitleRemark, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 feeds tvTimeTamp.
     */
    private boolean onChangeViewModelTimetamp(android.databinding.ObservableField<java.lang.String> ViewModelTimetamp, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 feeds tvEndLocation, also as spanned text.
     */
    private boolean onChangeViewModelEndLocation(android.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelEndLocation, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 feeds tvUserLever.
     */
    private boolean onChangeViewModelCustomerType(android.databinding.ObservableField<java.lang.String> ViewModelCustomerType, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 feeds mboundView5.
     */
    private boolean onChangeViewModelOrderSource(android.databinding.ObservableField<java.lang.String> ViewModelOrderSource, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 feeds the customer header image through the image adapter.
     */
    private boolean onChangeViewModelCustomerHeader(android.databinding.ObservableField<java.lang.String> ViewModelCustomerHeader, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 feeds tvNowOrAppointment.
     */
    private boolean onChangeViewModelNowOrAppointment(android.databinding.ObservableField<java.lang.String> ViewModelNowOrAppointment, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 feeds the text of tvWatchRemark, which is also the showRemark click target.
     */
    private boolean onChangeViewModelRemarkStatus(android.databinding.ObservableField<java.lang.String> ViewModelRemarkStatus, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the same bit as setViewModel, so a whole-object notification from the view model
     * refreshes every field and listener without swapping the object.
     */
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel ViewModel, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 feeds tvShowRemark; its mask 0x3800 is 0x1000 plus bits 11 and 13.
     */
    private boolean onChangeViewModelGoToRemark(android.databinding.ObservableField<java.lang.String> ViewModelGoToRemark, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending update: it reads sources for set bits only, re-registers each field it
     * reads, then writes the views. Example: waitTime.set marks 0x2, so dirtyFlags is 0x2; only
     * the 0x2802 section and the mboundView16 text update run, and the listeners are left alone
     * because 0x2 & 0x2800 is 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives while the views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null view model or a missing field writes null into its
        // view.
        java.lang.String ViewModelOrdermodeGet = null;
        // Read once, so the whole pass uses a single view model even if setViewModel runs at the
        // same time.
        com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel ViewModel = mViewModel;
        java.lang.String ViewModelWaitTimeGet = null;
        java.lang.String ViewModelNowOrAppointmentGet = null;
        OnClickListenerImpl2 ViewModelShowRemarkAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelRemarkStatusGet = null;
        java.lang.String ViewModelTimetampGet = null;
        android.text.SpannableStringBuilder ViewModelStartLocationGet = null;
        java.lang.String ViewModelTitleRemarkGet = null;
        android.text.SpannableStringBuilder ViewModelEndLocationGet = null;
        java.lang.String ViewModelCustomerTypeGet = null;
        java.lang.String ViewModelOrderSourceGet = null;
        OnClickListenerImpl ViewModelStartWaitAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelCustomerHeaderGet = null;
        OnClickListenerImpl1 ViewModelCallCustomerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 ViewModelLocationAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelGoToRemarkGet = null;
        OnClickListenerImpl4 ViewModelStartOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 ViewModelNavigationAndroidViewViewOnClickListener = null;

        // 0x3fff covers bits 0 to 13, so with no bits set nothing is read and no view below is
        // touched.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // 0x2801 is bit 0 plus bits 11 and 13: ordermode is re-read when it changes, when the
            // view model changes, or on full invalidation.
            if ((dirtyFlags & 0x2801L) != 0) {
                    // read viewModel.ordermode
                        ViewModelOrdermodeGet = null;
                     {
                        // read viewModel.getOrdermode()
    
                        android.databinding.ObservableField<java.lang.String> ViewModelOrdermode = null;
                        if ((dirtyFlags & 0x2801L) != 0) {
                            if(ViewModel != null) {
                                ViewModelOrdermode = ViewModel.getOrdermode();
                            }
                            // Re-registering points local field 0 at the field object the view
                            // model returns now, so a replaced ObservableField is the one
                            // observed; with a null view model it registers null.
                            updateRegistration(0, ViewModelOrdermode);
    
                                    // read viewModel.getOrdermode().get()
                                    ViewModelOrdermodeGet = ((ViewModelOrdermode != null) ? ViewModelOrdermode.get() : null);
                            }
                    }
            }
            // Listeners depend only on the view model itself, so only bits 11 and 13 rebuild them.
            if ((dirtyFlags & 0x2800L) != 0) {
                if((dirtyFlags & 0x2800L) != 0) {
                    // With no view model every listener local stays null, and the views below get
                    // null listeners, which turns their clicks off.
                    if(ViewModel != null) {
                        // read viewModel::startWait
                        ViewModelStartWaitAndroidViewViewOnClickListener = (((mViewModelStartWaitAndroidViewViewOnClickListener == null) ? (mViewModelStartWaitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStartWaitAndroidViewViewOnClickListener).setValue(ViewModel));
                        // read viewModel::callCustomer
                        ViewModelCallCustomerAndroidViewViewOnClickListener = (((mViewModelCallCustomerAndroidViewViewOnClickListener == null) ? (mViewModelCallCustomerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCallCustomerAndroidViewViewOnClickListener).setValue(ViewModel));
                        // read viewModel::showRemark
                        ViewModelShowRemarkAndroidViewViewOnClickListener = (((mViewModelShowRemarkAndroidViewViewOnClickListener == null) ? (mViewModelShowRemarkAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelShowRemarkAndroidViewViewOnClickListener).setValue(ViewModel));
                        // read viewModel::navigation
                        ViewModelNavigationAndroidViewViewOnClickListener = (((mViewModelNavigationAndroidViewViewOnClickListener == null) ? (mViewModelNavigationAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelNavigationAndroidViewViewOnClickListener).setValue(ViewModel));
                        // read viewModel::startOrder
                        ViewModelStartOrderAndroidViewViewOnClickListener = (((mViewModelStartOrderAndroidViewViewOnClickListener == null) ? (mViewModelStartOrderAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelStartOrderAndroidViewViewOnClickListener).setValue(ViewModel));
                        // read viewModel::location
                        ViewModelLocationAndroidViewViewOnClickListener = (((mViewModelLocationAndroidViewViewOnClickListener == null) ? (mViewModelLocationAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelLocationAndroidViewViewOnClickListener).setValue(ViewModel));
                    }
                }
            }
            // Same pattern for waitTime with bit 1; registration id 1 matches case 1 of
            // onFieldChange.
            if ((dirtyFlags & 0x2802L) != 0) {
                    // read viewModel.waitTime
                        ViewModelWaitTimeGet = null;
                     {
                        // read viewModel.getWaitTime()
    
                        android.databinding.ObservableField<java.lang.String> ViewModelWaitTime = null;
                        if ((dirtyFlags & 0x2802L) != 0) {
                            if(ViewModel != null) {
                                ViewModelWaitTime = ViewModel.getWaitTime();
                            }
                            updateRegistration(1, ViewModelWaitTime);
    
                                    // read viewModel.getWaitTime().get()
                                    ViewModelWaitTimeGet = ((ViewModelWaitTime != null) ? ViewModelWaitTime.get() : null);
                            }
                    }
            }
            // startLocation, bit 2, registration id 2.
            if ((dirtyFlags & 0x2804L) != 0) {
                    // read viewModel.startLocation
                        ViewModelStartLocationGet = null;
                     {
                        // read viewModel.getStartLocation()
    
                        android.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelStartLocation = null;
                        if ((dirtyFlags & 0x2804L) != 0) {
                            if(ViewModel != null) {
                                ViewModelStartLocation = ViewModel.getStartLocation();
                            }
                            updateRegistration(2, ViewModelStartLocation);
    
                                    // read viewModel.getStartLocation().get()
                                    ViewModelStartLocationGet = ((ViewModelStartLocation != null) ? ViewModelStartLocation.get() : null);
                            }
                    }
            }
            // titleRemark, bit 3, registration id 3.
            if ((dirtyFlags & 0x2808L) != 0) {
                    // read viewModel.titleRemark
                        ViewModelTitleRemarkGet = null;
                     {
                        // read viewModel.getTitleRemark()
    
                        android.databinding.ObservableField<java.lang.String> ViewModelTitleRemark = null;
                        if ((dirtyFlags & 0x2808L) != 0) {
                            if(ViewModel != null) {
                                ViewModelTitleRemark = ViewModel.getTitleRemark();
                            }
                            updateRegistration(3, ViewModelTitleRemark);
    
                                    // read viewModel.getTitleRemark().get()
                                    ViewModelTitleRemarkGet = ((ViewModelTitleRemark != null) ? ViewModelTitleRemark.get() : null);
                            }
                    }
            }
            // timetamp, bit 4, registration id 4.
            if ((dirtyFlags & 0x2810L) != 0) {
                    // read viewModel.timetamp
                        ViewModelTimetampGet = null;
                     {
                        // read viewModel.getTimetamp()
    
                        android.databinding.ObservableField<java.lang.String> ViewModelTimetamp = null;
                        if ((dirtyFlags & 0x2810L) != 0) {
                            if(ViewModel != null) {
                                ViewModelTimetamp = ViewModel.getTimetamp();
                            }
                            updateRegistration(4, ViewModelTimetamp);
    
                                    // read viewModel.getTimetamp().get()
                                    ViewModelTimetampGet = ((ViewModelTimetamp != null) ? ViewModelTimetamp.get() : null);
                            }
                    }
            }
            // endLocation, bit 5, registration id 5.
            if ((dirtyFlags & 0x2820L) != 0) {
                    // read viewModel.endLocation
                        ViewModelEndLocationGet = null;
                     {
                        // read viewModel.getEndLocation()
    
                        android.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelEndLocation = null;
                        if ((dirtyFlags & 0x2820L) != 0) {
                            if(ViewModel != null) {
                                ViewModelEndLocation = ViewModel.getEndLocation();
                            }
                            updateRegistration(5, ViewModelEndLocation);
    
                                    // read viewModel.getEndLocation().get()
                                    ViewModelEndLocationGet = ((ViewModelEndLocation != null) ? ViewModelEndLocation.get() : null);
                            }
                    }
            }
            // customerType, bit 6, registration id 6.
            if ((dirtyFlags & 0x2840L) != 0) {
                    // read viewModel.customerType
                        ViewModelCustomerTypeGet = null;
                     {
                        // read viewModel.getCustomerType()
    
                        android.databinding.ObservableField<java.lang.String> ViewModelCustomerType = null;
                        if ((dirtyFlags & 0x2840L) != 0) {
                            if(ViewModel != null) {
                                ViewModelCustomerType = ViewModel.getCustomerType();
                            }
                            updateRegistration(6, ViewModelCustomerType);
    
                                    // read viewModel.getCustomerType().get()
                                    ViewModelCustomerTypeGet = ((ViewModelCustomerType != null) ? ViewModelCustomerType.get() : null);
                            }
                    }
            }
            // orderSource, bit 7, registration id 7.
            if ((dirtyFlags & 0x2880L) != 0) {
                    // read viewModel.orderSource
                        ViewModelOrderSourceGet = null;
                     {
                        // read viewModel.getOrderSource()
    
                        android.databinding.ObservableField<java.lang.String> ViewModelOrderSource = null;
                        if ((dirtyFlags & 0x2880L) != 0) {
                            if(ViewModel != null) {
                                ViewModelOrderSource = ViewModel.getOrderSource();
                            }
                            updateRegistration(7, ViewModelOrderSource);
    
                                    // read viewModel.getOrderSource().get()
                                    ViewModelOrderSourceGet = ((ViewModelOrderSource != null) ? ViewModelOrderSource.get() : null);
                            }
                    }
            }
            // customerHeader, bit 8, registration id 8.
            if ((dirtyFlags & 0x2900L) != 0) {
                    // read viewModel.customerHeader
                        ViewModelCustomerHeaderGet = null;
                     {
                        // read viewModel.getCustomerHeader()
    
                        android.databinding.ObservableField<java.lang.String> ViewModelCustomerHeader = null;
                        if ((dirtyFlags & 0x2900L) != 0) {
                            if(ViewModel != null) {
                                ViewModelCustomerHeader = ViewModel.getCustomerHeader();
                            }
                            updateRegistration(8, ViewModelCustomerHeader);
    
                                    // read viewModel.getCustomerHeader().get()
                                    ViewModelCustomerHeaderGet = ((ViewModelCustomerHeader != null) ? ViewModelCustomerHeader.get() : null);
                            }
                    }
            }
            // nowOrAppointment, bit 9 (0x200), registration id 9.
            if ((dirtyFlags & 0x2a00L) != 0) {
                    // read viewModel.nowOrAppointment
                        ViewModelNowOrAppointmentGet = null;
                     {
                        // read viewModel.getNowOrAppointment()
    
                        android.databinding.ObservableField<java.lang.String> ViewModelNowOrAppointment = null;
                        if ((dirtyFlags & 0x2a00L) != 0) {
                            if(ViewModel != null) {
                                ViewModelNowOrAppointment = ViewModel.getNowOrAppointment();
                            }
                            updateRegistration(9, ViewModelNowOrAppointment);
    
                                    // read viewModel.getNowOrAppointment().get()
                                    ViewModelNowOrAppointmentGet = ((ViewModelNowOrAppointment != null) ? ViewModelNowOrAppointment.get() : null);
                            }
                    }
            }
            // remarkStatus, bit 10 (0x400), registration id 10.
            if ((dirtyFlags & 0x2c00L) != 0) {
                    // read viewModel.remarkStatus
                        ViewModelRemarkStatusGet = null;
                     {
                        // read viewModel.getRemarkStatus()
    
                        android.databinding.ObservableField<java.lang.String> ViewModelRemarkStatus = null;
                        if ((dirtyFlags & 0x2c00L) != 0) {
                            if(ViewModel != null) {
                                ViewModelRemarkStatus = ViewModel.getRemarkStatus();
                            }
                            updateRegistration(10, ViewModelRemarkStatus);
    
                                    // read viewModel.getRemarkStatus().get()
                                    ViewModelRemarkStatusGet = ((ViewModelRemarkStatus != null) ? ViewModelRemarkStatus.get() : null);
                            }
                    }
            }
            // goToRemark uses bit 12 (0x1000) because id 11 belongs to the view model itself;
            // registration id 12 matches case 12.
            if ((dirtyFlags & 0x3800L) != 0) {
                    // read viewModel.goToRemark
                        ViewModelGoToRemarkGet = null;
                     {
                        // read viewModel.getGoToRemark()
    
                        android.databinding.ObservableField<java.lang.String> ViewModelGoToRemark = null;
                        if ((dirtyFlags & 0x3800L) != 0) {
                            if(ViewModel != null) {
                                ViewModelGoToRemark = ViewModel.getGoToRemark();
                            }
                            updateRegistration(12, ViewModelGoToRemark);
    
                                    // read viewModel.getGoToRemark().get()
                                    ViewModelGoToRemarkGet = ((ViewModelGoToRemark != null) ? ViewModelGoToRemark.get() : null);
                            }
                    }
            }
        }
        // Applies the six listeners on the same condition that built them, so views and listener
        // locals stay in step.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.ivCall.setOnClickListener(ViewModelCallCustomerAndroidViewViewOnClickListener);
            this.linearLayout.setOnClickListener(ViewModelLocationAndroidViewViewOnClickListener);
            this.llNavigation.setOnClickListener(ViewModelNavigationAndroidViewViewOnClickListener);
            // mboundView16 both shows the wait time and starts the wait on click.
            this.mboundView16.setOnClickListener(ViewModelStartWaitAndroidViewViewOnClickListener);
            this.tvStartOrder.setOnClickListener(ViewModelStartOrderAndroidViewViewOnClickListener);
            this.tvWatchRemark.setOnClickListener(ViewModelShowRemarkAndroidViewViewOnClickListener);
        }
        // The header string goes to DataBindingAdapters.loadCustomerHeader, which receives null
        // when there is no view model or field.
        if ((dirtyFlags & 0x2900L) != 0) {
            com.vellalor.driver.extension.DataBindingAdapters.loadCustomerHeader(this.ivCustomerHeader, ViewModelCustomerHeaderGet);
        }
        // Each text write below uses the same mask as the read above it, so a view is only written
        // when its value was re-read in this pass.
        if ((dirtyFlags & 0x2802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, ViewModelWaitTimeGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewModelOrderSourceGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelOrdermodeGet);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            // endLocation and startLocation are passed as spanned text, not flattened to String.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndLocation, ViewModelEndLocationGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNowOrAppointment, ViewModelNowOrAppointmentGet);
        }
        // tvShowRemark takes goToRemark, while tvWatchRemark below takes remarkStatus.
        if ((dirtyFlags & 0x3800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowRemark, ViewModelGoToRemarkGet);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartLocation, ViewModelStartLocationGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeTamp, ViewModelTimetampGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleRemark, ViewModelTitleRemarkGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            // The customer type text goes into tvUserLever.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLever, ViewModelCustomerTypeGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            // Last write of the pass; any bit set during it was left in mDirtyFlags for the next
            // pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWatchRemark, ViewModelRemarkStatusGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose startWait this listener calls, set by the last rebind.
         */
        private com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel value;
        /**
         * Returns this for a non-null view model, null otherwise; executeBindings calls it only
         * with a non-null one, so the cached instance is re-pointed rather than reallocated.
         */
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's startWait.
            value.startWait(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, wired to ivCall and forwarding to callCustomer.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged.
            value.callCustomer(arg0); 
        }
    }
    /**
     * Wired to tvWatchRemark; forwards clicks to showRemark.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the view model from the last rebind that attached this listener.
            value.showRemark(arg0); 
        }
    }
    /**
     * Wired to llNavigation; forwards clicks to navigation.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged.
            value.navigation(arg0); 
        }
    }
    /**
     * Wired to tvStartOrder; forwards clicks to startOrder.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel value;
        public OnClickListenerImpl4 setValue(com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses the view model from the last rebind that attached this listener.
            value.startOrder(arg0); 
        }
    }
    /**
     * Wired to linearLayout (slot 2); forwards clicks to location.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel value;
        public OnClickListenerImpl5 setValue(com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged.
            value.location(arg0); 
        }
    }
}
