/*
 * Fills the commonApiService field of a BaseListShellRecycleViewFragment for any bean type B.
 * create wraps the given provider in a new injector. Each injectMembers call pulls one service
 * from that provider and passes it to the static setter, which assigns the field directly and can
 * also be called on its own.
 */
package com.vellalor.driver.global.base.recycleview;

import com.vellalor.driver.global.base.BasicBean;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListShellRecycleViewFragment_MembersInjector<B extends BasicBean> implements MembersInjector<BaseListShellRecycleViewFragment<B>> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public BaseListShellRecycleViewFragment_MembersInjector(
      Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static <B extends BasicBean> MembersInjector<BaseListShellRecycleViewFragment<B>> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new BaseListShellRecycleViewFragment_MembersInjector<B>(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseListShellRecycleViewFragment<B> instance) {
    // The provided value is assigned as is, with no null check.
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static <B extends BasicBean> void injectCommonApiService(
      BaseListShellRecycleViewFragment<B> instance, CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
