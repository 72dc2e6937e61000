/*
 * Declares the typed handle for the adapter_report_order_detail layout, exposing tvPrice and one
 * @Bindable Detail variable. The subclass implements setDetailBean and writes the detail's name
 * and price into views; getDetailBean returns the stored value, which is null until set. All
 * inflate and bind overloads pass R.layout.adapter_report_order_detail to ViewDataBinding and cast
 * the result, using DataBindingUtil's default component unless one is given.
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
import com.vellalor.driver.mvvm.order.bean.Detail;

public abstract class AdapterReportOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPrice;

    /**
     * Both its name and its price are displayed, but only the price view is public; the name goes
     * to a private TextView.
     */
    @Bindable
    protected Detail mDetailBean;

    protected AdapterReportOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
    }
    public abstract void setDetailBean(@Nullable Detail detailBean);
    @Nullable
    public Detail getDetailBean() {
        return mDetailBean;
    }

    @NonNull
    public static AdapterReportOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterReportOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterReportOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_report_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterReportOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterReportOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the root gets no layout parameters from a container.
        return (AdapterReportOrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_report_order_detail, null, false, bindingComponent);
    }
    public static AdapterReportOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterReportOrderDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view; the layout id picks which binding class is built.
        return (AdapterReportOrderDetailBinding)bind(bindingComponent, view, R.layout.adapter_report_order_detail);
    }
}
