/*
 * Supplies a StatisticsDao by calling ApiModule.provideStatisticsDao, either on the stored module
 * from get or on a caller-supplied module from the static proxy.
 */
package com.vellalor.driver.di.module;

import com.vellalor.driver.db.StatisticsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideStatisticsDaoFactory implements Factory<StatisticsDao> {
  private final ApiModule module;

  public ApiModule_ProvideStatisticsDaoFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public StatisticsDao get() {
    // A null from the module fails here with NullPointerException, so every value this get returns
    // is a non-null StatisticsDao.
    return Preconditions.checkNotNull(
        module.provideStatisticsDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideStatisticsDaoFactory create(ApiModule module) {
    return new ApiModule_ProvideStatisticsDaoFactory(module);
  }

  /** Proxies {@link ApiModule#provideStatisticsDao()}. */
  public static StatisticsDao proxyProvideStatisticsDao(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideStatisticsDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
