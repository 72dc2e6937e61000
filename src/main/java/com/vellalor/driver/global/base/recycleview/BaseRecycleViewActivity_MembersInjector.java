/*
 * Sets the commonApiService field of a BaseRecycleViewActivity for any bean type B. The injector
 * holds one provider. injectMembers takes a value from it on every call and passes it to the
 * static setter, which writes the field directly and can also be used alone with a service already
 * at hand.
 */
package com.vellalor.driver.global.base.recycleview;

import com.vellalor.driver.global.base.BasicBean;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRecycleViewActivity_MembersInjector<B extends BasicBean> implements MembersInjector<BaseRecycleViewActivity<B>> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public BaseRecycleViewActivity_MembersInjector(
      Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static <B extends BasicBean> MembersInjector<BaseRecycleViewActivity<B>> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new BaseRecycleViewActivity_MembersInjector<B>(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseRecycleViewActivity<B> instance) {
    // One get() call is made per injected activity.
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static <B extends BasicBean> void injectCommonApiService(
      BaseRecycleViewActivity<B> instance, CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
