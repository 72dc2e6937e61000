/*
 * Keeps the activity_finish_order views in step with a FinishOrderViewModel whose eight string
 * values are ObservableFields. setViewModel and each field's change callback set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears the bits, re-reads
 * and re-registers only the fields whose own bit, the view-model bit or the invalidate-all bit is
 * set, and then writes those values into their views. Local field ids 0 to 7 watch the string
 * fields and id 8 watches the view model itself. Every access to mDirtyFlags after construction
 * holds this binding's monitor.
 */
package com.vellalor.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.viewmodel.FinishOrderViewModel;

public class ActivityFinishOrderBindingImpl extends ActivityFinishOrderBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 10 to 16. They follow the
        // root at 0 and the expression-bound views at 1 to 9, which executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 10);
        sViewsWithIds.put(R.id.iv_start_point, 11);
        sViewsWithIds.put(R.id.iv_end_point, 12);
        sViewsWithIds.put(R.id.tv_remark, 13);
        sViewsWithIds.put(R.id.mv_order_point, 14);
        sViewsWithIds.put(R.id.ly_total_cost, 15);
        sViewsWithIds.put(R.id.tv_arrow, 16);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * These three ScrollTextViews are not exposed by the base class. Slot 6 shows the start
     * location, slot 7 the end location and slot 8 the remark.
     */
    @NonNull
    private final com.vellalor.driver.widget.ScrollTextView mboundView6;
    @NonNull
    private final com.vellalor.driver.widget.ScrollTextView mboundView7;
    @NonNull
    private final com.vellalor.driver.widget.ScrollTextView mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelCallCustomerAndroidViewViewOnClickListener;

    public ActivityFinishOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at 0 plus slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityFinishOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, one per watched observable: ids 0 to 7 for the string fields
        // and 8 for the view model. The casts pick slots by position, for example clInfo comes
        // from slot 10 and tvTotalMoney from slot 9.
        super(bindingComponent, root, 9
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.vellalor.driver.widget.YuLeBaByCircleRadiusImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.amap.api.maps.MapView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Each view that carries a binding expression has its tag reset to null once the slots are
        // filled.
        this.ivCallCustomer.setTag(null);
        this.ivUserHead.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.vellalor.driver.widget.ScrollTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.vellalor.driver.widget.ScrollTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.vellalor.driver.widget.ScrollTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvOrderId.setTag(null);
        this.tvOrderSource.setTag(null);
        this.tvTotalMoney.setTag(null);
        this.tvUserLevel.setTag(null);
        // Registers this binding on the root and then marks everything dirty, so the first pass
        // writes every view even before a view model is set. With a null view model, the text
        // views get null text, the avatar adapter gets null and no click listener is installed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9, which is part of every mask executeBindings tests, so one pass
                // refreshes all views. Assigning it also replaces the all-ones start value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass runs, and again after any change
            // callback or setViewModel call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id this class passes to notifyPropertyChanged for viewModel. Any other id
        // returns false, and a value of the wrong type for this id fails the cast.
        if (19 == variableId) {
            setViewModel((FinishOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FinishOrderViewModel ViewModel) {
        // Moves observation under local field 8 from the old view model to the new one, so a
        // whole-object change on it reaches onChangeViewModel. Passing null just stops observing.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 (0x100) is in every field mask, so a new view model makes the next pass
            // re-read all eight fields and the click listener.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next frame fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the object that changed, and this
        // switch routes it to the handler that owns its dirty bit. An unknown id marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderSource((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerHeader((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStartLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserLevel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEndLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((FinishOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderId(android.databinding.ObservableField<java.lang.String> ViewModelOrderId, int fieldId) {
        // ObservableField reports set() as field id 0, a whole-object change. Any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after orderId.set(...), the next pass sees 0x1 & 0x301 != 0 and
                    // rewrites tvOrderId, while 0x1 & 0x302 is 0 so tvTotalMoney is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoney(android.databinding.ObservableField<java.lang.String> ViewModelTotalMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 selects only the totalMoney block and the tvTotalMoney text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderSource(android.databinding.ObservableField<java.lang.String> ViewModelOrderSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 selects only the orderSource block and the tvOrderSource text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerHeader(android.databinding.ObservableField<java.lang.String> ViewModelCustomerHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 3 selects only the customerHeader block and the avatar load into
                    // ivUserHead.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartLocation(android.databinding.ObservableField<java.lang.String> ViewModelStartLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 4 selects only the startLocation block and mboundView6.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(android.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 5 selects only the remark block and mboundView8.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserLevel(android.databinding.ObservableField<java.lang.String> ViewModelUserLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 6 selects only the userLevel block and tvUserLevel.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndLocation(android.databinding.ObservableField<java.lang.String> ViewModelEndLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 7 selects only the endLocation block and mboundView7.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FinishOrderViewModel ViewModel, int fieldId) {
        // Only a whole-object notification on the view model marks it dirty. A change reported for
        // one of its individual properties is not handled here.
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses the same bit as setViewModel, so replacing the fields inside the view
                    // model and notifying the whole object causes all of them to be re-read.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives mid-pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOrderIdGet = null;
        java.lang.String viewModelTotalMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderId = null;
        java.lang.String viewModelEndLocationGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalMoney = null;
        java.lang.String viewModelRemarkGet = null;
        // Read once into a local so every block in this pass uses the same view model reference.
        com.vellalor.driver.mvvm.order.viewmodel.FinishOrderViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelUserLevel = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndLocation = null;
        java.lang.String viewModelUserLevelGet = null;
        java.lang.String viewModelCustomerHeaderGet = null;
        java.lang.String viewModelStartLocationGet = null;
        android.view.View.OnClickListener viewModelCallCustomerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelOrderSourceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCustomerHeader = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartLocation = null;
        android.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderSource = null;

        // 0x3ff covers all ten flags, so this is false only when nothing is dirty. Every later
        // mask is a subset of it, so the pass then does nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each field's mask is its own bit plus 0x100 (new view model) and 0x200 (invalidate
            // all), so 0x301 means orderId, the view model or everything changed.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderId
                        viewModelOrderId = viewModel.getOrderId();
                    }
                    // Called even when viewModel is null, so the field previously watched under id
                    // 0 is released and nothing stale keeps notifying.
                    updateRegistration(0, viewModelOrderId);


                    // A null field or a null view model leaves viewModelOrderIdGet null, and
                    // setText below then receives null.
                    if (viewModelOrderId != null) {
                        // read viewModel.orderId.get()
                        viewModelOrderIdGet = viewModelOrderId.get();
                    }
            }
            // Same pattern as orderId, with local field 1 and bit 0x2.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalMoney
                        viewModelTotalMoney = viewModel.getTotalMoney();
                    }
                    updateRegistration(1, viewModelTotalMoney);


                    if (viewModelTotalMoney != null) {
                        // read viewModel.totalMoney.get()
                        viewModelTotalMoneyGet = viewModelTotalMoney.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderSource
                        viewModelOrderSource = viewModel.getOrderSource();
                    }
                    updateRegistration(2, viewModelOrderSource);


                    if (viewModelOrderSource != null) {
                        // read viewModel.orderSource.get()
                        viewModelOrderSourceGet = viewModelOrderSource.get();
                    }
            }
            // The avatar value is fetched here but passed to loadCustomerHeader only in the write
            // phase below.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerHeader
                        viewModelCustomerHeader = viewModel.getCustomerHeader();
                    }
                    updateRegistration(3, viewModelCustomerHeader);


                    if (viewModelCustomerHeader != null) {
                        // read viewModel.customerHeader.get()
                        viewModelCustomerHeaderGet = viewModelCustomerHeader.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startLocation
                        viewModelStartLocation = viewModel.getStartLocation();
                    }
                    updateRegistration(4, viewModelStartLocation);


                    if (viewModelStartLocation != null) {
                        // read viewModel.startLocation.get()
                        viewModelStartLocationGet = viewModelStartLocation.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    updateRegistration(5, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLevel
                        viewModelUserLevel = viewModel.getUserLevel();
                    }
                    updateRegistration(6, viewModelUserLevel);


                    if (viewModelUserLevel != null) {
                        // read viewModel.userLevel.get()
                        viewModelUserLevelGet = viewModelUserLevel.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endLocation
                        viewModelEndLocation = viewModel.getEndLocation();
                    }
                    updateRegistration(7, viewModelEndLocation);


                    if (viewModelEndLocation != null) {
                        // read viewModel.endLocation.get()
                        viewModelEndLocationGet = viewModelEndLocation.get();
                    }
            }
            // The listener depends only on the view model reference, so only flags 8 and 9 refresh
            // it.
            if ((dirtyFlags & 0x300L) != 0) {



                    // One OnClickListenerImpl is kept for the binding's lifetime and re-pointed at
                    // the current view model rather than rebuilt each pass. Its setValue returns
                    // the instance because the value is non-null here.
                    if (viewModel != null) {
                        // read viewModel::callCustomer
                        viewModelCallCustomerAndroidViewViewOnClickListener = (((mViewModelCallCustomerAndroidViewViewOnClickListener == null) ? (mViewModelCallCustomerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCallCustomerAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // With a null view model the local stays null, so the call below removes any earlier click
        // handler.
        if ((dirtyFlags & 0x300L) != 0) {

            this.ivCallCustomer.setOnClickListener(viewModelCallCustomerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The avatar goes through the app's loadCustomerHeader adapter, which receives null
            // when the field or view model is null.
            com.vellalor.driver.extension.DataBindingAdapters.loadCustomerHeader(this.ivUserHead, viewModelCustomerHeaderGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // mboundView6 gets the start location, mboundView7 the end location and mboundView8
            // the remark, following the masks 0x310, 0x380 and 0x320.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStartLocationGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEndLocationGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderId, viewModelOrderIdGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderSource, viewModelOrderSourceGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, viewModelTotalMoneyGet);
        }
        // tvUserLevel follows flag 6 alone among the field bits, together with the shared 0x100
        // and 0x200.
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLevel, viewModelUserLevelGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to. The binding updates this field on
         * every pass that touches flags 8 or 9.
         */
        private com.vellalor.driver.mvvm.order.viewmodel.FinishOrderViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.FinishOrderViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener rather
            // than one that would fail when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to callCustomer. The listener is installed only after
            // setValue was given a non-null view model.
            this.value.callCustomer(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderId
        flag 1 (0x2L): viewModel.totalMoney
        flag 2 (0x4L): viewModel.orderSource
        flag 3 (0x8L): viewModel.customerHeader
        flag 4 (0x10L): viewModel.startLocation
        flag 5 (0x20L): viewModel.remark
        flag 6 (0x40L): viewModel.userLevel
        flag 7 (0x80L): viewModel.endLocation
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
