/*
 * Supplies the CommonApiService dependency of a BillingDetailActivity for Dagger. The injector
 * keeps one provider, and each injectMembers call takes a service from it and hands it to
 * BaseListShellRecycleViewActivity_MembersInjector's injectCommonApiService, which does the
 * assignment.
 */
package com.vellalor.driver.mvvm.mine.activity;

import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewActivity_MembersInjector;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingDetailActivity_MembersInjector implements MembersInjector<BillingDetailActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public BillingDetailActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<BillingDetailActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new BillingDetailActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BillingDetailActivity instance) {
    // get() is called once per injection, so whether two activities share one service depends on
    // how the provider is bound.
    BaseListShellRecycleViewActivity_MembersInjector.injectCommonApiService(
        instance, commonApiServiceProvider.get());
  }
}
