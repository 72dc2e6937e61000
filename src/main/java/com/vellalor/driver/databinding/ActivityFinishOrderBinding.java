/*
 * Declares typed fields for the activity_finish_order layout's views: a map view, a customer
 * avatar, a call button, point icons and text views for order id, source, user level, remark and
 * total money. The inflate overloads create the view tree from the layout and bind wraps an
 * existing one, and both delegate to the library with the default component when none is given.
 * Callers assign a FinishOrderViewModel through setViewModel, which the concrete subclass
 * implements to observe it and schedule a rebind, and getViewModel returns whatever was last
 * assigned.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.viewmodel.FinishOrderViewModel;
import com.vellalor.driver.widget.YuLeBaByCircleRadiusImageView;

public abstract class ActivityFinishOrderBinding extends ViewDataBinding {
    @Bindable
    protected FinishOrderViewModel mViewModel;
    @NonNull
    public final ConstraintLayout clInfo;
    @NonNull
    public final ImageView ivCallCustomer;
    @NonNull
    public final ImageView ivEndPoint;
    @NonNull
    public final ImageView ivStartPoint;
    @NonNull
    public final YuLeBaByCircleRadiusImageView ivUserHead;
    @NonNull
    public final LinearLayout lyTotalCost;
    /**
     * The binding only stores this map view and calls none of its methods.
     */
    @NonNull
    public final MapView mvOrderPoint;
    @NonNull
    public final TextView tvArrow;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvOrderSource;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvTotalMoney;
    @NonNull
    public final TextView tvUserLevel;

    /**
     * The views arrive already looked up and cast by the subclass. Each is kept in a final field,
     * so a binding's views never change after construction.
     */
    protected ActivityFinishOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clInfo
        , ImageView ivCallCustomer
        , ImageView ivEndPoint
        , ImageView ivStartPoint
        , YuLeBaByCircleRadiusImageView ivUserHead
        , LinearLayout lyTotalCost
        , MapView mvOrderPoint
        , TextView tvArrow
        , TextView tvOrderId
        , TextView tvOrderSource
        , TextView tvRemark
        , TextView tvTotalMoney
        , TextView tvUserLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.ivCallCustomer = ivCallCustomer;
        this.ivEndPoint = ivEndPoint;
        this.ivStartPoint = ivStartPoint;
        this.ivUserHead = ivUserHead;
        this.lyTotalCost = lyTotalCost;
        this.mvOrderPoint = mvOrderPoint;
        this.tvArrow = tvArrow;
        this.tvOrderId = tvOrderId;
        this.tvOrderSource = tvOrderSource;
        this.tvRemark = tvRemark;
        this.tvTotalMoney = tvTotalMoney;
        this.tvUserLevel = tvUserLevel;
    }
    /**
     * The concrete binding also registers the view model as an observable and requests a rebind
     * here, so assigning mViewModel directly would skip both steps.
     */
    public abstract void setViewModel(@Nullable FinishOrderViewModel viewModel);
    @Nullable
    public FinishOrderViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityFinishOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFinishOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<ActivityFinishOrderBinding>inflateInternal(inflater, R.layout.activity_finish_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFinishOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFinishOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent container, so the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<ActivityFinishOrderBinding>inflateInternal(inflater, R.layout.activity_finish_order, null, false, component);
    }
    public static ActivityFinishOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFinishOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a tree inflated from activity_finish_order.
        return (ActivityFinishOrderBinding)bind(component, view, R.layout.activity_finish_order);
    }
}
