/*
 * Typed access to the finish-order-details layout. The four view fields are set once by the
 * constructor. The view model sits in a bindable field that a concrete subclass fills through
 * setViewModel. Every static inflate or bind factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_finish_order_details, and the forms without a component argument
 * pass DataBindingUtil.getDefaultComponent() into the forms that take one.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.viewmodel.FinishOrderDetailsViewModel;

public abstract class ActivityFinishOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Written only by the subclass's setViewModel. It stays null until a view model is supplied, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected FinishOrderDetailsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * listeners on. The view references arrive already resolved from the inflated hierarchy and are
   * assigned by position.
   */
  protected ActivityFinishOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPrice, TextView tvArrow, TextView tvOrderId, TextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPrice = rvPrice;
    this.tvArrow = tvArrow;
    this.tvOrderId = tvOrderId;
    this.tvTotalMoney = tvTotalMoney;
  }

  public abstract void setViewModel(@Nullable FinishOrderDetailsViewModel viewModel);

  @Nullable
  public FinishOrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFinishOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component form, so both paths inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinishOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_finish_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinishOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinishOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the caller
    // must add the root view itself.
    return ViewDataBinding.<ActivityFinishOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_finish_order_details, null, false, component);
  }

  public static ActivityFinishOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinishOrderDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id. The cast holds because
    // the layout id decides which binding class is returned.
    return (ActivityFinishOrderDetailsBinding)bind(component, view, R.layout.activity_finish_order_details);
  }
}
