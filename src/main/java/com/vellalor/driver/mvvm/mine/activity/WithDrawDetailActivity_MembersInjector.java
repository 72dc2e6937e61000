/*
 * Supplies the CommonApiService dependency of a WithDrawDetailActivity for Dagger. The injector
 * keeps one provider, and each injectMembers call takes a service from it and passes it to
 * BaseListShellRecycleViewActivity_MembersInjector's injectCommonApiService, which sets it on the
 * instance.
 */
package com.vellalor.driver.mvvm.mine.activity;

import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewActivity_MembersInjector;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawDetailActivity_MembersInjector implements MembersInjector<WithDrawDetailActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public WithDrawDetailActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<WithDrawDetailActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new WithDrawDetailActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(WithDrawDetailActivity instance) {
    // get() runs on every injection, so whether instances share one service depends on the
    // provider's binding.
    BaseListShellRecycleViewActivity_MembersInjector.injectCommonApiService(
        instance, commonApiServiceProvider.get());
  }
}
