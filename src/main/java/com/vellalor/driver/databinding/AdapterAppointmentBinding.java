/*
 * Gives typed access to the views of the adapter_appointment layout and to three bindable inputs:
 * an order type string, an AppointmentBean and an order time string. Each getter returns the
 * protected field behind it, while the setters are left abstract. The inflate overloads create a
 * new view tree from the layout, and the bind overloads wrap one already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
import com.vellalor.driver.mvvm.main.bean.AppointmentBean;

public abstract class AdapterAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvStatus;
    /**
     * All three inputs are null until their setters are called.
     */
    @Bindable
    protected String mOrderType;
    @Bindable
    protected AppointmentBean mMyOrderBean;
    @Bindable
    protected String mOrderTime;

    /**
     * Stores the six views handed in after ViewDataBinding records the root and the number of
     * observable slots.
     */
    protected AdapterAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, ImageView imageView2, TextView textView3, TextView textView4,
        TextView textView5, TextView tvStatus) {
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

    public abstract void setMyOrderBean(@Nullable AppointmentBean myOrderBean);

    @Nullable
    public AppointmentBean getMyOrderBean() {
        return mMyOrderBean;
    }

    public abstract void setOrderTime(@Nullable String orderTime);

    @Nullable
    public String getOrderTime() {
        return mOrderTime;
    }

    @NonNull
    public static AdapterAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters
        // without adding it to the parent.
        return ViewDataBinding.<AdapterAppointmentBinding>inflateInternal(inflater, R.layout.adapter_appointment, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterAppointmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent the row gets no parent layout parameters.
        return ViewDataBinding.<AdapterAppointmentBinding>inflateInternal(inflater, R.layout.adapter_appointment, null, false, component);
    }

    public static AdapterAppointmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from adapter_appointment instead of creating one.
        return (AdapterAppointmentBinding)bind(component, view, R.layout.adapter_appointment);
    }
}
