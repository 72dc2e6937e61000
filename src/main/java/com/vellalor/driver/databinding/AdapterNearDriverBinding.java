/*
 * Declares the typed handle for the adapter_near_driver layout: five view references and two
 * @Bindable variables, a distance string and a NearDriverInfoBean. The subclass supplies the
 * setters, which store a variable and refresh the views; the getters here only return the stored
 * fields. The static inflate and bind methods all funnel into ViewDataBinding.inflateInternal or
 * bind with R.layout.adapter_near_driver and cast the result. They use DataBindingUtil's default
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
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.main.bean.NearDriverInfoBean;
import com.vellalor.driver.widget.YuLeBaByCircleRadiusImageView;

public abstract class AdapterNearDriverBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCall;
    @NonNull
    public final YuLeBaByCircleRadiusImageView ivDriverImg;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvDriverName;
    @NonNull
    public final TextView tvDriverStatus;

    /**
     * Shown in tvDistance by the subclass's executeBindings; it stays null until
     * setNearDriverDistance is called.
     */
    @Bindable
    protected String mNearDriverDistance;
    @Bindable
    protected NearDriverInfoBean mDriverInfoBean;

    /**
     * Receives views already located by the subclass constructor, so callers reach ivCall and the
     * others through these fields without any lookup.
     */
    protected AdapterNearDriverBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCall, YuLeBaByCircleRadiusImageView ivDriverImg, TextView tvDistance, TextView tvDriverName, TextView tvDriverStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCall = ivCall;
        this.ivDriverImg = ivDriverImg;
        this.tvDistance = tvDistance;
        this.tvDriverName = tvDriverName;
        this.tvDriverStatus = tvDriverStatus;
    }
    public abstract void setNearDriverDistance(@Nullable String nearDriverDistance);
    @Nullable
    public String getNearDriverDistance() {
        return mNearDriverDistance;
    }
    public abstract void setDriverInfoBean(@Nullable NearDriverInfoBean driverInfoBean);
    @Nullable
    public NearDriverInfoBean getDriverInfoBean() {
        return mDriverInfoBean;
    }

    @NonNull
    public static AdapterNearDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNearDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterNearDriverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_near_driver, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterNearDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNearDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no layout parameters from a container and the
        // caller attaches it.
        return (AdapterNearDriverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_near_driver, null, false, bindingComponent);
    }
    public static AdapterNearDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterNearDriverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view; the layout id tells the binder which binding class to
        // build.
        return (AdapterNearDriverBinding)bind(bindingComponent, view, R.layout.adapter_near_driver);
    }
}
