/*
 * Declares the receipt screen binding: a slot for the view model and the one text view with an id,
 * plus static factories that inflate the receipt layout, or bind an existing view, and return it
 * as this type.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellalor.driver.mvvm.mine.viewmodel.ReceiptViewModel;

public abstract class ActivityReceiptBinding extends android.databinding.ViewDataBinding {
  /**
   * Filled by the subclass's setViewModel; getViewModel only reads it back.
   */
  @Bindable
  protected ReceiptViewModel mViewModel;
  public final TextView textView;

  protected ActivityReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(ReceiptViewModel viewModel);

  public ReceiptViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the four-argument overload does the inflation against the
   * receipt layout.
   */
  public static ActivityReceiptBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityReceiptBinding)ViewDataBinding.inflateInternal(inflater, com.vellalor.driver.R.layout.activity_receipt, root, attachToRoot, component);
  }

  public static ActivityReceiptBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return (ActivityReceiptBinding)ViewDataBinding.inflateInternal(inflater, com.vellalor.driver.R.layout.activity_receipt, null, false, component);
  }

  /**
   * The view must come from the receipt layout, because the result is cast to this binding type.
   */
  public static ActivityReceiptBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptBinding bind(View view, Object component) {
    return (ActivityReceiptBinding)bind(component, view, com.vellalor.driver.R.layout.activity_receipt);
  }
}
