/*
 * Declares the typed view handles and the view-model slot for the other-information screen: three
 * EditTexts for car number, car type and driver remark, each with a label TextView. A concrete
 * subclass supplies setViewModel and the binding logic, and passes the views it finds to the
 * protected constructor. The static inflate and bind methods go through the base binding machinery
 * with R.layout.activity_other_information and cast the result to this type. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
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
import com.vellalor.driver.mvvm.order.viewmodel.OtherInformationViewModel;

public abstract class ActivityOtherInformationBinding extends ViewDataBinding {
    public final EditText etCarNumber;
    public final EditText etCarType;
    public final EditText etWriteDriverRemark;
    public final TextView tvCarNumber;
    public final TextView tvCarType;
    public final TextView tvDriverRemark;
    /**
     * Current model, written only by subclasses; getViewModel returns null until one is set.
     */
    @Bindable
    protected OtherInformationViewModel mViewModel;

    protected ActivityOtherInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etCarNumber, EditText etCarType, EditText etWriteDriverRemark,
        TextView tvCarNumber, TextView tvCarType, TextView tvDriverRemark) {
        // _localFieldCount tells the base class how many observable slots the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCarNumber = etCarNumber;
        this.etCarType = etCarType;
        this.etWriteDriverRemark = etWriteDriverRemark;
        this.tvCarNumber = tvCarNumber;
        this.tvCarType = tvCarType;
        this.tvDriverRemark = tvDriverRemark;
    }

    public abstract void setViewModel(OtherInformationViewModel viewModel);

    public OtherInformationViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityOtherInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOtherInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_information, root, attachToRoot, bindingComponent);
    }
    public static ActivityOtherInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherInformationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the result is a standalone view
        // hierarchy.
        return (ActivityOtherInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_information, null, false, bindingComponent);
    }
    public static ActivityOtherInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherInformationBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivityOtherInformationBinding)bind(bindingComponent, view, R.layout.activity_other_information);
    }
}
