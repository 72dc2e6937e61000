/*
 * Declares the abstract binding type for the face entry layout. It holds fixed references to two
 * buttons, an image view bound as the take button and a CameraView, plus the bindable view model
 * that the subclass's setViewModel writes. Every inflate and bind method resolves
 * R.layout.activity_face_entry through ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default one.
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
import android.widget.Button;
import android.widget.ImageView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.main.viewmodel.FaceEntryViewModel;

import io.fotoapparat.view.CameraView;

public abstract class ActivityFaceEntryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnRe;

  @NonNull
  public final ImageView btnTake;

  @NonNull
  public final CameraView cameraView;

  @Bindable
  protected FaceEntryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and each view is
   * the one mapped from the layout.
   */
  protected ActivityFaceEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, Button btnRe, ImageView btnTake, CameraView cameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnRe = btnRe;
    this.btnTake = btnTake;
    this.cameraView = cameraView;
  }

  public abstract void setViewModel(@Nullable FaceEntryViewModel viewModel);

  @Nullable
  public FaceEntryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityFaceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceEntryBinding>inflateInternal(inflater, R.layout.activity_face_entry, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityFaceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceEntryBinding>inflateInternal(inflater, R.layout.activity_face_entry, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_face_entry layout.
   */
  public static ActivityFaceEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceEntryBinding)bind(component, view, R.layout.activity_face_entry);
  }
}
