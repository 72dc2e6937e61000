/*
 * Connects a HomeNearViewModel to the near-home fragment view: two click listeners route taps to
 * the view model's updateLocation and connectNearDriver methods. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and reinstalls the listeners. The map view and the location text are only looked
 * up by id and are never written here.
 */
package com.vellalor.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.BR;
import com.vellalor.driver.R;

/**
 * Binds a HomeNearViewModel to fragment_home_near: the locate icon re-centres the map on the next fix and
 * the connect text opens the nearby-driver list. The map and the address text are driven by the fragment.
 */
public class FragmentHomeNearBindingImpl extends FragmentHomeNearBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no binding expression. The numbers are their slots in the
        // bindings array, after the bound views at slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.texture_map_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelUpdateLocationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelConnectNearDriverAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a 5-slot array, one entry per bound or
     * id-mapped view.
     */
    public FragmentHomeNearBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNearBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, the view model, can be observed. Slots 4, 2 and 3 become the map
        // view, the connect text and the location text.
        super(bindingComponent, root, 1
            , (com.amap.api.maps.MapView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the runtime used to find this view, which leaves the
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvConnectNearDriver.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first pass of executeBindings
        // finds them all in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit. It falls inside the 0x3 mask, so the next pass
                // reinstalls both listeners even without a view model change.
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

    /**
     * Returns false for any id other than BR.viewModel, so callers can tell that the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.vellalor.driver.mvvm.main.viewmodel.HomeNearViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.main.viewmodel.HomeNearViewModel viewModel) {
        // Slot 0 starts listening to the new model and drops the listener on the previous one; a
        // null model only removes it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding itself hear that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.driver.mvvm.main.viewmodel.HomeNearViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.main.viewmodel.HomeNearViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) dirties the model, because no single property of it
        // is read here. Other ids return false and cause no rebind.
        if (fieldId == BR._all) {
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
        // The flags are read and zeroed in one locked step, so a change made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.driver.mvvm.main.viewmodel.HomeNearViewModel viewModel = mViewModel;
        // The listener objects are cached in fields and only re-pointed through setValue, so
        // rebinds after the first create no new objects.
        OnClickListenerImpl viewModelUpdateLocationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelConnectNearDriverAndroidViewViewOnClickListener = null;

        // 0x3 covers the model bit and the rebind-everything bit. For example, setViewModel leaves
        // 0x1, and 0x1 & 0x3 is non-zero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel::updateLocation
                    viewModelUpdateLocationAndroidViewViewOnClickListener = (((mViewModelUpdateLocationAndroidViewViewOnClickListener == null) ? (mViewModelUpdateLocationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelUpdateLocationAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::connectNearDriver
                    viewModelConnectNearDriverAndroidViewViewOnClickListener = (((mViewModelConnectNearDriverAndroidViewViewOnClickListener == null) ? (mViewModelConnectNearDriverAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelConnectNearDriverAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model both locals stay null, so the views get a null listener and taps do
            // nothing.
            this.mboundView1.setOnClickListener(viewModelUpdateLocationAndroidViewViewOnClickListener);
            this.tvConnectNearDriver.setOnClickListener(viewModelConnectNearDriverAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.main.viewmodel.HomeNearViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.main.viewmodel.HomeNearViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view on. value is never null here because the binding calls
            // setValue only with a non-null model.
            this.value.updateLocation(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.main.viewmodel.HomeNearViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.main.viewmodel.HomeNearViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern for the connect text, forwarding the tap to connectNearDriver.
            this.value.connectNearDriver(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
