/*
 * Declares the binding type for the activity_order_point layout. It exposes the layout's map view
 * and a bindable OrderPointViewModel, and leaves setViewModel to a subclass. Its static inflate
 * and bind methods create a binding through ViewDataBinding and cast it to this type.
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

import com.amap.api.maps.MapView;
import com.vellalor.driver.mvvm.order.viewmodel.OrderPointViewModel;

public abstract class ActivityOrderPointBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.amap.api.maps.MapView mvOrderPoint;
  /**
   * Bindable, so changes can be announced under its property id; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected OrderPointViewModel mViewModel;
  /**
   * _localFieldCount is the number of observable slots the subclass uses; the map view arrives
   * already found.
   */
  protected ActivityOrderPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mvOrderPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mvOrderPoint = mvOrderPoint;
  }
  public abstract void setViewModel(@Nullable OrderPointViewModel viewModel);
  public OrderPointViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses DataBindingUtil's default component; the new views join root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * inflateInternal inflates activity_order_point and builds its binding; the cast gives it this
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityOrderPointBinding)ViewDataBinding.inflateInternal(inflater, com.vellalor.driver.R.layout.activity_order_point, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityOrderPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOrderPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityOrderPointBinding)ViewDataBinding.inflateInternal(inflater, com.vellalor.driver.R.layout.activity_order_point, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from activity_order_point instead of inflating new views.
   */
  @NonNull
  public static ActivityOrderPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOrderPointBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityOrderPointBinding)bind(bindingComponent, view, com.vellalor.driver.R.layout.activity_order_point);
  }
}
