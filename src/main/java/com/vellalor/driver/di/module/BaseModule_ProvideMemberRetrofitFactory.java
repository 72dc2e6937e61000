/*
 * Builds a Retrofit instance by giving BaseModule.provideMemberRetrofit a URL string and an
 * OkHttpClient, each obtained from its provider when get runs. The static proxy takes the same two
 * values directly. Both paths turn a null Retrofit into a NullPointerException.
 */
package com.vellalor.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BaseModule_ProvideMemberRetrofitFactory implements Factory<Retrofit> {
  private final BaseModule module;

  /**
   * Supplies the URL string, which becomes the first argument of provideMemberRetrofit.
   */
  private final Provider<String> severUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public BaseModule_ProvideMemberRetrofitFactory(
      BaseModule module,
      Provider<String> severUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.severUrlProvider = severUrlProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The URL is fetched before the client, following Java's left-to-right argument evaluation,
    // and neither is cached between calls.
    return Preconditions.checkNotNull(
        module.provideMemberRetrofit(severUrlProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseModule_ProvideMemberRetrofitFactory create(
      BaseModule module,
      Provider<String> severUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new BaseModule_ProvideMemberRetrofitFactory(module, severUrlProvider, clientProvider);
  }

  /** Proxies {@link BaseModule#provideMemberRetrofit(String, OkHttpClient)}. */
  public static Retrofit proxyProvideMemberRetrofit(
      BaseModule instance, String severUrl, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideMemberRetrofit(severUrl, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
