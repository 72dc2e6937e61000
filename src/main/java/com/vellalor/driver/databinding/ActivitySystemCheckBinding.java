/*
 * Declares the binding type for the system-check layout. It exposes the check grid, the circle
 * image and the check-state text, and it holds a SystemCheckViewModel that a subclass stores in
 * setViewModel. The static inflate and bind methods create a binding for
 * R.layout.activity_system_check or attach one to an inflated view. The overloads without a
 * component use DataBindingUtil's default component, and the deprecated overloads take the
 * component explicitly.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.check.SystemCheckViewModel;
import com.vellalor.driver.mvvm.check.view.LineGridView;

public abstract class ActivitySystemCheckBinding extends ViewDataBinding {
  @NonNull
  public final LineGridView gvCheck;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvCheckState;

  @Bindable
  protected SystemCheckViewModel mViewModel;

  protected ActivitySystemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineGridView gvCheck, ImageView ivCircle, TextView tvCheckState) {
    // _localFieldCount is the number of observable slots the subclass tracks; the system-check
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.gvCheck = gvCheck;
    this.ivCircle = ivCircle;
    this.tvCheckState = tvCheckState;
  }

  public abstract void setViewModel(@Nullable SystemCheckViewModel viewModel);

  @Nullable
  public SystemCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySystemCheckBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemCheckBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivitySystemCheckBinding)ViewDataBinding.<ActivitySystemCheckBinding>inflateInternal(inflater, R.layout.activity_system_check, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySystemCheckBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemCheckBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view to
    // a hierarchy itself.
    return (ActivitySystemCheckBinding)ViewDataBinding.<ActivitySystemCheckBinding>inflateInternal(inflater, R.layout.activity_system_check, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySystemCheckBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemCheckBinding bind(View view, Object bindingComponent) {
    // Binds an already inflated view, using the activity_system_check layout id to select the
    // binding type.
    return (ActivitySystemCheckBinding)bind(bindingComponent, view, R.layout.activity_system_check);
  }
}
