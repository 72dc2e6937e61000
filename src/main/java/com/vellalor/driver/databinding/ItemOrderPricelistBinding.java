/*
 * Declares the typed binding for the item_order_pricelist layout: it holds that layout's three
 * views, the CreateTypeListBean variable that feeds them, and static factories that either inflate
 * the layout or wrap a root that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the layout id. ItemOrderPricelistBindingImpl
 * supplies setNoticeBean and the actual view updates.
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
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.bean.CreateTypeListBean;

public abstract class ItemOrderPricelistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderPriceList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  @Bindable
  protected CreateTypeListBean mNoticeBean;

  protected ItemOrderPricelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderPriceList, TextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderPriceList = clOrderPriceList;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  /**
   * ItemOrderPricelistBindingImpl implements this: it stores the bean, marks the binding dirty and
   * schedules a rebind rather than updating tvName at once.
   */
  public abstract void setNoticeBean(@Nullable CreateTypeListBean noticeBean);

  @Nullable
  public CreateTypeListBean getNoticeBean() {
    return mNoticeBean;
  }

  /**
   * With attachToRoot false the new views are not added to root, which then only lends its layout
   * parameters.
   */
  @NonNull
  public static ItemOrderPricelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderPricelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPricelistBinding>inflateInternal(inflater, R.layout.item_order_pricelist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPricelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderPricelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPricelistBinding>inflateInternal(inflater, R.layout.item_order_pricelist, null, false, component);
  }

  /**
   * Only valid for a view inflated from item_order_pricelist, since the two-argument form casts
   * the result to this type.
   */
  public static ItemOrderPricelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPricelistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderPricelistBinding)bind(component, view, R.layout.item_order_pricelist);
  }
}
