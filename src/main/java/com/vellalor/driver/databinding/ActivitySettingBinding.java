/*
 * Declares the binding type for the settings layout. It exposes the version-number item view and
 * holds the SettingViewModel, which a subclass stores in setViewModel. The static inflate and bind
 * methods create a binding for R.layout.activity_setting or attach one to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component, and the
 * deprecated overloads take the component as an argument.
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

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.mine.viewmodel.SettingViewModel;
import com.vellalor.driver.widget.CommonItemView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemView ciVersionNumber;

  @Bindable
  protected SettingViewModel mViewModel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemView ciVersionNumber) {
    // _localFieldCount is the number of observable slots the subclass tracks; the settings
    // subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ciVersionNumber = ciVersionNumber;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ActivitySettingBinding)ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (ActivitySettingBinding)ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(View view, Object bindingComponent) {
    // Binds an already inflated view, using the activity_setting layout id to select the binding
    // type.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
