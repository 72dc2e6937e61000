/*
 * Declares the abstract binding for the activity_reported_order layout. It exposes eight views as
 * public final fields and holds a ReportedOrderViewModel in the bindable mViewModel. Its static
 * inflate and bind factories all pass that layout id to the data binding library. A concrete
 * subclass supplies setViewModel and does the view updates.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.viewmodel.ReportedOrderViewModel;

public abstract class ActivityReportedOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCarNumber;

  @NonNull
  public final ImageView ivCarRemark;

  @NonNull
  public final ImageView ivCarType;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llAddGoldCard;

  @NonNull
  public final LinearLayout llAddOtherFee;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvOnLinePay;

  @Bindable
  protected ReportedOrderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses; the views
   * are stored exactly as passed, so callers must keep this parameter order.
   */
  protected ActivityReportedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCarNumber, ImageView ivCarRemark, ImageView ivCarType, ImageView ivRightArrow,
      LinearLayout llAddGoldCard, LinearLayout llAddOtherFee, RecyclerView rvPrice,
      TextView tvOnLinePay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarNumber = ivCarNumber;
    this.ivCarRemark = ivCarRemark;
    this.ivCarType = ivCarType;
    this.ivRightArrow = ivRightArrow;
    this.llAddGoldCard = llAddGoldCard;
    this.llAddOtherFee = llAddOtherFee;
    this.rvPrice = rvPrice;
    this.tvOnLinePay = tvOnLinePay;
  }

  /**
   * The implementation is expected to store the model in mViewModel; getViewModel returns that
   * field, which is null until a model is set.
   */
  public abstract void setViewModel(@Nullable ReportedOrderViewModel viewModel);

  @Nullable
  public ReportedOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityReportedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reported_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReportedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityReportedOrderBinding>inflateInternal(inflater, R.layout.activity_reported_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_reported_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityReportedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityReportedOrderBinding>inflateInternal(inflater, R.layout.activity_reported_order, null, false, component);
  }

  public static ActivityReportedOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityReportedOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a view tree inflated from activity_reported_order.
    return (ActivityReportedOrderBinding)bind(component, view, R.layout.activity_reported_order);
  }
}
