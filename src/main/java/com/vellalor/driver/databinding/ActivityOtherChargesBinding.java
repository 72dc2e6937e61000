/*
 * Declares the typed view handles and the view-model slot for the other-charges screen, leaving
 * setViewModel and the binding logic to a concrete subclass. Four EditText fields take the bridge,
 * oil, parking and other fees, each paired with a label and a unit TextView. The static inflate
 * and bind methods go through the base binding machinery with R.layout.activity_other_charges and
 * cast the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel;

public abstract class ActivityOtherChargesBinding extends ViewDataBinding {
    public final EditText etBridgeFee;
    public final EditText etOilFee;
    public final EditText etOtherFee;
    public final EditText etParkingFee;
    public final TextView tvBridgeFee;
    public final TextView tvBridgeUnit;
    public final TextView tvOilFee;
    public final TextView tvOilUnit;
    public final TextView tvOtherFee;
    public final TextView tvOtherUnit;
    public final TextView tvParkingFee;
    public final TextView tvParkingUnit;
    /**
     * Holds the current model; only subclasses write it, and getViewModel returns it as is, null
     * before any set.
     */
    @Bindable
    protected OtherChargesViewModel mViewModel;

    /**
     * The views arrive already found and cast by the subclass; _localFieldCount tells the base
     * class how many observable slots it may register.
     */
    protected ActivityOtherChargesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etBridgeFee, EditText etOilFee, EditText etOtherFee, EditText etParkingFee,
        TextView tvBridgeFee, TextView tvBridgeUnit, TextView tvOilFee, TextView tvOilUnit,
        TextView tvOtherFee, TextView tvOtherUnit, TextView tvParkingFee,
        TextView tvParkingUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBridgeFee = etBridgeFee;
        this.etOilFee = etOilFee;
        this.etOtherFee = etOtherFee;
        this.etParkingFee = etParkingFee;
        this.tvBridgeFee = tvBridgeFee;
        this.tvBridgeUnit = tvBridgeUnit;
        this.tvOilFee = tvOilFee;
        this.tvOilUnit = tvOilUnit;
        this.tvOtherFee = tvOtherFee;
        this.tvOtherUnit = tvOtherUnit;
        this.tvParkingFee = tvParkingFee;
        this.tvParkingUnit = tvParkingUnit;
    }

    public abstract void setViewModel(OtherChargesViewModel viewModel);

    public OtherChargesViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityOtherChargesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths share one
        // inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherChargesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, the inflated view is not added to root, though root can still
        // supply layout parameters.
        return (ActivityOtherChargesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_charges, root, attachToRoot, bindingComponent);
    }
    public static ActivityOtherChargesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherChargesBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated view stands alone until the
        // caller attaches it.
        return (ActivityOtherChargesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_charges, null, false, bindingComponent);
    }
    public static ActivityOtherChargesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherChargesBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from activity_other_charges instead of inflating a new
        // one.
        return (ActivityOtherChargesBinding)bind(bindingComponent, view, R.layout.activity_other_charges);
    }
}
