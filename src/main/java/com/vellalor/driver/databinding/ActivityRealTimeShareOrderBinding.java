/*
 * Declares the typed binding for the real-time shared-order screen. It holds direct references to
 * the views of layout activity_real_time_share_order and the current RealTimeShareOrderViewModel.
 * Static factories inflate that layout or attach to an inflated view. A concrete subclass
 * implements setViewModel and keeps the views in step with the model. Callers get an instance from
 * inflate or bind and then pass in the view model.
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
import com.vellalor.driver.mvvm.order.viewmodel.RealTimeShareOrderViewModel;
import com.vellalor.driver.widget.CircleCountDownView;
import com.vellalor.driver.widget.ScrollTextView;

/**
 * Callers depend on this base type. The instance they receive comes from the data binding
 * framework for layout activity_real_time_share_order.
 */
public abstract class ActivityRealTimeShareOrderBinding extends android.databinding.ViewDataBinding {

    /**
     * Holds the last view model given to setViewModel. It is null until one is set, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected RealTimeShareOrderViewModel mViewModel;
    public final CircleCountDownView countDown;

    public final FrameLayout flInfo;

    public final MapView map;

    public final TextView tvAcceptOrder;

    public final TextView tvDistance;

    /**
     * Both end and start locations are ScrollTextView here, whereas the plain order screen uses a
     * TextView for the end location.
     */
    public final ScrollTextView tvEndLocation;

    public final TextView tvPremium;

    public final TextView tvRejectOrder;

    public final ScrollTextView tvStartLocation;

    public final TextView tvStartTime;

    /**
     * Stores views already found in the inflated hierarchy. localFieldCount is the number of
     * observable slots the subclass will watch.
     */
    protected ActivityRealTimeShareOrderBinding(Object bindingComponent, View root, int localFieldCount,
                                                CircleCountDownView countDown, FrameLayout flInfo, MapView map,
                                                TextView tvAcceptOrder, TextView tvDistance, ScrollTextView tvEndLocation,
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
    public abstract void setViewModel(@Nullable RealTimeShareOrderViewModel viewModel);

    @Nullable
    public RealTimeShareOrderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRealTimeShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealTimeShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRealTimeShareOrderBinding) ViewDataBinding.<ActivityRealTimeShareOrderBinding>inflateInternal(inflater, R.layout.activity_real_time_share_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRealTimeShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealTimeShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is not attached and the caller must place
        // it, for example through setContentView.
        return (ActivityRealTimeShareOrderBinding) ViewDataBinding.<ActivityRealTimeShareOrderBinding>inflateInternal(inflater, R.layout.activity_real_time_share_order, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRealTimeShareOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealTimeShareOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for the view using layout
        // activity_real_time_share_order, then casts it to this type.
        return (ActivityRealTimeShareOrderBinding)bind(bindingComponent, view, R.layout.activity_real_time_share_order);
    }
}
