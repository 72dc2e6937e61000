/*
 * Typed view binding for the adapter_select_endpoint layout, holding one EndPointBean whose setter
 * is left to subclasses. The static inflate and bind factories hand this layout id to
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component, so
 * an adapter normally calls inflate(inflater, parent, false) and then setEndPointBean.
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
import com.vellalor.driver.mvvm.order.bean.EndPointBean;

public abstract class AdapterSelectEndpointBinding extends ViewDataBinding {
    /**
     * Holds the last bean passed to setEndPointBean; the subclass reads it on each rebind and it
     * stays null until a bean is set.
     */
    @Bindable
    protected EndPointBean mEndPointBean;

    protected AdapterSelectEndpointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the bean, mark it dirty and schedule a rebind rather than updating the
     * views at once.
     */
    public abstract void setEndPointBean(@Nullable EndPointBean endPointBean);

    @Nullable
    public EndPointBean getEndPointBean() {
        return mEndPointBean;
    }

    @NonNull
    public static AdapterSelectEndpointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSelectEndpointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal builds the binding class registered for this
        // layout id; attachToRoot decides whether the inflated view is added to root.
        return (AdapterSelectEndpointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_endpoint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSelectEndpointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSelectEndpointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterSelectEndpointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_endpoint, null, false, bindingComponent);
    }
    @NonNull
    public static AdapterSelectEndpointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSelectEndpointBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of creating new views.
        return (AdapterSelectEndpointBinding)bind(bindingComponent, view, R.layout.adapter_select_endpoint);
    }
}
