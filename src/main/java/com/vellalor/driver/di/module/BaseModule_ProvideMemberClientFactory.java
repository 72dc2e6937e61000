/*
 * Builds an OkHttpClient through BaseModule.provideMemberClient, feeding it a request Interceptor
 * and an HttpResponseIntercept. In get, both interceptors are pulled from their providers at call
 * time and handed to the module. The static proxy takes them as arguments instead. Either path
 * rejects a null client with NullPointerException.
 */
package com.vellalor.driver.di.module;

import com.vellalor.driver.http.HttpResponseIntercept;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class BaseModule_ProvideMemberClientFactory implements Factory<OkHttpClient> {
  private final BaseModule module;

  /**
   * Provider of the plain OkHttp Interceptor, passed as the first argument of provideMemberClient.
   */
  private final Provider<Interceptor> requestInterceptProvider;

  /**
   * Provider of the response interceptor, passed as the second argument of provideMemberClient.
   */
  private final Provider<HttpResponseIntercept> responseInterceptProvider;

  public BaseModule_ProvideMemberClientFactory(
      BaseModule module,
      Provider<Interceptor> requestInterceptProvider,
      Provider<HttpResponseIntercept> responseInterceptProvider) {
    this.module = module;
    this.requestInterceptProvider = requestInterceptProvider;
    this.responseInterceptProvider = responseInterceptProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the request interceptor provider is queried
    // before the response one, and both are queried anew on each get.
    return Preconditions.checkNotNull(
        module.provideMemberClient(
            requestInterceptProvider.get(), responseInterceptProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseModule_ProvideMemberClientFactory create(
      BaseModule module,
      Provider<Interceptor> requestInterceptProvider,
      Provider<HttpResponseIntercept> responseInterceptProvider) {
    return new BaseModule_ProvideMemberClientFactory(
        module, requestInterceptProvider, responseInterceptProvider);
  }

  /** Proxies {@link BaseModule#provideMemberClient(Interceptor, HttpResponseIntercept)}. */
  public static OkHttpClient proxyProvideMemberClient(
      BaseModule instance, Interceptor requestIntercept, HttpResponseIntercept responseInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideMemberClient(requestIntercept, responseInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
