/*
 * Fills the commonApiService field of an OSSClientUtil for Dagger. injectMembers takes a
 * CommonApiService from the provider and assigns it directly to that field. The static
 * injectCommonApiService lets a caller set the field with an instance it already has.
 */
package com.vellalor.driver.utils;

import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OSSClientUtil_MembersInjector implements MembersInjector<OSSClientUtil> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public OSSClientUtil_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<OSSClientUtil> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new OSSClientUtil_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(OSSClientUtil instance) {
    // get() is called on every injection. Whether separate instances share one service therefore
    // depends on how the provider is scoped.
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static void injectCommonApiService(OSSClientUtil instance,
      CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
