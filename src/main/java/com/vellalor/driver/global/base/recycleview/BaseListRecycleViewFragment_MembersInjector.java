/*
 * Supplies the commonApiService field of a BaseListRecycleViewFragment for any item type B that
 * extends BasicBean. The single provider is stored at construction. injectMembers asks it for one
 * value per call and passes that value to the static setter, which assigns the field directly and
 * can also be used on its own.
 */
package com.vellalor.driver.global.base.recycleview;

import com.vellalor.driver.global.base.BasicBean;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListRecycleViewFragment_MembersInjector<B extends BasicBean> implements MembersInjector<BaseListRecycleViewFragment<B>> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public BaseListRecycleViewFragment_MembersInjector(
      Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static <B extends BasicBean> MembersInjector<BaseListRecycleViewFragment<B>> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new BaseListRecycleViewFragment_MembersInjector<B>(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseListRecycleViewFragment<B> instance) {
    // The service is fetched when injection runs, not when the injector is built.
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static <B extends BasicBean> void injectCommonApiService(
      BaseListRecycleViewFragment<B> instance, CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
