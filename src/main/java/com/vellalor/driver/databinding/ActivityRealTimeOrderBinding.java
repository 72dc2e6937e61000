/*
 * Declares the typed binding for the real-time order screen. It holds direct references to the
 * views of layout activity_real_time_order and the current RealTimeOrderViewModel. Static
 * factories either inflate that layout or attach to a view that is already inflated. The concrete
 * subclass supplies setViewModel and the update logic, so callers get an instance from inflate or
 * bind and then hand it a view model.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.viewmodel.RealTimeOrderViewModel;
import com.vellalor.driver.widget.CircleCountDownView;
import com.vellalor.driver.widget.ScrollTextView;

/**
 * Callers depend on this base type. The behaviour comes from the layout-specific subclass that the
 * data binding framework creates when it inflates or binds activity_real_time_order.
 */
public abstract class ActivityRealTimeOrderBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds the last view model given to setViewModel. It is null until one is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected RealTimeOrderViewModel mViewModel;
    public final CircleCountDownView countDown;

    public final FrameLayout flInfo;

    public final MapView map;

    public final TextView tvAcceptOrder;

    public final TextView tvDistance;

    public final TextView tvEndLocation;

    public final TextView tvPremium;

    public final TextView tvRejectOrder;

    public final ScrollTextView tvStartLocation;

    public final TextView tvStartTime;

    /**
     * Receives the views already found in the inflated hierarchy and keeps them in the public
     * final fields. localFieldCount is the number of observable slots the subclass will watch.
     */
    protected ActivityRealTimeOrderBinding(Object bindingComponent, View root, int localFieldCount,
                                           CircleCountDownView countDown, FrameLayout flInfo, MapView map,
                                           TextView tvAcceptOrder, TextView tvDistance, TextView tvEndLocation,
                                           TextView tvPremium, TextView tvRejectOrder, ScrollTextView tvStartLocation,
                                           TextView tvStartTime) {
        super(bindingComponent, root, localFieldCount);
        this.countDown = countDown;
        this.flInfo = flInfo;
        this.map = map;
        this.tvAcceptOrder = tvAcceptOrder;
        this.tvDistance = tvDistance;
        this.tvEndLocation = tvEndLocation;
        this.tvPremium = tvPremium;
        this.tvRejectOrder = tvRejectOrder;
        this.tvStartLocation = tvStartLocation;
        this.tvStartTime = tvStartTime;
    }

    /**
     * The subclass stores the model, re-registers its observables and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable RealTimeOrderViewModel viewModel);

    @Nullable
    public RealTimeOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. attachToRoot has the usual LayoutInflater meaning for
     * the given parent.
     */
    @NonNull
    public static ActivityRealTimeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealTimeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRealTimeOrderBinding) ViewDataBinding.<ActivityRealTimeOrderBinding>inflateInternal(inflater, R.layout.activity_real_time_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRealTimeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere and the caller must
     * add it, for example through setContentView.
     */
    @NonNull
    @Deprecated
    public static ActivityRealTimeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRealTimeOrderBinding) ViewDataBinding.<ActivityRealTimeOrderBinding>inflateInternal(inflater, R.layout.activity_real_time_order, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRealTimeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for the view using layout activity_real_time_order, then
     * casts it to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityRealTimeOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRealTimeOrderBinding)bind(bindingComponent, view, R.layout.activity_real_time_order);
    }
}
