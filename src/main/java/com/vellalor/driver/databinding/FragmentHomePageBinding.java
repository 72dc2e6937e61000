/*
 * Holds the three order-row views of fragment_home_page and the HomePageViewModel variable. It
 * also gives static inflate and bind entry points, which build a concrete subclass for
 * R.layout.fragment_home_page through the data binding runtime.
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

/**
 * Binding base for fragment_home_page: today's income, online time and orders, and the three order
 * rows whose right text shows a count, bound to a HomePageViewModel.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {
    @NonNull
    public final com.vellalor.driver.mvvm.main.view.HomePageItemView hpAppointmentOrder;
    @NonNull
    public final com.vellalor.driver.mvvm.main.view.HomePageItemView hpCurrentOrder;
    @NonNull
    public final com.vellalor.driver.mvvm.main.view.HomePageItemView hpOrderUnpay;
    /**
     * Read through getViewModel; it stays null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel mViewModel;

    /**
     * The rows are stored once and never replaced; the subclass decides which slot of its binding
     * array feeds each one.
     */
    protected FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.driver.mvvm.main.view.HomePageItemView hpAppointmentOrder
        , com.vellalor.driver.mvvm.main.view.HomePageItemView hpCurrentOrder
        , com.vellalor.driver.mvvm.main.view.HomePageItemView hpOrderUnpay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hpAppointmentOrder = hpAppointmentOrder;
        this.hpCurrentOrder = hpCurrentOrder;
        this.hpOrderUnpay = hpOrderUnpay;
    }

    /**
     * Abstract so the subclass can register the model for change events before storing it. The
     * annotation accepts null.
     */
    public abstract void setViewModel(@Nullable com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel viewModel);

    @Nullable
    public com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; the new view joins root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component and no parent, so the root's XML layout params
     * are not applied against a container.
     */
    @NonNull
    @Deprecated
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
    }

    /**
     * For a view already inflated from fragment_home_page, since the runtime picks the binding
     * class by the layout id given here.
     */
    public static FragmentHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomePageBinding)bind(component, view, R.layout.fragment_home_page);
    }
}
