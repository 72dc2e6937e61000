/*
 * Typed view binding for the adapter_unpaid layout, exposing six views and three bindable values:
 * an order type string, an order time string and an UnpaidBean. Subclasses implement the setters,
 * which store a value and schedule a rebind. The getters return what was last set, or null before
 * any set. The static factories resolve the layout and pass DataBindingUtil's default component
 * when none is given.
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
import com.vellalor.driver.mvvm.main.bean.UnpaidBean;

public abstract class AdapterUnpaidBinding extends ViewDataBinding {
    /**
     * These view references are public so callers can reach the views directly; the two ImageViews
     * carry no bound value and are located by id.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView tvStatus;
    /**
     * Each backing field is read by the subclass when it rebinds and stays null until its setter
     * is called.
     */
    @Bindable
    protected String mOrderType;
    @Bindable
    protected UnpaidBean mUnpaidBean;
    @Bindable
    protected String mOrderTime;

    /**
     * The subclass passes the views in this parameter order, so swapping arguments here would bind
     * the wrong widgets.
     */
    protected AdapterUnpaidBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageView, android.widget.ImageView imageView2, android.widget.TextView textView3, android.widget.TextView textView4, android.widget.TextView textView5, android.widget.TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvStatus = tvStatus;
    }

    /**
     * Each setter marks only its own value dirty, so the three can be called in any order before
     * the next rebind.
     */
    public abstract void setOrderType(@Nullable String orderType);

    public abstract void setUnpaidBean(@Nullable UnpaidBean unpaidBean);

    public abstract void setOrderTime(@Nullable String orderTime);

    @Nullable
    public UnpaidBean getUnpaidBean() {
        return mUnpaidBean;
    }

    @Nullable
    public String getOrderTime() {
        return mOrderTime;
    }

    @Nullable
    public String getOrderType() {
        return mOrderType;
    }

    @NonNull
    public static AdapterUnpaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterUnpaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal producing the binding class registered for
        // adapter_unpaid.
        return (AdapterUnpaidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_unpaid, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterUnpaidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return (AdapterUnpaidBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_unpaid, null, false, bindingComponent);
    }

    @NonNull
    public static AdapterUnpaidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterUnpaidBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated adapter_unpaid view rather than creating new views.
        return (AdapterUnpaidBinding) bind(bindingComponent, view, R.layout.adapter_unpaid);
    }
}
