/*
 * Declares the binding type for the activity_reported_order_blend layout: public handles to its
 * tab indicator and view pager, a bindable view-model field and static factories. The overloads
 * without a component pass the default data binding component to the deprecated overloads. Those
 * overloads either inflate the layout or bind an existing view, then cast the result to this type.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityReportedOrderBlendBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.vellalor.driver.widget.MainSlidingTabLayout stlPageIndicator;
    @NonNull
    public final android.support.v4.view.ViewPager vpOrder;
    // variables
    @Bindable
    protected com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderBlendViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass uses. The view arguments come
     * from the subclass's bindings array.
     */
    protected ActivityReportedOrderBlendBinding(Object bindingComponent, View root, int localFieldCount, com.vellalor.driver.widget.MainSlidingTabLayout stlPageIndicator, android.support.v4.view.ViewPager vpOrder) {
        super(bindingComponent, root, localFieldCount);
        this.stlPageIndicator = stlPageIndicator;
        this.vpOrder = vpOrder;
    }
    /**
     * The subclass decides whether setting the view model marks anything dirty or requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderBlendViewModel viewModel);
    @Nullable
    public com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderBlendViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityReportedOrderBlendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportedOrderBlendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityReportedOrderBlendBinding)ViewDataBinding.inflateInternal(inflater, com.vellalor.driver.R.layout.activity_reported_order_blend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReportedOrderBlendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportedOrderBlendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the layout is inflated unattached.
        return (ActivityReportedOrderBlendBinding)ViewDataBinding.inflateInternal(inflater, com.vellalor.driver.R.layout.activity_reported_order_blend, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityReportedOrderBlendBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReportedOrderBlendBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (ActivityReportedOrderBlendBinding)bind(bindingComponent, view, com.vellalor.driver.R.layout.activity_reported_order_blend);
    }
}
