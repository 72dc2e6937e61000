/*
 * Supplies a LocalCreateOrderDao by delegating to ApiModule.provideCreateOrderDao, which takes no
 * dependencies, so get and the static proxy differ only in whether the module comes from the field
 * or a parameter.
 */
package com.vellalor.driver.di.module;

import com.vellalor.driver.db.LocalCreateOrderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideCreateOrderDaoFactory implements Factory<LocalCreateOrderDao> {
  private final ApiModule module;

  public ApiModule_ProvideCreateOrderDaoFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public LocalCreateOrderDao get() {
    // Checks the module's result for null and throws NullPointerException with the given message
    // instead of handing null to callers.
    return Preconditions.checkNotNull(
        module.provideCreateOrderDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideCreateOrderDaoFactory create(ApiModule module) {
    return new ApiModule_ProvideCreateOrderDaoFactory(module);
  }

  /** Proxies {@link ApiModule#provideCreateOrderDao()}. */
  public static LocalCreateOrderDao proxyProvideCreateOrderDao(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCreateOrderDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
