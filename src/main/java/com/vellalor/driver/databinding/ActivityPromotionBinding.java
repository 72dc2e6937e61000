/*
 * Base type for the activity_promotion layout binding. It holds five ImageViews and a TextView
 * captured at construction, plus the PromotionViewModel that subclasses bind. The static inflate
 * and bind methods build the binding from a new or an existing view tree.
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
import com.vellalor.driver.mvvm.mine.viewmodel.PromotionViewModel;

public abstract class ActivityPromotionBinding extends ViewDataBinding {
  @NonNull
    public final ImageView ivArrowOne;
  @NonNull
    public final ImageView ivArrowTwo;
  @NonNull
    public final ImageView ivInviteFriend;
  @NonNull
    public final ImageView ivInvitePic;
  @NonNull
    public final ImageView ivSignUpDriver;
  @NonNull
    public final TextView tvInvitePerson;
  /**
   * Written by a subclass's setViewModel and read back through getViewModel.
   */
  @Bindable
  protected PromotionViewModel mViewModel;

  protected ActivityPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowOne, ImageView ivArrowTwo, ImageView ivInviteFriend, ImageView ivInvitePic,
      ImageView ivSignUpDriver, TextView tvInvitePerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowOne = ivArrowOne;
    this.ivArrowTwo = ivArrowTwo;
    this.ivInviteFriend = ivInviteFriend;
    this.ivInvitePic = ivInvitePic;
    this.ivSignUpDriver = ivSignUpDriver;
    this.tvInvitePerson = tvInvitePerson;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PromotionViewModel viewModel);

  @Nullable
  public PromotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_promotion into parent, attaching it only when attachToParent is
    // true. The cast holds only if that layout maps to this binding type.
    return (ActivityPromotionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_promotion, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attach, the returned root is not placed in any view group.
    return (ActivityPromotionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_promotion, null, false, bindingComponent);
  }

  public static ActivityPromotionBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromotionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPromotionBinding)bind(bindingComponent, view, R.layout.activity_promotion);
  }
}
