/*
 * Gives typed access to the views of the activity_create_order layout and to the
 * CreateOrderViewModel bound to it. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind, called with the activity_create_order layout id. The concrete subclass
 * that comes back hands the seven view references to this constructor. The view model is kept in
 * mViewModel. The subclass's setViewModel writes it, and getViewModel only reads it.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.viewmodel.CreateOrderViewModel;

public abstract class ActivityCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llDriverType;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvStartQrCode;

  @NonNull
  public final TextView tvSubmitOrders;

  @NonNull
  public final TextView tvUserTag;

  @Bindable
  protected CreateOrderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views are
   * stored exactly as passed, in a fixed argument order.
   */
  protected ActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUser, EditText etPhone, LinearLayout llDriverType, TextView textView,
      TextView tvStartQrCode, TextView tvSubmitOrders, TextView tvUserTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUser = clUser;
    this.etPhone = etPhone;
    this.llDriverType = llDriverType;
    this.textView = textView;
    this.tvStartQrCode = tvStartQrCode;
    this.tvSubmitOrders = tvSubmitOrders;
    this.tvUserTag = tvUserTag;
  }

  public abstract void setViewModel(@Nullable CreateOrderViewModel viewModel);

  @Nullable
  public CreateOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so LayoutInflater does not resolve the
    // root's XML layout params against any parent.
    return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, null, false, component);
  }

  public static ActivityCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_create_order layout.
    return (ActivityCreateOrderBinding)bind(component, view, R.layout.activity_create_order);
  }
}
