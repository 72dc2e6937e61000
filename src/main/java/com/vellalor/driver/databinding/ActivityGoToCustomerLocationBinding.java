/*
 * Typed handles for each id-bearing view in the go-to-customer-location layout, plus a bindable
 * GoToCustomerLocationViewModel slot. The constructor takes all nineteen views in a fixed order
 * and stores each one in a final field, while a subclass supplies setViewModel. The static inflate
 * and bind factories all resolve through R.layout.activity_go_to_customer_location, and the forms
 * without a component pass DataBindingUtil.getDefaultComponent() into the component forms.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel;
import com.vellalor.driver.widget.ScrollTextView;
import com.vellalor.driver.widget.YuLeBaByCircleRadiusImageView;

public abstract class ActivityGoToCustomerLocationBinding extends ViewDataBinding {
  /**
   * Despite the cl prefix, this field is typed LinearLayout, and code using it must treat it as
   * one.
   */
  @NonNull
  public final LinearLayout clRemark;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final YuLeBaByCircleRadiusImageView ivCustomerHeader;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout llStartOrder;

  /**
   * A MapView from the com.amap.api.maps library. The binding only holds the reference, so
   * whatever the map needs beyond that falls to the code that owns this binding.
   */
  @NonNull
  public final MapView map;

  /**
   * The start and end locations use ScrollTextView rather than TextView, so code reading them gets
   * that widget's type.
   */
  @NonNull
  public final ScrollTextView tvEndLocation;

  @NonNull
  public final TextView tvNowOrAppointment;

  @NonNull
  public final TextView tvShowRemark;

  @NonNull
  public final ScrollTextView tvStartLocation;

  @NonNull
  public final TextView tvStartOrder;

  @NonNull
  public final TextView tvTimeTamp;

  @NonNull
  public final TextView tvTitleRemark;

  @NonNull
  public final TextView tvUserLever;

  @NonNull
  public final TextView tvWatchRemark;

  /**
   * Set only by the subclass's setViewModel. getViewModel returns null until then.
   */
  @Bindable
  protected GoToCustomerLocationViewModel mViewModel;

  /**
   * Each view argument is assigned by position, so callers must pass views in exactly this order.
   * _localFieldCount goes to the base class as the number of observable listener slots.
   */
  protected ActivityGoToCustomerLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clRemark, ConstraintLayout constraintLayout2,
      ImageView ivArrow, ImageView ivCall, YuLeBaByCircleRadiusImageView ivCustomerHeader,
      ImageView ivGroup, LinearLayout linearLayout, LinearLayout llNavigation,
      LinearLayout llStartOrder, MapView map, ScrollTextView tvEndLocation,
      TextView tvNowOrAppointment, TextView tvShowRemark, ScrollTextView tvStartLocation,
      TextView tvStartOrder, TextView tvTimeTamp, TextView tvTitleRemark, TextView tvUserLever,
      TextView tvWatchRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRemark = clRemark;
    this.constraintLayout2 = constraintLayout2;
    this.ivArrow = ivArrow;
    this.ivCall = ivCall;
    this.ivCustomerHeader = ivCustomerHeader;
    this.ivGroup = ivGroup;
    this.linearLayout = linearLayout;
    this.llNavigation = llNavigation;
    this.llStartOrder = llStartOrder;
    this.map = map;
    this.tvEndLocation = tvEndLocation;
    this.tvNowOrAppointment = tvNowOrAppointment;
    this.tvShowRemark = tvShowRemark;
    this.tvStartLocation = tvStartLocation;
    this.tvStartOrder = tvStartOrder;
    this.tvTimeTamp = tvTimeTamp;
    this.tvTitleRemark = tvTitleRemark;
    this.tvUserLever = tvUserLever;
    this.tvWatchRemark = tvWatchRemark;
  }

  public abstract void setViewModel(@Nullable GoToCustomerLocationViewModel viewModel);

  @Nullable
  public GoToCustomerLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoToCustomerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoToCustomerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoToCustomerLocationBinding>inflateInternal(inflater, R.layout.activity_go_to_customer_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoToCustomerLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoToCustomerLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which leaves the caller to place the root
    // view.
    return ViewDataBinding.<ActivityGoToCustomerLocationBinding>inflateInternal(inflater, R.layout.activity_go_to_customer_location, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityGoToCustomerLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoToCustomerLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class by layout id, so the cast to this type holds for
    // views of this layout.
    return (ActivityGoToCustomerLocationBinding)bind(component, view, R.layout.activity_go_to_customer_location);
  }
}
