/*
 * Keeps the layout's views in step with a MineViewModel. Five ObservableField<String> values fill
 * the header image and four text views, and eleven click listeners forward taps to view model
 * methods. Each observed object has a local slot (0–4 for the fields, 5 for the view model) and a
 * bit in mDirtyFlags. Change callbacks and setViewModel only set bits and request a rebind.
 * executeBindings later copies and clears the bits under one lock and refreshes just the views
 * whose masks match, while bit 0x40, set by invalidateAll from the constructor, refreshes
 * everything. Listener objects are created once, cached in fields and pointed at the current view
 * model on each rebind.
 */
package com.vellalor.driver.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.driver.BR;
import com.vellalor.driver.R;
import com.vellalor.driver.extension.DataBindingAdapters;

public class ActivityMineBindingImpl extends ActivityMineBinding  {

    /**
     * No included layouts are merged into this binding, so sIncludes stays null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id; slots 18 to 22
     * are filled this way, and the constructor reads those same indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 18);
        sViewsWithIds.put(R.id.frameLayout, 19);
        sViewsWithIds.put(R.id.fl_driver_icon, 20);
        sViewsWithIds.put(R.id.iv_crown, 21);
        sViewsWithIds.put(R.id.cv_fun, 22);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.vellalor.driver.widget.CommonItemView mboundView13;
    @NonNull
    private final com.vellalor.driver.widget.CommonItemView mboundView15;
    @NonNull
    private final com.vellalor.driver.widget.CommonItemView mboundView16;
    // listeners
    private OnClickListenerImpl mViewModelDriverRenewAndroidViewViewOnClickListener;
    /**
     * Each listener field is created lazily in executeBindings the first time a non-null view
     * model is bound, then reused; only the view model it forwards to is swapped.
     */
    private OnClickListenerImpl1 mViewModelMineSetupAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelMineGiftAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelStartTestAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelMyOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelMyScoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelMineRankAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewModelMineCrownAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelMyAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelSettingPermissionAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Finds the layout's 23 views below root, placing them into an array indexed 0 to 22 (tagged
     * views plus the ids in sViewsWithIds), and hands that array to the private constructor.
     */
    public ActivityMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 to the superclass as the number of observable slots, matching the local field ids 0
     * to 5 used by updateRegistration and onFieldChange, along with the named views read from
     * fixed indexes of bindings.
     */
    private ActivityMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.vellalor.driver.widget.CommonItemView) bindings[12]
            , (com.vellalor.driver.widget.CommonItemView) bindings[14]
            , (android.support.v7.widget.CardView) bindings[22]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (com.vellalor.driver.widget.YuLeBaByCircleRadiusImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.vellalor.driver.widget.CommonItemView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Clears the tag mapBindings used to locate each bound view, leaving the views' tags
        // empty.
        this.civRanking.setTag(null);
        this.cvCrown.setTag(null);
        this.imageGift.setTag(null);
        this.ivAccount.setTag(null);
        this.ivDriverIcon.setTag(null);
        this.ivMyorder.setTag(null);
        this.ivMyscore.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.vellalor.driver.widget.CommonItemView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (com.vellalor.driver.widget.CommonItemView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.vellalor.driver.widget.CommonItemView) bindings[16];
        this.mboundView16.setTag(null);
        this.tvLevel.setTag(null);
        this.tvMaturity.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvRenew.setTag(null);
        this.tvTest.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the starting value -1 in mDirtyFlags with 0x40 and schedules the first
        // executeBindings, which binds every view because 0x40 lies inside every mask tested
        // there.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it in; nothing is lost, since 0x40 alone makes
     * executeBindings refresh every view and listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, a recorded change that executeBindings has not yet
     * applied; executeBindings resets the flags to 0.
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
     * Accepts only variable id 19, the same id setViewModel passes to notifyPropertyChanged, and
     * returns false for any other id so the caller knows the variable was not taken. The object is
     * cast to MineViewModel, so a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: updateRegistration first moves the change listener from the old view model to
     * the new one under slot 5, then the field is stored, bit 0x20 is set and a rebind requested.
     * A null view model is accepted; the next pass then sets the texts to null and removes the
     * click listeners.
     */
    @Override
    public void setViewModel(@Nullable com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed object to the handler for its slot: 0 header image, 1
     * maturity time, 2 number, 3 level, 4 name, 5 the view model. Returning true makes the base
     * class request a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserHeaderImg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMaturityTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserLevel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id sent when a whole object reports a change, as
     * ObservableField.set does; any other field id is ignored and returns false. The bit set here,
     * 0x1, is the one executeBindings tests for the header image.
     */
    private boolean onChangeViewModelUserHeaderImg(android.databinding.ObservableField<java.lang.String> ViewModelUserHeaderImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the maturity read and the tvMaturity update.
     */
    private boolean onChangeViewModelMaturityTime(android.databinding.ObservableField<java.lang.String> ViewModelMaturityTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the number read and the tvNumber update.
     */
    private boolean onChangeViewModelUserNum(android.databinding.ObservableField<java.lang.String> ViewModelUserNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the level read and the tvLevel update.
     */
    private boolean onChangeViewModelUserLevel(android.databinding.ObservableField<java.lang.String> ViewModelUserLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the name read and the tvName update.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which, like assigning a new view model, re-reads every field and re-points all
     * listeners. A notification naming a single property of the view model is not BR._all and is
     * ignored here.
     */
    private boolean onChangeViewModel(com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot: the flags are copied and reset under the lock. A change arriving while
     * views are being updated therefore sets fresh bits and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null; when the view model or one of its fields is null the value stays
        // null, and the matching view receives null text or a null listener.
        android.databinding.ObservableField<java.lang.String> ViewModelUserHeaderImg = null;
        com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel ViewModel = mViewModel;
        java.lang.String ViewModelMaturityTimeGet = null;
        java.lang.String ViewModelUserNumGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelUserNum = null;
        OnClickListenerImpl viewModelDriverRenewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelMineSetupAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelUserLevelGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelUserLevel = null;
        OnClickListenerImpl2 viewModelMineGiftAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelUserHeaderImgGet = null;
        OnClickListenerImpl3 viewModelFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelStartTestAndroidViewViewOnClickListener = null;
        java.lang.String ViewModelUserNameGet = null;
        OnClickListenerImpl5 viewModelMyOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelMyScoreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 viewModelMineRankAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMaturityTime1 = null;
        android.databinding.ObservableField<java.lang.String> ViewModelUserName = null;
        OnClickListenerImpl10 viewModelMineCrownAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelMyAccountAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewModelSettingPermissionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelDriverRenewAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 viewModelMineSetupAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 viewModelMineGiftAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 viewModelFinishAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl4 viewModelStartTestAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl5 viewModelMyOrderAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl6 viewModelMyScoreAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl9 viewModelMineRankAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl10 viewModelMineCrownAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl7 viewModelMyAccountAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl8 viewModelSettingPermissionAndroidViewViewOnClickListenerValue = null;

        // 0x7f covers all seven bits. Each inner mask combines one field's own bit with 0x20 (view
        // model replaced or changed) and 0x40 (full invalidate). Example: calling set on the
        // userName field gives dirtyFlags 0x10; of the masks 0x61, 0x60, 0x62, 0x64, 0x68 and 0x70
        // only 0x70 matches, so only userName is read and only tvName is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Bits 0x1, 0x20 or 0x40 re-read the header image field.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userHeaderImg
                        ViewModelUserHeaderImg = ViewModel.getUserHeaderImg();
                    }
                    // Re-registering slot 0 moves the change listener to whichever ObservableField
                    // the view model now returns, or drops it when that is null, so set calls on a
                    // previously returned field no longer mark this binding dirty.
                    updateRegistration(0, ViewModelUserHeaderImg);


                    if (ViewModelUserHeaderImg != null) {
                        // read ViewModel.userHeaderImg.get()
                        ViewModelUserHeaderImgGet = ViewModelUserHeaderImg.get();
                    }
            }
            // Listeners depend only on the view model, so they are refreshed only for 0x20 or
            // 0x40.
            if ((dirtyFlags & 0x60L) != 0) {



                    // Each listener object is built the first time it is needed and cached in its
                    // field, so later passes reuse the same instance.
                    if (ViewModel != null) {
                        // read ViewModel::driverRenew
                        viewModelDriverRenewAndroidViewViewOnClickListenerValue = (mViewModelDriverRenewAndroidViewViewOnClickListener == null) ? (mViewModelDriverRenewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDriverRenewAndroidViewViewOnClickListener;
                        // read ViewModel::mineSetup
                        viewModelMineSetupAndroidViewViewOnClickListenerValue = (mViewModelMineSetupAndroidViewViewOnClickListener == null) ? (mViewModelMineSetupAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelMineSetupAndroidViewViewOnClickListener;
                        // read ViewModel::mineGift
                        viewModelMineGiftAndroidViewViewOnClickListenerValue = (mViewModelMineGiftAndroidViewViewOnClickListener == null) ? (mViewModelMineGiftAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelMineGiftAndroidViewViewOnClickListener;
                        // read ViewModel::finish
                        viewModelFinishAndroidViewViewOnClickListenerValue = (mViewModelFinishAndroidViewViewOnClickListener == null) ? (mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelFinishAndroidViewViewOnClickListener;
                        // read ViewModel::startTest
                        viewModelStartTestAndroidViewViewOnClickListenerValue = (mViewModelStartTestAndroidViewViewOnClickListener == null) ? (mViewModelStartTestAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelStartTestAndroidViewViewOnClickListener;
                        // read ViewModel::myOrder
                        viewModelMyOrderAndroidViewViewOnClickListenerValue = (mViewModelMyOrderAndroidViewViewOnClickListener == null) ? (mViewModelMyOrderAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelMyOrderAndroidViewViewOnClickListener;
                        // read ViewModel::myScore
                        viewModelMyScoreAndroidViewViewOnClickListenerValue = (mViewModelMyScoreAndroidViewViewOnClickListener == null) ? (mViewModelMyScoreAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelMyScoreAndroidViewViewOnClickListener;
                        // read ViewModel::mineRank
                        viewModelMineRankAndroidViewViewOnClickListenerValue = (mViewModelMineRankAndroidViewViewOnClickListener == null) ? (mViewModelMineRankAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelMineRankAndroidViewViewOnClickListener;
                        // read ViewModel::mineCrown
                        viewModelMineCrownAndroidViewViewOnClickListenerValue = (mViewModelMineCrownAndroidViewViewOnClickListener == null) ? (mViewModelMineCrownAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelMineCrownAndroidViewViewOnClickListener;
                        // read ViewModel::myAccount
                        viewModelMyAccountAndroidViewViewOnClickListenerValue = (mViewModelMyAccountAndroidViewViewOnClickListener == null) ? (mViewModelMyAccountAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelMyAccountAndroidViewViewOnClickListener;
                        // read ViewModel::settingPermission
                        viewModelSettingPermissionAndroidViewViewOnClickListenerValue = (mViewModelSettingPermissionAndroidViewViewOnClickListener == null) ? (mViewModelSettingPermissionAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelSettingPermissionAndroidViewViewOnClickListener;
                    }

                    // When the view model is null the Value locals were never assigned, so every
                    // listener here is null and the views lose their click handlers. Otherwise
                    // setValue re-targets the cached instance and returns it.
                    viewModelDriverRenewAndroidViewViewOnClickListener = (viewModelDriverRenewAndroidViewViewOnClickListenerValue == null) ? null : viewModelDriverRenewAndroidViewViewOnClickListenerValue.setValue(ViewModel); 
                    viewModelMineSetupAndroidViewViewOnClickListener = (viewModelMineSetupAndroidViewViewOnClickListenerValue == null) ? null : viewModelMineSetupAndroidViewViewOnClickListenerValue.setValue(ViewModel); 
                    viewModelMineGiftAndroidViewViewOnClickListener = (viewModelMineGiftAndroidViewViewOnClickListenerValue == null) ? null : viewModelMineGiftAndroidViewViewOnClickListenerValue.setValue(ViewModel); 
                    viewModelFinishAndroidViewViewOnClickListener = (viewModelFinishAndroidViewViewOnClickListenerValue == null) ? null : viewModelFinishAndroidViewViewOnClickListenerValue.setValue(ViewModel); 
                    viewModelStartTestAndroidViewViewOnClickListener = (viewModelStartTestAndroidViewViewOnClickListenerValue == null) ? null : viewModelStartTestAndroidViewViewOnClickListenerValue.setValue(ViewModel); 
                    viewModelMyOrderAndroidViewViewOnClickListener = (viewModelMyOrderAndroidViewViewOnClickListenerValue == null) ? null : viewModelMyOrderAndroidViewViewOnClickListenerValue.setValue(ViewModel); 
                    viewModelMyScoreAndroidViewViewOnClickListener = (viewModelMyScoreAndroidViewViewOnClickListenerValue == null) ? null : viewModelMyScoreAndroidViewViewOnClickListenerValue.setValue(ViewModel); 
                    viewModelMineRankAndroidViewViewOnClickListener = (viewModelMineRankAndroidViewViewOnClickListenerValue == null) ? null : viewModelMineRankAndroidViewViewOnClickListenerValue.setValue(ViewModel); 
                    viewModelMineCrownAndroidViewViewOnClickListener = (viewModelMineCrownAndroidViewViewOnClickListenerValue == null) ? null : viewModelMineCrownAndroidViewViewOnClickListenerValue.setValue(ViewModel); 
                    viewModelMyAccountAndroidViewViewOnClickListener = (viewModelMyAccountAndroidViewViewOnClickListenerValue == null) ? null : viewModelMyAccountAndroidViewViewOnClickListenerValue.setValue(ViewModel); 
                    viewModelSettingPermissionAndroidViewViewOnClickListener = (viewModelSettingPermissionAndroidViewViewOnClickListenerValue == null) ? null : viewModelSettingPermissionAndroidViewViewOnClickListenerValue.setValue(ViewModel); 
            }
            // Bits 0x2, 0x20 or 0x40: the same read-and-register steps as the header image, for
            // slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.maturityTime
                        ViewModelMaturityTime1 = ViewModel.getMaturityTime();
                    }
                    updateRegistration(1, ViewModelMaturityTime1);


                    if (ViewModelMaturityTime1 != null) {
                        // read ViewModel.maturityTime.get()
                        ViewModelMaturityTimeGet = ViewModelMaturityTime1.get();
                    }
            }
            // Bits 0x4, 0x20 or 0x40: the same steps for slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userNum
                        ViewModelUserNum = ViewModel.getUserNum();
                    }
                    updateRegistration(2, ViewModelUserNum);


                    if (ViewModelUserNum != null) {
                        // read ViewModel.userNum.get()
                        ViewModelUserNumGet = ViewModelUserNum.get();
                    }
            }
            // Bits 0x8, 0x20 or 0x40: the same steps for slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userLevel
                        ViewModelUserLevel = ViewModel.getUserLevel();
                    }
                    updateRegistration(3, ViewModelUserLevel);


                    if (ViewModelUserLevel != null) {
                        // read ViewModel.userLevel.get()
                        ViewModelUserLevelGet = ViewModelUserLevel.get();
                    }
            }
            // Bits 0x10, 0x20 or 0x40: the same steps for slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userName
                        ViewModelUserName = ViewModel.getUserName();
                    }
                    updateRegistration(4, ViewModelUserName);


                    if (ViewModelUserName != null) {
                        // read ViewModel.userName.get()
                        ViewModelUserNameGet = ViewModelUserName.get();
                    }
            }
        }
        // View updates reuse the masks of the reads above, so a view is touched only when its
        // value was just computed. The gift listener goes to both imageGift and mboundView13, so
        // tapping either calls the same method.
        if ((dirtyFlags & 0x60L) != 0) {

            this.civRanking.setOnClickListener(viewModelMineRankAndroidViewViewOnClickListener);
            this.cvCrown.setOnClickListener(viewModelMineCrownAndroidViewViewOnClickListener);
            this.imageGift.setOnClickListener(viewModelMineGiftAndroidViewViewOnClickListener);
            this.ivAccount.setOnClickListener(viewModelMyAccountAndroidViewViewOnClickListener);
            this.ivMyorder.setOnClickListener(viewModelMyOrderAndroidViewViewOnClickListener);
            this.ivMyscore.setOnClickListener(viewModelMyScoreAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelMineGiftAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(viewModelSettingPermissionAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(viewModelMineSetupAndroidViewViewOnClickListener);
            this.tvRenew.setOnClickListener(viewModelDriverRenewAndroidViewViewOnClickListener);
            this.tvTest.setOnClickListener(viewModelStartTestAndroidViewViewOnClickListener);
        }
        // Passes the header image string to the app's own binding adapter; the string is null when
        // the view model or its field is null.
        if ((dirtyFlags & 0x61L) != 0) {

            DataBindingAdapters.loadCustomerHeader(this.ivDriverIcon, ViewModelUserHeaderImgGet);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current text, so a full rebind with unchanged values does not reset the view.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, ViewModelUserLevelGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaturity, ViewModelMaturityTimeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ViewModelUserNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, ViewModelUserNumGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The eleven listener classes share this shape and differ only in the MineViewModel method
         * onClick calls; value is replaced on each rebind through setValue.
         */
        private com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value;
        /**
         * Returns this when given a view model and null otherwise, so the caller can attach the
         * result directly as the listener.
         */
        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and its view to driverRenew on the stored view model. executeBindings
         * attaches a listener only after setValue has stored a non-null view model in it.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.driverRenew(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to mineSetup; attached to mboundView16.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.mineSetup(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to mineGift; this one instance serves both imageGift and mboundView13.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.mineGift(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to finish; attached to mboundView1.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.finish(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value;
        public OnClickListenerImpl4 setValue(com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to startTest; attached to tvTest.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.startTest(view); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value;
        public OnClickListenerImpl5 setValue(com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to myOrder; attached to ivMyorder.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.myOrder(view); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value;
        public OnClickListenerImpl6 setValue(com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to myScore; attached to ivMyscore.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.myScore(view); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value;
        public OnClickListenerImpl7 setValue(com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to myAccount; attached to ivAccount.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.myAccount(view); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value;
        public OnClickListenerImpl8 setValue(com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to settingPermission; attached to mboundView15.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.settingPermission(view); 
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value;
        public OnClickListenerImpl9 setValue(com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to mineRank; attached to civRanking.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.mineRank(view); 
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value;
        public OnClickListenerImpl10 setValue(com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards to mineCrown; attached to cvCrown.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.mineCrown(view); 
        }
    }
}
