/*
 * Declares the view fields and the view model property for the driver-renew layout, plus static
 * ways to obtain a binding. inflate inflates R.layout.activity_driver_renew and bind wraps a view
 * that is already inflated; each casts the library's result to this type. Overloads without a
 * component use DataBindingUtil's default component. setViewModel is left to a concrete subclass,
 * while getViewModel returns whatever mViewModel holds.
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
import com.vellalor.driver.mvvm.mine.viewmodel.DriverRenewViewModel;

public abstract class  ActivityDriverRenewBinding extends ViewDataBinding {

    @NonNull
    public final TextView driverType;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView ivAlipay;
    @NonNull
    public final ImageView ivWxPay;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView tvConfirmPay;
    @NonNull
    public final TextView tvFeeTip;
    @NonNull
    public final TextView tvMaturity;
    @NonNull
    public final View view3;
    @Bindable
    protected DriverRenewViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass may register.
     * The views arrive already cast from the mapped bindings array.
     */
    protected ActivityDriverRenewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView driverType, ImageView imageView4, ImageView ivAlipay, ImageView ivWxPay, TextView textView11, TextView textView6
        , TextView tvConfirmPay, TextView tvFeeTip, TextView tvMaturity, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverType = driverType;
        this.imageView4 = imageView4;
        this.ivAlipay = ivAlipay;
        this.ivWxPay = ivWxPay;
        this.textView11 = textView11;
        this.textView6 = textView6;
        this.tvConfirmPay = tvConfirmPay;
        this.tvFeeTip = tvFeeTip;
        this.tvMaturity = tvMaturity;
        this.view3 = view3;
    }

    public abstract void setViewModel(@Nullable com.vellalor.driver.mvvm.mine.viewmodel.DriverRenewViewModel viewModel);
    @Nullable
    public com.vellalor.driver.mvvm.mine.viewmodel.DriverRenewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static ActivityDriverRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDriverRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDriverRenewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_driver_renew, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDriverRenewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, leaving the caller to place the
        // returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDriverRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDriverRenewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_driver_renew, null, false, component);
    }
    /**
     * The view must be the root of an inflated activity_driver_renew layout, since the lookup is
     * keyed by that layout id.
     */
    public static ActivityDriverRenewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDriverRenewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDriverRenewBinding)bind(component, view, R.layout.activity_driver_renew);
    }
}
