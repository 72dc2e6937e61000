/*
 * Base type for the activity_qrcode_order layout binding. It keeps the QR code ImageView and the
 * title TextView captured at construction and has no view model. The static inflate and bind
 * methods create it from a new or an existing view tree, using the default DataBindingComponent
 * unless one is given.
 */
package com.vellalor.driver.databinding;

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

public abstract class ActivityQrcodeOrderBinding extends ViewDataBinding {
  @NonNull
    public final ImageView imageQrcode;
  @NonNull
    public final TextView tvTitleQrcode;

  /**
   * _localFieldCount is forwarded unchanged; the implementation passes 0.
   */
  protected ActivityQrcodeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageQrcode, TextView tvTitleQrcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageQrcode = imageQrcode;
    this.tvTitleQrcode = tvTitleQrcode;
  }

  @NonNull
  public static ActivityQrcodeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_qrcode_order into parent and attaches only when attachToParent is
    // true. The cast needs that layout to map to this binding type.
    return (ActivityQrcodeOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qrcode_order, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityQrcodeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrcodeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attach, so the returned root stands alone.
    return (ActivityQrcodeOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_qrcode_order, null, false, bindingComponent);
  }

  public static ActivityQrcodeOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeOrderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view that was inflated from activity_qrcode_order.
    return (ActivityQrcodeOrderBinding)bind(bindingComponent, view, R.layout.activity_qrcode_order);
  }
}
