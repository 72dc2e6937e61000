/*
 * Supplies the CommonApiService dependency of a MyOrderDetailFragment for Dagger. One provider is
 * kept, and each injectMembers call takes a service from it and hands it to the fragment variant,
 * BaseListShellRecycleViewFragment_MembersInjector's injectCommonApiService, which assigns it.
 */
package com.vellalor.driver.mvvm.mine.fragment;

import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewFragment_MembersInjector;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDetailFragment_MembersInjector implements MembersInjector<MyOrderDetailFragment> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public MyOrderDetailFragment_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<MyOrderDetailFragment> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new MyOrderDetailFragment_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(MyOrderDetailFragment instance) {
    // get() runs on each injection, so whether fragments share one service depends on how the
    // provider is bound.
    BaseListShellRecycleViewFragment_MembersInjector.injectCommonApiService(
        instance, commonApiServiceProvider.get());
  }
}
