/*
 * Declares the account screen's binding type: it holds the layout's views as final fields and the
 * AccountViewModel variable, while a subclass supplies setViewModel. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_account, using the
 * default binding component when the caller gives none.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel;

public abstract class ActivityAccountBinding extends ViewDataBinding {

    public final TextView driverType;

    public final FrameLayout frameLayout;

    public final TextView tvBalance;

    public final TextView tvBalanceContent;

    public final TextView tvRecharge;

    public final View view;

    /**
     * ActivityAccountBindingImpl.setViewModel assigns this; until then getViewModel returns null.
     */
    @Bindable
    protected AccountViewModel mViewModel;

    /**
     * _localFieldCount sets how many observed slots the base class tracks; the Impl passes 2, one
     * for the view model and one for its balance field.
     */
    protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView driverType, FrameLayout frameLayout, TextView tvBalance, TextView tvBalanceContent,
        TextView tvRecharge, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverType = driverType;
        this.frameLayout = frameLayout;
        this.tvBalance = tvBalance;
        this.tvBalanceContent = tvBalanceContent;
        this.tvRecharge = tvRecharge;
        this.view = view;
    }

    public abstract void setViewModel(AccountViewModel viewModel);

    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
    }

    public static ActivityAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBinding inflate(LayoutInflater inflater,
        Object component) {
        // Passes a null parent and false, so the inflated tree is not attached anywhere and the
        // caller must add the root view itself.
        return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
    }

    public static ActivityAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBinding bind(View view, Object component) {
        // Passes the activity_account layout id so the base bind call builds a binding on a view
        // that is already inflated; the result is cast to this type.
        return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
    }
}
