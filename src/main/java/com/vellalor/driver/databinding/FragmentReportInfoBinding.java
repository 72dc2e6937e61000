/*
 * Abstract binding base that exposes sixteen views of fragment_report_info as final public fields,
 * so the owning code reads and fills them directly. The class declares no bindable variable or
 * setter. A subclass resolves the views and passes them to the constructor. The static factories
 * either inflate the layout or bind an existing view, and the forms without a component argument
 * use DataBindingUtil.getDefaultComponent().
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
 * Binding base for fragment_report_info: the order number, the driver's avatar and tag, the route, distance,
 * times, the car details and the next button. The layout has no variables; ReportInfoFragment fills them.
 */
public abstract class FragmentReportInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCallCustomer;
    @NonNull
    public final android.widget.ImageView ivDriverIcon;
    @NonNull
    public final android.widget.LinearLayout llOtherInfo;
    @NonNull
    public final android.widget.TextView tvCarNumber;
    @NonNull
    public final android.widget.TextView tvCarType;
    @NonNull
    public final android.widget.TextView tvCustomer;
    @NonNull
    public final android.widget.TextView tvDriverDistance;
    @NonNull
    public final android.widget.TextView tvDriverRemark;
    @NonNull
    public final android.widget.TextView tvDriverTime;
    @NonNull
    public final android.widget.TextView tvEndLocation;
    @NonNull
    public final android.widget.TextView tvName;
    /**
     * No listener is set on this view here; any click handling is added by the code that owns the
     * binding.
     */
    @NonNull
    public final android.widget.TextView tvNext;
    @NonNull
    public final android.widget.TextView tvOrderNumber;
    @NonNull
    public final android.widget.TextView tvStartLocation;
    @NonNull
    public final android.widget.TextView tvStartType;
    @NonNull
    public final android.widget.TextView tvWaitTime;

    /**
     * The view parameters come in alphabetical order of field name, and a subclass must pass them
     * in exactly this order.
     */
    protected FragmentReportInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCallCustomer
        , android.widget.ImageView ivDriverIcon
        , android.widget.LinearLayout llOtherInfo
        , android.widget.TextView tvCarNumber
        , android.widget.TextView tvCarType
        , android.widget.TextView tvCustomer
        , android.widget.TextView tvDriverDistance
        , android.widget.TextView tvDriverRemark
        , android.widget.TextView tvDriverTime
        , android.widget.TextView tvEndLocation
        , android.widget.TextView tvName
        , android.widget.TextView tvNext
        , android.widget.TextView tvOrderNumber
        , android.widget.TextView tvStartLocation
        , android.widget.TextView tvStartType
        , android.widget.TextView tvWaitTime) {
        // The base constructor records the root and the number of observable slots before the
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCallCustomer = ivCallCustomer;
        this.ivDriverIcon = ivDriverIcon;
        this.llOtherInfo = llOtherInfo;
        this.tvCarNumber = tvCarNumber;
        this.tvCarType = tvCarType;
        this.tvCustomer = tvCustomer;
        this.tvDriverDistance = tvDriverDistance;
        this.tvDriverRemark = tvDriverRemark;
        this.tvDriverTime = tvDriverTime;
        this.tvEndLocation = tvEndLocation;
        this.tvName = tvName;
        this.tvNext = tvNext;
        this.tvOrderNumber = tvOrderNumber;
        this.tvStartLocation = tvStartLocation;
        this.tvStartType = tvStartType;
        this.tvWaitTime = tvWaitTime;
    }

    @NonNull
    public static FragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so that every inflate path meets in
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_report_info; when attachToRoot is true the view is added to root at
        // once.
        return ViewDataBinding.<FragmentReportInfoBinding>inflateInternal(inflater, R.layout.fragment_report_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent no layout params come from a container, so the caller sizes the view
        // when it adds it.
        return ViewDataBinding.<FragmentReportInfoBinding>inflateInternal(inflater, R.layout.fragment_report_info, null, false, component);
    }

    public static FragmentReportInfoBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated; the layout id given in the overload decides which
        // binding class the library creates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_report_info.
        return (FragmentReportInfoBinding)bind(component, view, R.layout.fragment_report_info);
    }
}
