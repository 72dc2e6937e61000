/*
 * Sets the commonApiService field of a BaseRecycleViewFragment for any bean type B. create stores
 * the given provider in a new injector. Each injectMembers call asks that provider for a value and
 * assigns it through the static setter, which can also be called directly with an existing
 * service.
 */
package com.vellalor.driver.global.base.recycleview;

import com.vellalor.driver.global.base.BasicBean;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRecycleViewFragment_MembersInjector<B extends BasicBean> implements MembersInjector<BaseRecycleViewFragment<B>> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public BaseRecycleViewFragment_MembersInjector(
      Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static <B extends BasicBean> MembersInjector<BaseRecycleViewFragment<B>> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new BaseRecycleViewFragment_MembersInjector<B>(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseRecycleViewFragment<B> instance) {
    // The service is obtained at injection time for each fragment.
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static <B extends BasicBean> void injectCommonApiService(
      BaseRecycleViewFragment<B> instance, CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
