/*
 * Declares the views and bindable variables of the adapter_my_order row layout: two image views
 * and four text views. It also declares the static factories that inflate that layout or bind an
 * existing view to it. The setters for orderType, myOrderBean and orderTime are abstract, so a
 * subclass decides how each value reaches the views. The getters return whatever was last stored,
 * which is null until its setter runs.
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
import com.vellalor.driver.mvvm.mine.bean.MyOrderBean;

public abstract class AdapterMyOrderBinding extends ViewDataBinding {
    /**
     * These hold the last values given to the setters. They are protected so that the subclass
     * that updates the views can read them.
     */
    @Bindable
    protected String mOrderType;
    @Bindable
    protected MyOrderBean mMyOrderBean;
    @Bindable
    protected String mOrderTime;
    /**
     * View references are passed in by the subclass constructor and never change for the life of
     * the binding.
     */
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvStatus;

    protected AdapterMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.ImageView imageView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView tvStatus
        ) {
        // The super call registers the root view and the count of observed local fields before the
        // view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.tvStatus = tvStatus;
    }
    public abstract void setOrderType(@Nullable String orderType);

    @Nullable
    public String getOrderType() {
        return mOrderType;
    }
    public abstract void setMyOrderBean(@Nullable MyOrderBean myOrderBean);

    @Nullable
    public MyOrderBean getMyOrderBean() {
        return mMyOrderBean;
    }
    public abstract void setOrderTime(@Nullable String orderTime);

    @Nullable
    public String getOrderTime() {
        return mOrderTime;
    }

    @NonNull
    public static AdapterMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.adapter_my_order with the given component and returns
        // its binding as this type.
        return ViewDataBinding.<AdapterMyOrderBinding>inflateInternal(inflater, R.layout.adapter_my_order, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a parent itself.
        return ViewDataBinding.<AdapterMyOrderBinding>inflateInternal(inflater, R.layout.adapter_my_order, null, false, component);
    }
    public static AdapterMyOrderBinding bind(@NonNull View view) {
        // For a view that is already inflated from adapter_my_order, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view should come from the adapter_my_order
        // layout.
        return (AdapterMyOrderBinding)bind(component, view, R.layout.adapter_my_order);
    }
}
