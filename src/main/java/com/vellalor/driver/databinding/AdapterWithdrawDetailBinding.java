/*
 * Typed view binding for the adapter_withdraw_detail layout, exposing five TextViews and five
 * string values for amount, balance, time, type and status. Subclasses implement the setters, each
 * of which stores one string and schedules a rebind. The getters return the last stored string, or
 * null. The static inflate and bind factories use the layout id and fall back to DataBindingUtil's
 * default component when none is passed.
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

public abstract class AdapterWithdrawDetailBinding extends ViewDataBinding {
    /**
     * These view fields are final and set once by the constructor, so they stay valid for the life
     * of the binding.
     */
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvWithdrawStatus;
    /**
     * Each backing string is null until its setter runs, and the subclass reads all five on every
     * rebind.
     */
    @Bindable
    protected String mWithDrawAmount;
    @Bindable
    protected String mWithDrawBalance;
    @Bindable
    protected String mWithDrawTime;
    @Bindable
    protected String mWithDrawType;
    @Bindable
    protected String mWithDrawStatus;

    /**
     * The subclass passes the views positionally in this order, so reordering parameters would
     * swap which widget shows which value.
     */
    protected AdapterWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAmount, android.widget.TextView tvBalance, android.widget.TextView tvTime, android.widget.TextView tvType, android.widget.TextView tvWithdrawStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvBalance = tvBalance;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvWithdrawStatus = tvWithdrawStatus;
    }

    /**
     * All five setters take nullable strings; a null value clears the matching text view on the
     * next rebind.
     */
    public abstract void setWithDrawAmount(@Nullable String WithDrawAmount);

    public abstract void setWithDrawBalance(@Nullable String WithDrawBalance);

    public abstract void setWithDrawTime(@Nullable String WithDrawTime);

    public abstract void setWithDrawType(@Nullable String WithDrawType);

    public abstract void setWithDrawStatus(@Nullable String WithDrawStatus);

    /**
     * Getters only read the stored field and never read back from the views, so text changed in a
     * view is not reflected here.
     */
    @Nullable
    public String getWithDrawTime() {
        return mWithDrawTime;
    }

    @Nullable
    public String getWithDrawType() {
        return mWithDrawType;
    }

    @Nullable
    public String getWithDrawBalance() {
        return mWithDrawBalance;
    }

    @Nullable
    public String getWithDrawAmount() {
        return mWithDrawAmount;
    }

    @Nullable
    public String getWithDrawStatus() {
        return mWithDrawStatus;
    }

    @NonNull
    public static AdapterWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal building the binding class registered for this layout
        // id.
        return (AdapterWithdrawDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_withdraw_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, leaving the caller to add the root view.
        return (AdapterWithdrawDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_withdraw_detail, null, false, bindingComponent);
    }

    @NonNull
    public static AdapterWithdrawDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterWithdrawDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from adapter_withdraw_detail.
        return (AdapterWithdrawDetailBinding) bind(bindingComponent, view, R.layout.adapter_withdraw_detail);
    }
}
