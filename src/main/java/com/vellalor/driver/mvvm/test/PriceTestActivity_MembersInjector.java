/*
 * Dagger members injector for PriceTestActivity that copies a CommonApiService from its provider
 * into the activity's commonApiService field. The constructor and create only store the provider,
 * and nothing is fetched until injectMembers runs.
 */
package com.vellalor.driver.mvvm.test;

import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceTestActivity_MembersInjector implements MembersInjector<PriceTestActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public PriceTestActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<PriceTestActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new PriceTestActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(PriceTestActivity instance) {
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static void injectCommonApiService(PriceTestActivity instance,
      CommonApiService commonApiService) {
    // Static so the field can be set directly with a service that is already built, without going
    // through the provider.
    instance.commonApiService = commonApiService;
  }
}
