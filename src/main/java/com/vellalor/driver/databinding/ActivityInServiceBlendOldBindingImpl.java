/*
 * Keeps the in-service screen's views in step with an InServiceBlendViewModel through a bit set of
 * dirty flags. Setting the view model, or a change in one of its nine ObservableField<String>
 * values, sets a flag under the instance lock and asks for a rebind. executeBindings then takes
 * and clears the flags, rereads only the fields whose own flag, the view-model flag or the
 * invalidate-all flag is set, re-registers observers for them and writes the strings into the
 * matching TextViews. The same pass points four reusable click listeners at the current view
 * model, and each listener forwards the clicked view to one of its methods.
 */
package com.vellalor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityInServiceBlendOldBindingImpl extends ActivityInServiceBlendOldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 22 of the bindings array for views that are reached only by id.
     * The other slots are filled by mapBindings from the views it finds by tag, which is why the
     * constructor clears those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.toolbar_righ_iv, 15);
        sViewsWithIds.put(R.id.signal_li, 16);
        sViewsWithIds.put(R.id.tv_signal, 17);
        sViewsWithIds.put(R.id.tv_fence_status, 18);
        sViewsWithIds.put(R.id.view_line1, 19);
        sViewsWithIds.put(R.id.view_line2, 20);
        sViewsWithIds.put(R.id.view_line3, 21);
        sViewsWithIds.put(R.id.bottom_li, 22);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views that have click bindings but no public field. mboundView1 gets the startPriceList
     * listener and mboundView10 the finishOrder listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    private OnClickListenerImpl mViewModelFinishOrderAndroidViewViewOnClickListener;
    /**
     * Along with the field above, there is one cached listener per view-model method. Each is
     * created the first time a non-null view model is bound and is then repointed by setValue, so
     * later rebinds do not allocate new listeners.
     */
    private OnClickListenerImpl1 mViewModelStartWaitAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelNavigationAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelStartPriceListAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree into an array of 23 slots, one per view this layout
     * knows, and passes that array to the private constructor.
     */
    public ActivityInServiceBlendOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityInServiceBlendOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks the slots into the base fields in the base constructor's parameter order. Each
        // cast must line up with its slot: for example, slot 22 becomes bottomLi and slot 2
        // becomes etEndPoint. The count 10 is the number of observed-object slots, 0 to 8 for the
        // ObservableFields and 9 for the view model, and those numbers are used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            );
        // mapBindings found these views by tag. Once the views are held in fields, their tags are
        // cleared.
        this.etEndPoint.setTag(null);
        this.llNavigation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvExternalKm.setTag(null);
        this.tvExternalTime.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalKm.setTag(null);
        this.tvTotalTime.setTag(null);
        this.tvWait.setTag(null);
        this.tvWithinKm.setTag(null);
        this.tvWithinTime.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves only flag 10 set. Every mask in executeBindings includes flag 10, so the first
        // pass binds every text and every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any finer flags. This is harmless because
                // every condition in executeBindings also accepts flag 10.
                mDirtyFlags = 0x400L;
        }
        // Asks for a rebind. The view updates themselves happen later, in executeBindings.
        requestRebind();
    }

    /**
     * Returns true while any flag is set, meaning a change has been recorded that executeBindings
     * has not yet consumed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel ViewModel) {
        // Moves the observer in slot 9 from the old view model to the new one, or drops it when
        // given null. The view model is stored after that, and flag 9 (0x200) then makes the next
        // pass reread all nine fields and repoint the listeners.
        updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that property 19, the viewModel variable, changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change. localFieldId is the slot number that was
     * given to updateRegistration, so slots 0 to 8 go to the ObservableField handlers and slot 9
     * goes to the view model. The return value says whether the change made the binding dirty, and
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndPoint((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWaitTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDriverTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOuterDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInnerTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInnerDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelDriverDistance((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelOuterTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDriverMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows the same rule. Only a change reported with fieldId 0, which an
     * ObservableField uses when its value is set, marks the handler's own flag (here bit 0, 0x1)
     * and returns true. Any other property id is ignored.
     */
    private boolean onChangeViewModelEndPoint(android.databinding.ObservableField<java.lang.String> ViewModelEndPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaitTime(android.databinding.ObservableField<java.lang.String> ViewModelWaitTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverTime(android.databinding.ObservableField<java.lang.String> ViewModelDriverTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOuterDistance(android.databinding.ObservableField<java.lang.String> ViewModelOuterDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInnerTime(android.databinding.ObservableField<java.lang.String> ViewModelInnerTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInnerDistance(android.databinding.ObservableField<java.lang.String> ViewModelInnerDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverDistance(android.databinding.ObservableField<java.lang.String> ViewModelDriverDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOuterTime(android.databinding.ObservableField<java.lang.String> ViewModelOuterTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDriverMoney(android.databinding.ObservableField<java.lang.String> ViewModelDriverMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, which signals a change to all of the view model's properties, sets flag 9
     * and so causes all nine fields to be reread. A change to a single named property of the view
     * model is ignored here.
     */
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It first reads each observable whose flag, the view-model flag or the
     * invalidate flag is set, then writes only the views tied to those flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock. A change that arrives while this pass
            // runs sets its flag again and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelEndPointGet = null;
        java.lang.String viewModelWaitTimeGet = null;
        java.lang.String viewModelDriverTimeGet = null;
        java.lang.String viewModelOuterDistanceGet = null;
        java.lang.String viewModelInnerTimeGet = null;
        java.lang.String viewModelInnerDistanceGet = null;
        java.lang.String viewModelDriverDistanceGet = null;
        java.lang.String viewModelOuterTimeGet = null;
        java.lang.String viewModelDriverMoneyGet = null;
        // The view model is read once into a local, so the whole pass works against a single
        // object.
        com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelEndPoint = null;
        android.databinding.ObservableField<java.lang.String> viewModelWaitTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelOuterDistance = null;
        android.databinding.ObservableField<java.lang.String> viewModelInnerTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelInnerDistance = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverDistance = null;
        android.databinding.ObservableField<java.lang.String> viewModelOuterTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelDriverMoney = null;
        OnClickListenerImpl viewModelFinishOrderListener = null;
        OnClickListenerImpl1 viewModelStartWaitListener = null;
        OnClickListenerImpl2 viewModelNavigationListener = null;
        OnClickListenerImpl3 viewModelStartPriceListListener = null;

        // 0x7ff covers all eleven flags. When none is set nothing is read, and the writes below
        // are skipped as well, because each of their masks is a subset of 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Flags 9 and 10 (0x600) mean the view model was replaced or everything was
            // invalidated, and only then are the listeners repointed. With a null view model this
            // block is skipped, the four listener locals stay null, and the views below lose their
            // click listeners.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // reuse the click listeners, pointing them at the current view model
                if (mViewModelFinishOrderAndroidViewViewOnClickListener == null) {
                    mViewModelFinishOrderAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue stores the view model in the cached listener and returns that listener.
                viewModelFinishOrderListener = mViewModelFinishOrderAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelStartWaitAndroidViewViewOnClickListener == null) {
                    mViewModelStartWaitAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelStartWaitListener = mViewModelStartWaitAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelNavigationAndroidViewViewOnClickListener == null) {
                    mViewModelNavigationAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelNavigationListener = mViewModelNavigationAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelStartPriceListAndroidViewViewOnClickListener == null) {
                    mViewModelStartPriceListAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewModelStartPriceListListener = mViewModelStartPriceListAndroidViewViewOnClickListener.setValue(viewModel);
            }
            // Each field block tests its own flag together with 0x600. For example, an endPoint
            // change alone gives dirtyFlags 0x1, and 0x1 & 0x601 is nonzero, so only this block
            // and the matching etEndPoint write run.
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endPoint
                    viewModelEndPoint = viewModel.getEndPoint();
                }
                // Runs even when the field is null. Slot 0 then follows the current
                // ObservableField, or stops observing when the view model or its field is null, so
                // a previously bound field no longer marks this binding dirty.
                updateRegistration(0, viewModelEndPoint);
                // A null field leaves the string null, and setText below then receives null for
                // etEndPoint.
                if (viewModelEndPoint != null) {
                    viewModelEndPointGet = viewModelEndPoint.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.waitTime
                    viewModelWaitTime = viewModel.getWaitTime();
                }
                updateRegistration(1, viewModelWaitTime);
                if (viewModelWaitTime != null) {
                    viewModelWaitTimeGet = viewModelWaitTime.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.driverTime
                    viewModelDriverTime = viewModel.getDriverTime();
                }
                updateRegistration(2, viewModelDriverTime);
                if (viewModelDriverTime != null) {
                    viewModelDriverTimeGet = viewModelDriverTime.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.outerDistance
                    viewModelOuterDistance = viewModel.getOuterDistance();
                }
                updateRegistration(3, viewModelOuterDistance);
                if (viewModelOuterDistance != null) {
                    viewModelOuterDistanceGet = viewModelOuterDistance.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.innerTime
                    viewModelInnerTime = viewModel.getInnerTime();
                }
                updateRegistration(4, viewModelInnerTime);
                if (viewModelInnerTime != null) {
                    viewModelInnerTimeGet = viewModelInnerTime.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.innerDistance
                    viewModelInnerDistance = viewModel.getInnerDistance();
                }
                updateRegistration(5, viewModelInnerDistance);
                if (viewModelInnerDistance != null) {
                    viewModelInnerDistanceGet = viewModelInnerDistance.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.driverDistance
                    viewModelDriverDistance = viewModel.getDriverDistance();
                }
                updateRegistration(6, viewModelDriverDistance);
                if (viewModelDriverDistance != null) {
                    viewModelDriverDistanceGet = viewModelDriverDistance.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.outerTime
                    viewModelOuterTime = viewModel.getOuterTime();
                }
                updateRegistration(7, viewModelOuterTime);
                if (viewModelOuterTime != null) {
                    viewModelOuterTimeGet = viewModelOuterTime.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.driverMoney
                    viewModelDriverMoney = viewModel.getDriverMoney();
                }
                updateRegistration(8, viewModelDriverMoney);
                if (viewModelDriverMoney != null) {
                    viewModelDriverMoneyGet = viewModelDriverMoney.get();
                }
            }
        }
        // The writes come after all the reads. Each write is gated by the same mask as its read,
        // so a view is written only when its value was just read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEndPoint, viewModelEndPointGet);
        }
        // All four listeners are set together, and only under 0x600, so a single field change
        // leaves the existing listeners untouched. When flag 9 or 10 is set with a null view
        // model, each of these views gets a null listener.
        if ((dirtyFlags & 0x600L) != 0) {
            this.llNavigation.setOnClickListener(viewModelNavigationListener);
            this.mboundView1.setOnClickListener(viewModelStartPriceListListener);
            this.mboundView10.setOnClickListener(viewModelFinishOrderListener);
            this.tvWait.setOnClickListener(viewModelStartWaitListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExternalKm, viewModelOuterDistanceGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExternalTime, viewModelOuterTimeGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelDriverMoneyGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalKm, viewModelDriverDistanceGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTime, viewModelDriverTimeGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // tvWait carries both the waitTime text and the startWait click listener set above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWait, viewModelWaitTimeGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithinKm, viewModelInnerDistanceGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithinTime, viewModelInnerTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * There is one listener class per view-model method. The binding keeps each instance and
         * repoints it with setValue, and onClick forwards the clicked view to the view model that
         * was stored last.
         */
        private com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value;
        /**
         * Returns null when given null, so the result can go straight to setOnClickListener and
         * clear the listener on that view.
         */
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls finishOrder on the stored view model. The three classes below differ only in
            // the method they call: startWait, navigation and startPriceList.
            this.value.finishOrder(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.startWait(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.navigation(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.startPriceList(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endPoint
        flag 1 (0x2L): viewModel.waitTime
        flag 2 (0x4L): viewModel.driverTime
        flag 3 (0x8L): viewModel.outerDistance
        flag 4 (0x10L): viewModel.innerTime
        flag 5 (0x20L): viewModel.innerDistance
        flag 6 (0x40L): viewModel.driverDistance
        flag 7 (0x80L): viewModel.outerTime
        flag 8 (0x100L): viewModel.driverMoney
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
