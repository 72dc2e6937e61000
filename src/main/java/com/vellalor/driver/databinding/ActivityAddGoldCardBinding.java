/*
 * Declares the gold card screen's binding type, holding two EditText fields, two TextViews and the
 * AddGoldCardViewModel variable whose setter a subclass must supply. Every static factory resolves
 * to ViewDataBinding.inflateInternal or bind with R.layout.activity_add_gold_card, filling in the
 * default binding component when the caller gives none.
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
import com.vellalor.driver.mvvm.order.viewmodel.AddGoldCardViewModel;

public abstract class ActivityAddGoldCardBinding extends ViewDataBinding {

    public final EditText etAddGoldCardNumber;

    public final EditText etAddGoldCardPassword;

    public final TextView tvAddGoldCardNumber;

    public final TextView tvAddGoldCardPassword;

    /**
     * getViewModel returns this as it is, so it stays null until a subclass's setViewModel assigns
     * it.
     */
    @Bindable
    protected AddGoldCardViewModel mViewModel;

    /**
     * The subclass passes in views it has already located, so these final fields are set once and
     * never reassigned.
     */
    protected ActivityAddGoldCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etAddGoldCardNumber, EditText etAddGoldCardPassword,
        TextView tvAddGoldCardNumber, TextView tvAddGoldCardPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddGoldCardNumber = etAddGoldCardNumber;
        this.etAddGoldCardPassword = etAddGoldCardPassword;
        this.tvAddGoldCardNumber = tvAddGoldCardNumber;
        this.tvAddGoldCardPassword = tvAddGoldCardPassword;
    }

    public abstract void setViewModel(AddGoldCardViewModel viewModel);

    public AddGoldCardViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityAddGoldCardBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, which inflates
        // the layout into root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddGoldCardBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAddGoldCardBinding>inflateInternal(inflater, R.layout.activity_add_gold_card, root, attachToRoot, component);
    }

    public static ActivityAddGoldCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddGoldCardBinding inflate(LayoutInflater inflater,
        Object component) {
        // Inflates with no parent and no attachment; the caller places the returned root view.
        return ViewDataBinding.<ActivityAddGoldCardBinding>inflateInternal(inflater, R.layout.activity_add_gold_card, null, false, component);
    }

    public static ActivityAddGoldCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddGoldCardBinding bind(View view, Object component) {
        // Binds to a view that already exists rather than inflating one; the layout id tells the
        // base method which layout the view came from.
        return (ActivityAddGoldCardBinding)bind(component, view, R.layout.activity_add_gold_card);
    }
}
