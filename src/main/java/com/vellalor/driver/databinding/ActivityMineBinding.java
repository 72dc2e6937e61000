/*
 * Holds the view references of the activity_mine layout and the MineViewModel variable, and offers
 * static entry points that either inflate the layout or attach to a view that is already inflated.
 * Each inflate or bind call goes through the data binding runtime with R.layout.activity_mine. The
 * runtime builds a concrete subclass, and that subclass hands the looked-up views to the protected
 * constructor. The view fields are final and set once there; afterwards only the view model
 * changes, through the abstract setter.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellalor.driver.R;

/**
 * Binding base for activity_mine: the driver's header (avatar, name, number, level, membership expiry), the
 * account/order/score/gift entries and the item rows, bound to a MineViewModel.
 */
public abstract class ActivityMineBinding extends ViewDataBinding {
    @NonNull
    public final com.vellalor.driver.widget.CommonItemView civRanking;
    @NonNull
    public final com.vellalor.driver.widget.CommonItemView cvCrown;
    @NonNull
    public final android.support.v7.widget.CardView cvFun;
    @NonNull
    public final android.widget.FrameLayout flDriverIcon;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView imageGift;
    @NonNull
    public final android.widget.ImageView ivAccount;
    @NonNull
    public final android.widget.ImageView ivCrown;
    @NonNull
    public final com.vellalor.driver.widget.YuLeBaByCircleRadiusImageView ivDriverIcon;
    @NonNull
    public final android.widget.ImageView ivMyorder;
    @NonNull
    public final android.widget.ImageView ivMyscore;
    @NonNull
    public final android.widget.TextView tvLevel;
    @NonNull
    public final android.widget.TextView tvMaturity;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvRenew;
    @NonNull
    public final com.vellalor.driver.widget.CommonItemView tvTest;
    @NonNull
    public final android.view.View view;
    @Bindable
    protected com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel mViewModel;

    /**
     * The views arrive in the order the subclass found them in the layout, and each is stored
     * as-is in its final field. _localFieldCount tells the runtime how many observable slots the
     * binding may register for change listeners.
     */
    protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.driver.widget.CommonItemView civRanking
        , com.vellalor.driver.widget.CommonItemView cvCrown
        , android.support.v7.widget.CardView cvFun
        , android.widget.FrameLayout flDriverIcon
        , android.widget.FrameLayout frameLayout
        , android.widget.ImageView imageGift
        , android.widget.ImageView ivAccount
        , android.widget.ImageView ivCrown
        , com.vellalor.driver.widget.YuLeBaByCircleRadiusImageView ivDriverIcon
        , android.widget.ImageView ivMyorder
        , android.widget.ImageView ivMyscore
        , android.widget.TextView tvLevel
        , android.widget.TextView tvMaturity
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
        , android.widget.TextView tvRenew
        , com.vellalor.driver.widget.CommonItemView tvTest
        , android.view.View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civRanking = civRanking;
        this.cvCrown = cvCrown;
        this.cvFun = cvFun;
        this.flDriverIcon = flDriverIcon;
        this.frameLayout = frameLayout;
        this.imageGift = imageGift;
        this.ivAccount = ivAccount;
        this.ivCrown = ivCrown;
        this.ivDriverIcon = ivDriverIcon;
        this.ivMyorder = ivMyorder;
        this.ivMyscore = ivMyscore;
        this.tvLevel = tvLevel;
        this.tvMaturity = tvMaturity;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvRenew = tvRenew;
        this.tvTest = tvTest;
        this.view = view;
    }

    /**
     * Abstract because registering the model for change events and scheduling a rebind is left to
     * the concrete subclass. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel viewModel);

    @Nullable
    public com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The usual form: it supplies the default DataBindingComponent and, as with LayoutInflater,
     * adds the new view to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload for passing an explicit component. inflateInternal inflates
     * R.layout.activity_mine and returns the binding created for that layout.
     */
    @NonNull
    @Deprecated
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view's XML layout params are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMineBinding>inflateInternal(inflater, R.layout.activity_mine, null, false, component);
    }

    /**
     * Wraps a view that was inflated elsewhere. The view must come from activity_mine, because the
     * runtime picks the binding class by the layout id passed below.
     */
    public static ActivityMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the runtime builds the binding class registered for
        // R.layout.activity_mine.
        return (ActivityMineBinding)bind(component, view, R.layout.activity_mine);
    }
}
