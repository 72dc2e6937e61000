/*
 * Gives typed access to the views of the activity_in_service_blend layout and to the
 * InServiceBlendViewModel bound to it. The static inflate and bind methods hand the work to
 * Android data binding, which either inflates the layout or attaches to a view tree that already
 * exists. In both cases the result is a concrete subclass, whose constructor passes every located
 * view into this class's final fields. A subclass's setViewModel stores the model in mViewModel
 * and getViewModel reads it back. Nothing in this class writes that field.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel;
import com.vellalor.driver.widget.InServiceView;

/**
 * Left abstract so that the subclass supplies setViewModel and the binding logic, while callers
 * depend only on these fields and factories.
 */
public abstract class ActivityInServiceBlendBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomLi;

  @NonNull
  public final ConstraintLayout clEndPoint;

  @NonNull
  public final TextView etEndPoint;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final InServiceView inserviceIsv;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final LinearLayout lyTotalKm;

  @NonNull
  public final LinearLayout lyTotalTime;

  @NonNull
  public final LinearLayout signalLi;

  @NonNull
  public final ImageView toolbarRighIv;

  @NonNull
  public final ConstraintLayout totalCl;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvExternalKm;

  @NonNull
  public final TextView tvExternalTime;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFenceStatus;

  @NonNull
  public final TextView tvFenceStatusNew;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalKm;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView tvWithinKm;

  @NonNull
  public final TextView tvWithinTime;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @Bindable
  protected InServiceBlendViewModel mViewModel;

  protected ActivityInServiceBlendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLi, ConstraintLayout clEndPoint, TextView etEndPoint,
      FrameLayout flContainer, InServiceView inserviceIsv, LinearLayout llNavigation,
      LinearLayout lyTotalKm, LinearLayout lyTotalTime, LinearLayout signalLi, ImageView toolbarRighIv,
      ConstraintLayout totalCl, TextView tvData, TextView tvExternalKm, TextView tvExternalTime,
      TextView tvFee, TextView tvFenceStatus, TextView tvFenceStatusNew, TextView tvLog,
      TextView tvSignal, TextView tvTitle, TextView tvTotal, TextView tvTotalKm,
      TextView tvTotalTime, TextView tvWait, TextView tvWithinKm, TextView tvWithinTime, View viewLine1,
      View viewLine2, View viewLine3) {
    // _localFieldCount tells the base class how many observable fields to track for this layout.
    // It must run before the view fields are set, because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is final, so these references stay fixed for the life of the binding, even
    // after a new model is set.
    this.bottomLi = bottomLi;
    this.clEndPoint = clEndPoint;
    this.etEndPoint = etEndPoint;
    this.flContainer = flContainer;
    this.inserviceIsv = inserviceIsv;
    this.llNavigation = llNavigation;
    this.lyTotalKm = lyTotalKm;
    this.lyTotalTime = lyTotalTime;
    this.signalLi = signalLi;
    this.toolbarRighIv = toolbarRighIv;
    this.totalCl = totalCl;
    this.tvData = tvData;
    this.tvExternalKm = tvExternalKm;
    this.tvExternalTime = tvExternalTime;
    this.tvFee = tvFee;
    this.tvFenceStatus = tvFenceStatus;
    this.tvFenceStatusNew = tvFenceStatusNew;
    this.tvLog = tvLog;
    this.tvSignal = tvSignal;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalKm = tvTotalKm;
    this.tvTotalTime = tvTotalTime;
    this.tvWait = tvWait;
    this.tvWithinKm = tvWithinKm;
    this.tvWithinTime = tvWithinTime;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Accepts null, which detaches any model. The storing and any refresh of bound views happen in
   * the subclass.
   */
  public abstract void setViewModel(@Nullable InServiceBlendViewModel viewModel);

  @Nullable
  public InServiceBlendViewModel getViewModel() {
    // Returns the last model handed to setViewModel, or null if none was ever set or null was
    // passed.
    return mViewModel;
  }

  @NonNull
  public static ActivityInServiceBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component from DataBindingUtil, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInServiceBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityInServiceBlendBinding>inflateInternal(inflater, R.layout.activity_in_service_blend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInServiceBlendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInServiceBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment yields a detached tree, so layout parameters declared on
    // the layout's outermost element are not resolved against any parent.
    return ViewDataBinding.<ActivityInServiceBlendBinding>inflateInternal(inflater, R.layout.activity_in_service_blend, null, false, component);
  }

  public static ActivityInServiceBlendBinding bind(@NonNull View view) {
    // Use this when the layout was already inflated, for example by setContentView, to wrap its
    // existing views without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInServiceBlendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_in_service_blend. Data binding
    // rejects a view that is not a binding layout root.
    return (ActivityInServiceBlendBinding)bind(component, view, R.layout.activity_in_service_blend);
  }
}
