/*
 * Supplies a request Interceptor by calling ConfigModule.providesRequestIntercept, either on the
 * stored module via get or on a passed-in module via the static proxy.
 */
package com.vellalor.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ConfigModule_ProvidesRequestInterceptFactory implements Factory<Interceptor> {
  private final ConfigModule module;

  public ConfigModule_ProvidesRequestInterceptFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // The module method takes no arguments, so this factory has no upstream providers; a null
    // return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesRequestIntercept(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_ProvidesRequestInterceptFactory create(ConfigModule module) {
    return new ConfigModule_ProvidesRequestInterceptFactory(module);
  }

  /** Proxies {@link ConfigModule#providesRequestIntercept()}. */
  public static Interceptor proxyProvidesRequestIntercept(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.providesRequestIntercept(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
