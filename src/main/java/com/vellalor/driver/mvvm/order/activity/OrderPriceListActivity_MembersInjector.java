/*
 * Supplies the CommonApiService dependency of an OrderPriceListActivity for Dagger. One provider
 * is kept, and each injectMembers call takes a service from it and passes it to
 * BaseRecycleViewActivity_MembersInjector's injectCommonApiService, which sets it on the activity.
 */
package com.vellalor.driver.mvvm.order.activity;

import com.vellalor.driver.global.base.recycleview.BaseRecycleViewActivity_MembersInjector;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPriceListActivity_MembersInjector implements MembersInjector<OrderPriceListActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public OrderPriceListActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<OrderPriceListActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new OrderPriceListActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(OrderPriceListActivity instance) {
    // get() is called on every injection, so whether activities share one service depends on the
    // provider's binding.
    BaseRecycleViewActivity_MembersInjector.injectCommonApiService(
        instance, commonApiServiceProvider.get());
  }
}
