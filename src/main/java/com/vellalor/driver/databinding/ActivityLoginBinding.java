/*
 * Holds the login screen's phone and verify-code EditTexts, the verify-code TextView and its
 * LoginViewModel, and builds bindings for layout activity_login. The static inflate methods
 * inflate that layout with or without a parent, and bind attaches to a view already inflated from
 * it. The overloads without a component argument pass the default component on to the deprecated
 * ones.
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
import android.widget.EditText;
import android.widget.TextView;

import com.vellalor.driver.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final TextView tvVerifyCode;
    /**
     * A subclass's setViewModel writes this field and getViewModel returns it. It is null until a
     * view model is set.
     */
    @Bindable
    protected com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel mViewModel;

    /**
     * Stores the three views, which a subclass must pass in this parameter order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etPhone, EditText etVerifyCode, TextView tvVerifyCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.tvVerifyCode = tvVerifyCode;
    }

    public abstract void setViewModel(@Nullable com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel viewModel);

    @Nullable
    public com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or whether root only
     * supplies layout parameters, as with LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Casts the binding the base bind returns for activity_login. The view is expected to be the
     * root of a view inflated from that layout.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
