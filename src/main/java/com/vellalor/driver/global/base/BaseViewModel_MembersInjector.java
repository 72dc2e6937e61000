/*
 * Sets the mainBean and commonApiService fields of a BaseViewModel from two stored providers. On
 * each call, injectMembers fetches one value from each provider, in that order, and hands it to a
 * static setter that assigns the field directly. The setters can also be called alone with values
 * that were obtained elsewhere.
 */
package com.vellalor.driver.global.base;

import com.vellalor.driver.http.CommonApiService;
import com.vellalor.driver.mvvm.main.bean.MainBean;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<MainBean> mainBeanProvider;

  private final Provider<CommonApiService> commonApiServiceProvider;

  public BaseViewModel_MembersInjector(Provider<MainBean> mainBeanProvider,
      Provider<CommonApiService> commonApiServiceProvider) {
    this.mainBeanProvider = mainBeanProvider;
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<MainBean> mainBeanProvider,
      Provider<CommonApiService> commonApiServiceProvider) {
    return new BaseViewModel_MembersInjector(mainBeanProvider, commonApiServiceProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // A new get() call is made on every injection, so whether two view models share one MainBean
    // depends on the provider passed in.
    injectMainBean(instance, mainBeanProvider.get());
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static void injectMainBean(BaseViewModel instance,
      MainBean mainBean) {
    instance.mainBean = mainBean;
  }

  public static void injectCommonApiService(BaseViewModel instance,
      CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
