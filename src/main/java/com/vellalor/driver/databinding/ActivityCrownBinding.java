/*
 * Gives typed access to the seventeen views of the activity_crown layout and to the CrownViewModel
 * bound to it. The static inflate and bind overloads all go through ViewDataBinding with the
 * activity_crown layout id, optionally using the default DataBindingComponent. The concrete
 * subclass passes the views to the constructor and implements setViewModel. getViewModel only
 * returns what that implementation stored.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.mine.viewmodel.CrownViewModel;
import com.vellalor.driver.widget.ExpandView;
import com.vellalor.driver.widget.YuLeBaByCircleRadiusImageView;

public abstract class ActivityCrownBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final FrameLayout flDriverIcon;

  @NonNull
  public final ImageView ivBreak;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final YuLeBaByCircleRadiusImageView ivDriverIcon;

  @NonNull
  public final ImageView ivHour;

  @NonNull
  public final ImageView ivSecondary;

  @NonNull
  public final LinearLayout lyHour;

  @NonNull
  public final LinearLayout lyHourImport;

  /**
   * Declared as a TextView, unlike the LinearLayout fields with the same prefix.
   */
  @NonNull
  public final TextView lySecondary;

  @NonNull
  public final LinearLayout lySecondaryImport;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ExpandView umeViewHour;

  @NonNull
  public final ExpandView umeViewSecondary;

  @Bindable
  protected CrownViewModel mViewModel;

  /**
   * Parameters are in alphabetical order of field name. Several share a type, so a swapped pair
   * would still compile, which means callers must keep this exact order.
   */
  protected ActivityCrownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, EditText etTime, FrameLayout flDriverIcon, ImageView ivBreak,
      ImageView ivCrown, YuLeBaByCircleRadiusImageView ivDriverIcon, ImageView ivHour,
      ImageView ivSecondary, LinearLayout lyHour, LinearLayout lyHourImport, TextView lySecondary,
      LinearLayout lySecondaryImport, TextView tvLevel, TextView tvName, TextView tvSubmit,
      ExpandView umeViewHour, ExpandView umeViewSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.etTime = etTime;
    this.flDriverIcon = flDriverIcon;
    this.ivBreak = ivBreak;
    this.ivCrown = ivCrown;
    this.ivDriverIcon = ivDriverIcon;
    this.ivHour = ivHour;
    this.ivSecondary = ivSecondary;
    this.lyHour = lyHour;
    this.lyHourImport = lyHourImport;
    this.lySecondary = lySecondary;
    this.lySecondaryImport = lySecondaryImport;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
    this.umeViewHour = umeViewHour;
    this.umeViewSecondary = umeViewSecondary;
  }

  /**
   * Implemented by the concrete subclass. getViewModel below returns whatever that implementation
   * stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable CrownViewModel viewModel);

  @Nullable
  public CrownViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. attachToRoot true adds the inflated layout
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_crown and returns its binding, typed here as
    // ActivityCrownBinding.
    return ViewDataBinding.<ActivityCrownBinding>inflateInternal(inflater, R.layout.activity_crown, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCrownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so LayoutInflater does not resolve the root's XML layout params.
    return ViewDataBinding.<ActivityCrownBinding>inflateInternal(inflater, R.layout.activity_crown, null, false, component);
  }

  public static ActivityCrownBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCrownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_crown layout.
    return (ActivityCrownBinding)bind(component, view, R.layout.activity_crown);
  }
}
