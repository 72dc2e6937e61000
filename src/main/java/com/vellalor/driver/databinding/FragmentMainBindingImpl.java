/*
 * Connects a MainViewModel to fragment_main. The constructor maps twelve view slots, hands the
 * id-bearing ones to the base class and schedules a full rebind. After that, setViewModel and
 * observable callbacks set bits in mDirtyFlags under the instance lock. executeBindings takes and
 * clears those bits, reads appName, wires five click listeners that forward to the model's
 * methods, and updates only the views whose inputs are dirty. Slot 0 observes the appName field
 * and slot 1 the model itself.
 */
package com.vellalor.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.BR;
import com.vellalor.driver.R;

/**
 * Binds a MainViewModel to fragment_main: appName fills the title; the left and right title icons open
 * the driver's page and the notices; the tab texts switch pages; the create-order text opens order creation.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        // Maps the ids of views that carry no expressions to their index in the bindings array;
        // indices 0 to 6 are the tagged views with expressions, and 7 to 11 are these.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_title_main, 7);
        sViewsWithIds.put(R.id.home_indicator, 8);
        sViewsWithIds.put(R.id.near_indicator, 9);
        sViewsWithIds.put(R.id.vp_order, 10);
        sViewsWithIds.put(R.id.online_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The create-order text at index 6; it is not exposed as a public field, so outside code
     * cannot reach it through the binding.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelPersonInfoAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind with a non-null model and then reused, with
     * setValue pointing it at the current model.
     */
    private OnClickListenerImpl1 mViewModelMessageInfoAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelHomePageAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelNearPageAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelCreateOrderAndroidViewViewOnClickListener;

    public FragmentMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering indices 0 to 11 as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observable slots handled in onFieldChange; each bindings index
        // pairs a base-class view with its mapped slot, for example index 2 is the title TextView
        // and index 10 the pager.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.vellalor.driver.widget.OnLineView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.vellalor.driver.widget.NoScrollViewPager) bindings[10]
            );
        // Clears the tags that marked these views during inflation, once mapBindings has found
        // them.
        this.homeTv.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nearTv.setTag(null);
        this.tvTitleMain.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // Comes last so the first executeBindings sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; every check in executeBindings masks with 0x7 or 0x6,
                // so this one bit refreshes both the title and the listeners.
                mDirtyFlags = 0x4L;
        }
        // Schedules a rebind; the actual view updates happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work pending, including the initial
            // all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.vellalor.driver.mvvm.main.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.main.viewmodel.MainViewModel viewModel) {
        // Moves slot 1's observer to the new model, or drops it when the model is null, so the old
        // model's changes stop marking this binding dirty.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so it refreshes the listeners (0x6) and the title
            // (0x7).
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own @Bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the appName field and
        // 1 for the model. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vellalor.driver.mvvm.main.viewmodel.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppName(android.databinding.ObservableField<java.lang.String> ViewModelAppName, int fieldId) {
        // ObservableField.set reports BR._all, so a new appName sets bit 0x1 and only the title is
        // redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.main.viewmodel.MainViewModel ViewModel, int fieldId) {
        // Only a whole-object change of the model counts; notifications carrying any other
        // property id return false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.driver.mvvm.main.viewmodel.MainViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAppName = null;
        java.lang.String viewModelAppNameGet = null;
        OnClickListenerImpl viewModelPersonInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelMessageInfoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelHomePageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelNearPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelCreateOrderAndroidViewViewOnClickListener = null;

        // 0x7 means any change and drives the title; 0x6 means the model or the catch-all bit and
        // drives the listeners. With dirtyFlags 0x1, 0x1 & 0x6 is 0, so only appName is reread.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // With a null model all five listeners stay null, and the views are left with no
                // click handlers.
                if (viewModel != null) {
                    // read viewModel::personInfo
                    viewModelPersonInfoAndroidViewViewOnClickListener = (((mViewModelPersonInfoAndroidViewViewOnClickListener == null) ? (mViewModelPersonInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPersonInfoAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::messageInfo
                    viewModelMessageInfoAndroidViewViewOnClickListener = (((mViewModelMessageInfoAndroidViewViewOnClickListener == null) ? (mViewModelMessageInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelMessageInfoAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::homePage
                    viewModelHomePageAndroidViewViewOnClickListener = (((mViewModelHomePageAndroidViewViewOnClickListener == null) ? (mViewModelHomePageAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelHomePageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::nearPage
                    viewModelNearPageAndroidViewViewOnClickListener = (((mViewModelNearPageAndroidViewViewOnClickListener == null) ? (mViewModelNearPageAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelNearPageAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::createOrder
                    viewModelCreateOrderAndroidViewViewOnClickListener = (((mViewModelCreateOrderAndroidViewViewOnClickListener == null) ? (mViewModelCreateOrderAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelCreateOrderAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.appName
                    viewModelAppName = viewModel.getAppName();
                }
                // Registering again on every pass moves the observer to whatever field the current
                // model returns; a null field simply clears slot 0.
                updateRegistration(0, viewModelAppName);
                // When either the model or its field is null, the title text is set to null.
                if (viewModelAppName != null) {
                    // read viewModel.appName.get()
                    viewModelAppNameGet = viewModelAppName.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, including an appName-only change of 0x1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleMain, viewModelAppNameGet);
        }
        // Listeners change only when the model does, so an appName update leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imageLeft.setOnClickListener(viewModelPersonInfoAndroidViewViewOnClickListener);
            this.imageRight.setOnClickListener(viewModelMessageInfoAndroidViewViewOnClickListener);
            this.homeTv.setOnClickListener(viewModelHomePageAndroidViewViewOnClickListener);
            this.nearTv.setOnClickListener(viewModelNearPageAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelCreateOrderAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.main.viewmodel.MainViewModel value;
        /**
         * Returns null for a null model, and the caller assigns that result, so onClick is reached
         * only through a listener that was given a non-null model.
         */
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.main.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to personInfo on the model captured at the last bind.
            this.value.personInfo(arg0); 
        }
    }
    /**
     * Follows the same pattern as above and forwards clicks to messageInfo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.main.viewmodel.MainViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.main.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.messageInfo(arg0); 
        }
    }
    /**
     * Follows the same pattern and forwards clicks to homePage.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.main.viewmodel.MainViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.driver.mvvm.main.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.homePage(arg0); 
        }
    }
    /**
     * Follows the same pattern and forwards clicks to nearPage.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.main.viewmodel.MainViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.driver.mvvm.main.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nearPage(arg0); 
        }
    }
    /**
     * Follows the same pattern and forwards clicks to createOrder.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.main.viewmodel.MainViewModel value;
        public OnClickListenerImpl4 setValue(com.vellalor.driver.mvvm.main.viewmodel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.createOrder(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
