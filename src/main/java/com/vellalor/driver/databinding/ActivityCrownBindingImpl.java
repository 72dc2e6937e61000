/*
 * Binds the crown screen's layout to a CrownViewModel. It casts the views found in the inflated
 * layout into fields, watches five ObservableField<String> values plus the view model itself, and
 * pushes their text, the header image and four click handlers into the views. Each change
 * notification sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. Registration
 * slots 0–5 match the cases in onFieldChange and the bits 0x1–0x20, while 0x40 marks a full
 * refresh.
 */
package com.vellalor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.extension.DataBindingAdapters;

public class ActivityCrownBindingImpl extends ActivityCrownBinding  {

    /**
     * Null because the layout has no included layouts to map into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding tag to their slots 10–20 in the bindings
        // array. Slots 0–9 are filled from views tagged in the layout, and mapBindings needs both
        // sources to fill every slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_driver_icon, 10);
        sViewsWithIds.put(R.id.iv_crown, 11);
        sViewsWithIds.put(R.id.iv_hour, 12);
        sViewsWithIds.put(R.id.umeView_hour, 13);
        sViewsWithIds.put(R.id.ly_hour_Import, 14);
        sViewsWithIds.put(R.id.et_time, 15);
        sViewsWithIds.put(R.id.ly_secondary, 16);
        sViewsWithIds.put(R.id.iv_secondary, 17);
        sViewsWithIds.put(R.id.umeView_secondary, 18);
        sViewsWithIds.put(R.id.ly_secondary_Import, 19);
        sViewsWithIds.put(R.id.et_number, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView6 shows the hour-card text, mboundView7 takes the secondaryOnClick handler and
     * mboundView8 shows the secondary-card text; unlike the superclass views, these have no public
     * field.
     */
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    private OnClickListenerImpl mViewModelSecondaryOnClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are cached across passes. Each rebind reuses the same object and only swaps
     * its view model through setValue; each one is created on the first pass that has a non-null
     * view model.
     */
    private OnClickListenerImpl1 mViewModelHoueOnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelCrownBreakAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelStartCrownAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a 21-slot array (indexes 0–20) with the views it finds.
     * The private constructor then casts each slot to its expected view type.
     */
    public ActivityCrownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCrownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding may register, matching the registration
        // ids 0–5 used below.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.vellalor.driver.widget.YuLeBaByCircleRadiusImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.vellalor.driver.widget.ExpandView) bindings[13]
            , (com.vellalor.driver.widget.ExpandView) bindings[18]
            );
        // Clears the tags that mapBindings used to locate these views once each view has been
        // captured in a field.
        this.ivBreak.setTag(null);
        this.ivDriverIcon.setTag(null);
        this.lyHour.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLevel.setTag(null);
        this.tvName.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view so that later lookups on that view find it.
        setRootTag(root);
        // Forces a first pass that fills every view even before a view model is set; with no
        // model, every text and listener gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings, so every view is
                // rebound. Assigning it also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x40L;
        }
        // Schedules a later executeBindings pass instead of updating the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the 0x40 from invalidateAll, means executeBindings has
            // not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the generated id of the "viewModel" variable
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel ViewModel) {
        // Registers on slot 5, so a change notification from the view model itself reaches
        // onChangeViewModel; passing another object moves the registration away from the previous
        // one.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask from 0x60 to 0x70 contains 0x20, so the next pass re-reads every field of
            // the new model and rebuilds all four listeners.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the variable with id 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast relies on that slot
        // only holding that type. An unknown slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHourCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserHeaderImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondaryCard((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMemberTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHourCard(android.databinding.ObservableField<java.lang.String> ViewModelHourCard, int fieldId) {
        // Only field id 0, a change of the whole observable, sets the bit. Returning true asks for
        // a rebind, while false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserHeaderImg(android.databinding.ObservableField<java.lang.String> ViewModelUserHeaderImg, int fieldId) {
        // Bit 0x2 is tested only by masks 0x62 and 0x7f, so a header image change refreshes only
        // ivDriverIcon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        // Bit 0x4 leads only to tvName being refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryCard(android.databinding.ObservableField<java.lang.String> ViewModelSecondaryCard, int fieldId) {
        // Bit 0x8 leads only to mboundView8 being refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemberTime(android.databinding.ObservableField<java.lang.String> ViewModelMemberTime, int fieldId) {
        // Bit 0x10 leads only to tvLevel being refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel ViewModel, int fieldId) {
        // A whole-model change sets 0x20, the same bit setViewModel sets, so every field and
        // listener is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock. A notification that arrives while
        // the views are being updated sets fresh bits and requests another pass, so it is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. When mViewModel is null, each text is set to null and each
        // click listener is removed.
        java.lang.String viewModelHourCardGet = null;
        com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel viewModel = mViewModel;
        java.lang.String viewModelSecondaryCardGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMemberTime = null;
        java.lang.String viewModelUserNameGet = null;
        OnClickListenerImpl viewModelSecondaryOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelHoueOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMemberTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserHeaderImg = null;
        java.lang.String viewModelUserHeaderImgGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        OnClickListenerImpl2 viewModelCrownBreakAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelStartCrownAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelHourCard = null;
        android.databinding.ObservableField<java.lang.String> viewModelSecondaryCard = null;

        // 0x7f covers all seven bits. If none is set, nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {
                // For example, if only hourCard changed, the flags are 0x1. 0x1 & 0x61 is
                // non-zero, so the hour card is re-read. 0x1 & 0x60 is zero, so the listeners are
                // left alone, and only mboundView6 gets new text below.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            viewModelHourCard = viewModel.getHourCard();
                        }
                        // Registers on the field the model now holds, or stops watching the
                        // previous field when passed null. Later set() calls on that field then
                        // mark bit 0x1.
                        updateRegistration(0, viewModelHourCard);


                        if (viewModelHourCard != null) {
                            // read viewModel.hourCard.get()
                            viewModelHourCardGet = viewModelHourCard.get();
                        }
                }
                // The listeners depend only on the view model, so they are rebuilt only for bits
                // 0x20 and 0x40.
                if ((dirtyFlags & 0x60L) != 0) {



                        // Reuses the cached listener and points it at the current model. setValue
                        // returns the listener itself here because viewModel is non-null.
                        if (viewModel != null) {
                            // read viewModel::secondaryOnClick
                            viewModelSecondaryOnClickAndroidViewViewOnClickListener = ((mViewModelSecondaryOnClickAndroidViewViewOnClickListener == null) ? (mViewModelSecondaryOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSecondaryOnClickAndroidViewViewOnClickListener).setValue(viewModel);
                        }
                        if (viewModel != null) {
                            // read viewModel::houeOnClick
                            viewModelHoueOnClickAndroidViewViewOnClickListener = ((mViewModelHoueOnClickAndroidViewViewOnClickListener == null) ? (mViewModelHoueOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelHoueOnClickAndroidViewViewOnClickListener).setValue(viewModel);
                        }
                        if (viewModel != null) {
                            // read viewModel::crownBreak
                            viewModelCrownBreakAndroidViewViewOnClickListener = ((mViewModelCrownBreakAndroidViewViewOnClickListener == null) ? (mViewModelCrownBreakAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelCrownBreakAndroidViewViewOnClickListener).setValue(viewModel);
                        }
                        if (viewModel != null) {
                            // read viewModel::startCrown
                            viewModelStartCrownAndroidViewViewOnClickListener = ((mViewModelStartCrownAndroidViewViewOnClickListener == null) ? (mViewModelStartCrownAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelStartCrownAndroidViewViewOnClickListener).setValue(viewModel);
                        }
                }
                // Same pattern on slot 1 for the header image string; the masks for reading and
                // for applying are the same, so a read value is always applied.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            viewModelUserHeaderImg = viewModel.getUserHeaderImg();
                        }
                        updateRegistration(1, viewModelUserHeaderImg);


                        if (viewModelUserHeaderImg != null) {
                            // read viewModel.userHeaderImg.get()
                            viewModelUserHeaderImgGet = viewModelUserHeaderImg.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            viewModelUserName = viewModel.getUserName();
                        }
                        updateRegistration(2, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            viewModelSecondaryCard = viewModel.getSecondaryCard();
                        }
                        updateRegistration(3, viewModelSecondaryCard);


                        if (viewModelSecondaryCard != null) {
                            // read viewModel.secondaryCard.get()
                            viewModelSecondaryCardGet = viewModelSecondaryCard.get();
                        }
                }
                // Slot 4 holds memberTime, which ends up in tvLevel rather than in a view named
                // after it.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            viewModelMemberTime = viewModel.getMemberTime();
                        }
                        updateRegistration(4, viewModelMemberTime);


                        if (viewModelMemberTime != null) {
                            // read viewModel.memberTime.get()
                            viewModelMemberTimeGet = viewModelMemberTime.get();
                        }
                }
        }

        // When there is no view model, each listener local is still null, and passing it clears
        // the click handler on that view.
        if ((dirtyFlags & 0x60L) != 0) {

            this.ivBreak.setOnClickListener(viewModelCrownBreakAndroidViewViewOnClickListener);
            this.lyHour.setOnClickListener(viewModelHoueOnClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelSecondaryOnClickAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(viewModelStartCrownAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // loadCustomerHeader receives the header string exactly as read, which is null when
            // the model or its field is null.
            DataBindingAdapters.loadCustomerHeader(this.ivDriverIcon, viewModelUserHeaderImgGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each text is set only when its own bit, 0x20 or 0x40 is set, matching the mask used
            // when it was read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHourCardGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSecondaryCardGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, viewModelMemberTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each listener class holds one CrownViewModel and forwards the clicked View to one of its
         * methods; this one calls secondaryOnClick and is attached to mboundView7.
         */
        private com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel value;
        /**
         * Returns null for a null model, so the result can be passed straight to
         * setOnClickListener to clear the handler. The field is overwritten in either case.
         */
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses whatever setValue last stored. executeBindings only attaches this listener to a
            // view after storing a non-null model in it.
            this.value.secondaryOnClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Forwards to houeOnClick and is attached to lyHour.
         */
        private com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.houeOnClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Forwards to crownBreak and is attached to ivBreak.
         */
        private com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.crownBreak(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Forwards to startCrown and is attached to tvSubmit.
         */
        private com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startCrown(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
