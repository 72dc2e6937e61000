/*
 * Exposes the four text views of the adapter_billing_detail layout and four bindable strings for a
 * billing entry: time, type, balance and amount. The setters are abstract, and each getter returns
 * its protected field, which is null until assigned. The static factories either inflate the
 * layout or wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which give the layout id
 * to ViewDataBinding.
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
import android.widget.TextView;

import com.vellalor.driver.R;

public abstract class AdapterBillingDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    /**
     * These fields have no initial value, so each getter returns null until its field is assigned.
     */
    @Bindable
    protected String mBillingTime;
    @Bindable
    protected String mBillingType;
    @Bindable
    protected String mBillingBalance;
    @Bindable
    protected String mBillingAmount;

    /**
     * Stores the four views handed in after ViewDataBinding records the root and the number of
     * observable slots.
     */
    protected AdapterBillingDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvAmount, TextView tvBalance, TextView tvTime,
        TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvBalance = tvBalance;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    public abstract void setBillingTime(@Nullable String billingTime);

    @Nullable
    public String getBillingTime() {
        return mBillingTime;
    }

    public abstract void setBillingType(@Nullable String billingType);

    @Nullable
    public String getBillingType() {
        return mBillingType;
    }

    public abstract void setBillingBalance(@Nullable String billingBalance);

    @Nullable
    public String getBillingBalance() {
        return mBillingBalance;
    }

    public abstract void setBillingAmount(@Nullable String billingAmount);

    @Nullable
    public String getBillingAmount() {
        return mBillingAmount;
    }

    @NonNull
    public static AdapterBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the inflated view takes the parent's layout
        // parameters but is not added to it.
        return ViewDataBinding.<AdapterBillingDetailBinding>inflateInternal(inflater, R.layout.adapter_billing_detail, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterBillingDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent the inflated view gets no parent layout parameters.
        return ViewDataBinding.<AdapterBillingDetailBinding>inflateInternal(inflater, R.layout.adapter_billing_detail, null, false, component);
    }

    public static AdapterBillingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterBillingDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from adapter_billing_detail instead of inflating a new
        // one.
        return (AdapterBillingDetailBinding)bind(component, view, R.layout.adapter_billing_detail);
    }
}
