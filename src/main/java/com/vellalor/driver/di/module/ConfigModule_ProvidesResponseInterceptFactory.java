/*
 * Supplies an HttpResponseIntercept by delegating to ConfigModule.providesResponseIntercept,
 * through get with the stored module or through the static proxy with an explicit module.
 */
package com.vellalor.driver.di.module;

import com.vellalor.driver.http.HttpResponseIntercept;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Typed to HttpResponseIntercept rather than Interceptor, matching the type of the second
 * interceptor provider that the client factory takes.
 */
public final class ConfigModule_ProvidesResponseInterceptFactory
    implements Factory<HttpResponseIntercept> {
  private final ConfigModule module;

  public ConfigModule_ProvidesResponseInterceptFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpResponseIntercept get() {
    // Null from the module is rejected here with NullPointerException, so this get never hands out
    // a null response interceptor.
    return Preconditions.checkNotNull(
        module.providesResponseIntercept(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_ProvidesResponseInterceptFactory create(ConfigModule module) {
    return new ConfigModule_ProvidesResponseInterceptFactory(module);
  }

  /** Proxies {@link ConfigModule#providesResponseIntercept()}. */
  public static HttpResponseIntercept proxyProvidesResponseIntercept(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.providesResponseIntercept(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
