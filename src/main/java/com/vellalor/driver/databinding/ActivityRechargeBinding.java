/*
 * Declares the recharge screen binding: a slot for a RechargeViewModel and public references to
 * eight views of the recharge layout, among them the amount input, two payment images and the
 * confirm text. Static factories inflate that layout, or bind an existing view, and return it as
 * this type.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel;

public abstract class ActivityRechargeBinding extends android.databinding.ViewDataBinding {
  /**
   * Filled by the subclass's setViewModel; getViewModel only returns it.
   */
  @Bindable
  protected RechargeViewModel mViewModel;
  public final TextView driverType;
  public final EditText etRechargeMoney;
  public final ImageView imageView3;
  public final ImageView ivAlipay;
  public final ImageView ivWxPay;
  public final TextView tvConfirmPay;
  public final View view2;
  public final View view3;

  /**
   * Each view arrives from the subclass's bindings array and is stored once, since the fields are
   * final.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverType, EditText etRechargeMoney, ImageView imageView3, ImageView ivAlipay,
      ImageView ivWxPay, TextView tvConfirmPay, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverType = driverType;
    this.etRechargeMoney = etRechargeMoney;
    this.imageView3 = imageView3;
    this.ivAlipay = ivAlipay;
    this.ivWxPay = ivWxPay;
    this.tvConfirmPay = tvConfirmPay;
    this.view2 = view2;
    this.view3 = view3;
  }

  public abstract void setViewModel(RechargeViewModel viewModel);

  public RechargeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; the binding is returned in both
   * cases.
   */
  public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only because this layout's binding is of this type.
    return (ActivityRechargeBinding)ViewDataBinding.inflateInternal(inflater, com.vellalor.driver.R.layout.activity_recharge, root, attachToRoot, component);
  }

  public static ActivityRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated view stays unattached.
   */
  @Deprecated
  public static ActivityRechargeBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityRechargeBinding)ViewDataBinding.inflateInternal(inflater, com.vellalor.driver.R.layout.activity_recharge, null, false, component);
  }

  /**
   * The view passed in must come from the recharge layout, because the result is cast to this
   * binding type.
   */
  public static ActivityRechargeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(View view, Object component) {
    return (ActivityRechargeBinding)bind(component, view, com.vellalor.driver.R.layout.activity_recharge);
  }
}
