/*
 * Typed view binding for the fragment_home_near layout, exposing a com.amap.api.maps MapView, two
 * TextViews and a bindable HomeNearViewModel. The setter is abstract, so storing the view model
 * and scheduling its rebind is left to a subclass. The getter returns whatever was last stored.
 * The static inflate and bind factories resolve the layout id and use DataBindingUtil's default
 * component unless one is passed.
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
import com.vellalor.driver.mvvm.main.viewmodel.HomeNearViewModel;

public abstract class FragmentHomeNearBinding extends ViewDataBinding {
    /**
     * The map view is exposed directly, and nothing in this class sets values on it.
     */
    @NonNull
    public final com.amap.api.maps.MapView textureMapView;
    @NonNull
    public final android.widget.TextView tvConnectNearDriver;
    @NonNull
    public final android.widget.TextView tvLocation;
    /**
     * Null until setViewModel runs; the getter returns this field as is.
     */
    @Bindable
    protected HomeNearViewModel mViewModel;

    /**
     * Subclasses pass the views in this order, so reordering parameters would swap the fields.
     */
    protected FragmentHomeNearBinding(Object _bindingComponent, View _root, int _localFieldCount, com.amap.api.maps.MapView textureMapView, android.widget.TextView tvConnectNearDriver, android.widget.TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textureMapView = textureMapView;
        this.tvConnectNearDriver = tvConnectNearDriver;
        this.tvLocation = tvLocation;
    }

    public abstract void setViewModel(@Nullable HomeNearViewModel viewModel);

    @Nullable
    public HomeNearViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal creating the binding class registered for
        // fragment_home_near; attachToRoot decides whether the root is added to the given parent.
        return (FragmentHomeNearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_near, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomeNearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeNearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomeNearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_near, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentHomeNearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeNearBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_home_near rather than inflating new views.
        return (FragmentHomeNearBinding) bind(bindingComponent, view, R.layout.fragment_home_near);
    }
}
