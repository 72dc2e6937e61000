/*
 * Supplies a CommonApiService by asking the Retrofit provider for an instance and passing it to
 * ApiModule.provideCommonService. The get method resolves the Retrofit dependency on every call,
 * while the static proxy takes a Retrofit directly. Both paths turn a null result into a
 * NullPointerException carrying the fixed message.
 */
package com.vellalor.driver.di.module;

import com.vellalor.driver.http.CommonApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCommonServiceFactory implements Factory<CommonApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCommonServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApiService get() {
    // The Retrofit dependency is resolved only when get runs, not at construction, so creating
    // this factory does not need a Retrofit instance yet.
    return Preconditions.checkNotNull(
        module.provideCommonService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideCommonServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#provideCommonService(Retrofit)}. */
  public static CommonApiService proxyProvideCommonService(
      ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCommonService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
