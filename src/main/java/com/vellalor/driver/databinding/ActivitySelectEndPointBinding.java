/*
 * Declares the binding type for the activity_select_end_point layout and a bindable
 * SelectEndPointViewModel field. Its public view handles are a target-location text box with
 * suggestions, a title bar, a map view from the com.amap.api.maps package, a list of end points
 * and a left toolbar icon. Static inflate and bind factories create the binding or attach it to an
 * existing view. The overloads without a component pass the default data binding component to the
 * deprecated ones, which do the work and cast the result to this type.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivitySelectEndPointBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.AutoCompleteTextView etTargetLocation;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final com.amap.api.maps.MapView map;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvEndPoint;
    @NonNull
    public final android.widget.ImageView toolbarLeftIv;
    // variables
    @Bindable
    protected com.vellalor.driver.mvvm.order.viewmodel.SelectEndPointViewModel mViewModel;

    /**
     * Only stores the views it is given. The subclass takes them from its bindings array and
     * passes the count of observable slots on to ViewDataBinding.
     */
    protected ActivitySelectEndPointBinding(Object bindingComponent, View root, int localFieldCount, android.widget.AutoCompleteTextView etTargetLocation, android.widget.LinearLayout llTitle, com.amap.api.maps.MapView map, android.support.v7.widget.RecyclerView rvEndPoint, android.widget.ImageView toolbarLeftIv) {
        super(bindingComponent, root, localFieldCount);
        this.etTargetLocation = etTargetLocation;
        this.llTitle = llTitle;
        this.map = map;
        this.rvEndPoint = rvEndPoint;
        this.toolbarLeftIv = toolbarLeftIv;
    }
    /**
     * The subclass decides whether setting the view model marks anything dirty or requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.SelectEndPointViewModel viewModel);
    @Nullable
    public com.vellalor.driver.mvvm.order.viewmodel.SelectEndPointViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectEndPointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectEndPointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters.
        return (ActivitySelectEndPointBinding)ViewDataBinding.inflateInternal(inflater, com.vellalor.driver.R.layout.activity_select_end_point, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectEndPointBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectEndPointBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the layout is inflated without a parent.
        return (ActivitySelectEndPointBinding)ViewDataBinding.inflateInternal(inflater, com.vellalor.driver.R.layout.activity_select_end_point, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySelectEndPointBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectEndPointBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view of activity_select_end_point that is already inflated instead of inflating
        // a new one.
        return (ActivitySelectEndPointBinding)bind(bindingComponent, view, com.vellalor.driver.R.layout.activity_select_end_point);
    }
}
