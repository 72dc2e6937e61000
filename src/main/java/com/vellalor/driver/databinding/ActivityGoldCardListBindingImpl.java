/*
 * Binds a GoldCardListViewModel to the gold card list layout by wiring two of its text views to
 * the model's addGoldCard and confirmSelect click handlers. Both setViewModel and a change
 * notification from the model set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and reapplies the listeners only when a relevant bit is set. Every
 * read and write of mDirtyFlags happens under the instance lock, so notifications can arrive while
 * a binding pass runs.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.driver.R;

public class ActivityGoldCardListBindingImpl extends ActivityGoldCardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag; rv_card_list goes into slot 3 of the array
        // that mapBindings fills, and the constructor passes that slot up as rvCardList.
        sViewsWithIds.put(R.id.rv_card_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelConfirmSelectAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelAddGoldCardAndroidViewViewOnClickListener;

    public ActivityGoldCardListBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: slots 0 to 2 hold the root and the two text
        // views, and slot 3 holds the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGoldCardListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which the view model uses.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view's tag, where DataBindingUtil looks it up for that
        // view.
        setRootTag(root);
        // Forces a first full pass, so views get their initial state even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 is the full-refresh bit; the 0x3 mask in
                // executeBindings includes it, so every block runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's returns false, telling the caller this layout
        // declares no such variable.
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.order.viewmodel.GoldCardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.GoldCardListViewModel ViewModel) {
        // Moves the slot-0 observer from the old model to the new one, so only the current model's
        // notifications reach onFieldChange; passing null drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself before the rebind is queued.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; slot 0 is the only one in
        // use.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.driver.mvvm.order.viewmodel.GoldCardListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.order.viewmodel.GoldCardListViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty. Any other property id returns false and leaves the
        // flags alone, so the base class does not schedule a rebind for it.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags in one locked step means a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.driver.mvvm.order.viewmodel.GoldCardListViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelConfirmSelectAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelAddGoldCardAndroidViewViewOnClickListener = null;

        // With a null view model both listener locals stay null, so the setOnClickListener calls
        // below clear any handlers left from an earlier model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel::confirmSelect
                    viewModelConfirmSelectAndroidViewViewOnClickListener = (((mViewModelConfirmSelectAndroidViewViewOnClickListener == null) ? (mViewModelConfirmSelectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConfirmSelectAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::addGoldCard
                    viewModelAddGoldCardAndroidViewViewOnClickListener = (((mViewModelAddGoldCardAndroidViewViewOnClickListener == null) ? (mViewModelAddGoldCardAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAddGoldCardAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelAddGoldCardAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelConfirmSelectAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null model, so the caller gets no listener rather than one
         * holding no model.
         */
        private com.vellalor.driver.mvvm.order.viewmodel.GoldCardListViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.order.viewmodel.GoldCardListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmSelect(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, routing clicks to addGoldCard; one class per handler lets
     * each cached listener be tied to one method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.order.viewmodel.GoldCardListViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.order.viewmodel.GoldCardListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addGoldCard(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
