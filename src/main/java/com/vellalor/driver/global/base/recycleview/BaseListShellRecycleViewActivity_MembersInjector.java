/*
 * Fills the commonApiService field of a BaseListShellRecycleViewActivity for any bean type B. The
 * provider given to create or the constructor is kept. Each injectMembers call takes one value
 * from it and routes it through the static setter, which writes the field directly and can be
 * called separately with a service obtained elsewhere.
 */
package com.vellalor.driver.global.base.recycleview;

import com.vellalor.driver.global.base.BasicBean;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListShellRecycleViewActivity_MembersInjector<B extends BasicBean> implements MembersInjector<BaseListShellRecycleViewActivity<B>> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public BaseListShellRecycleViewActivity_MembersInjector(
      Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static <B extends BasicBean> MembersInjector<BaseListShellRecycleViewActivity<B>> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    // B has no effect at run time, because the injector stores only the provider.
    return new BaseListShellRecycleViewActivity_MembersInjector<B>(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseListShellRecycleViewActivity<B> instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static <B extends BasicBean> void injectCommonApiService(
      BaseListShellRecycleViewActivity<B> instance, CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
