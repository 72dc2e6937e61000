/*
 * Abstract binding base for the report-detail fragment layout that exposes eight views by id as
 * final public fields. There is no model getter or setter, so data reaches the views only through
 * these fields. The inflate and bind factories all resolve to R.layout.fragment_report_detail, and
 * the forms without a component argument use DataBindingUtil.getDefaultComponent().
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
 * Binding base for fragment_report_detail: the price list, the other-fee and gold-card rows, the total and
 * the two pay buttons. The layout has no variables; the fragment and its activity fill and wire the views.
 */
public abstract class FragmentReportDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llGoldCard;
    @NonNull
    public final android.widget.LinearLayout llOtherFee;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvPrice;
    @NonNull
    public final android.widget.TextView tvCashPay;
    @NonNull
    public final android.widget.TextView tvGoldFee;
    @NonNull
    public final android.widget.TextView tvOnLinePay;
    @NonNull
    public final android.widget.TextView tvOtherFee;
    @NonNull
    public final android.widget.TextView tvTotalPrice;

    /**
     * Takes the views in the order the subclass reads them from its bindings array; with no
     * observables the local field count passed up is 0.
     */
    protected FragmentReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llGoldCard
        , android.widget.LinearLayout llOtherFee
        , android.support.v7.widget.RecyclerView rvPrice
        , android.widget.TextView tvCashPay
        , android.widget.TextView tvGoldFee
        , android.widget.TextView tvOnLinePay
        , android.widget.TextView tvOtherFee
        , android.widget.TextView tvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGoldCard = llGoldCard;
        this.llOtherFee = llOtherFee;
        this.rvPrice = rvPrice;
        this.tvCashPay = tvCashPay;
        this.tvGoldFee = tvGoldFee;
        this.tvOnLinePay = tvOnLinePay;
        this.tvOtherFee = tvOtherFee;
        this.tvTotalPrice = tvTotalPrice;
    }

    @NonNull
    public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportDetailBinding>inflateInternal(inflater, R.layout.fragment_report_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree for the caller to add.
        return ViewDataBinding.<FragmentReportDetailBinding>inflateInternal(inflater, R.layout.fragment_report_detail, null, false, component);
    }

    public static FragmentReportDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_report_detail.
        return (FragmentReportDetailBinding)bind(component, view, R.layout.fragment_report_detail);
    }
}
