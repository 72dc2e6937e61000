/*
 * Dagger members injector for SplashActivity: it keeps a provider of CommonApiService, and each
 * injectMembers call asks that provider for an instance and assigns it to the activity's
 * commonApiService field.
 */
package com.vellalor.driver.mvvm.splash;

import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CommonApiService> commonApiServiceProvider;

  public SplashActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {
    this.commonApiServiceProvider = commonApiServiceProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CommonApiService> commonApiServiceProvider) {
    return new SplashActivity_MembersInjector(commonApiServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Calls get() on every injection, so the provider's own scoping decides whether activities
    // share one service.
    injectCommonApiService(instance, commonApiServiceProvider.get());
  }

  public static void injectCommonApiService(SplashActivity instance,
      CommonApiService commonApiService) {
    instance.commonApiService = commonApiService;
  }
}
