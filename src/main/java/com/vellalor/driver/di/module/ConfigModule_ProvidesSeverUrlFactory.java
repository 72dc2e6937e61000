/*
 * Supplies a String from ConfigModule.providesSeverUrl, through get on the stored module or
 * through the static proxy on a given one.
 */
package com.vellalor.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ProvidesSeverUrlFactory implements Factory<String> {
  private final ConfigModule module;

  public ConfigModule_ProvidesSeverUrlFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Only null is rejected here; an empty or malformed string passes this check unchanged.
    return Preconditions.checkNotNull(
        module.providesSeverUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_ProvidesSeverUrlFactory create(ConfigModule module) {
    return new ConfigModule_ProvidesSeverUrlFactory(module);
  }

  /** Proxies {@link ConfigModule#providesSeverUrl()}. */
  public static String proxyProvidesSeverUrl(ConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSeverUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
