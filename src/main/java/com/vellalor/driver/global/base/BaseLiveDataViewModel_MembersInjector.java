/*
 * Sets the two DAO fields of a BaseLiveDataViewModel from providers held by this injector. The
 * constructor or create stores the providers. Each injectMembers call then asks every provider for
 * one value and passes it to the matching static setter, which writes the field directly, so both
 * fields must be reachable from this package. The static setters can also be used on their own
 * when the values are already at hand.
 */
package com.vellalor.driver.global.base;

import com.vellalor.driver.db.LocalCreateOrderDao;
import com.vellalor.driver.db.StatisticsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLiveDataViewModel_MembersInjector implements MembersInjector<BaseLiveDataViewModel> {
  private final Provider<StatisticsDao> statisticsDaoProvider;

  private final Provider<LocalCreateOrderDao> localCreateOrderDaoProvider;

  public BaseLiveDataViewModel_MembersInjector(Provider<StatisticsDao> statisticsDaoProvider,
      Provider<LocalCreateOrderDao> localCreateOrderDaoProvider) {
    this.statisticsDaoProvider = statisticsDaoProvider;
    this.localCreateOrderDaoProvider = localCreateOrderDaoProvider;
  }

  public static MembersInjector<BaseLiveDataViewModel> create(
      Provider<StatisticsDao> statisticsDaoProvider,
      Provider<LocalCreateOrderDao> localCreateOrderDaoProvider) {
    return new BaseLiveDataViewModel_MembersInjector(statisticsDaoProvider, localCreateOrderDaoProvider);
  }

  @Override
  public void injectMembers(BaseLiveDataViewModel instance) {
    // The statistics DAO is set first, then the order DAO, and neither setter checks for null.
    injectStatisticsDao(instance, statisticsDaoProvider.get());
    injectLocalCreateOrderDao(instance, localCreateOrderDaoProvider.get());
  }

  public static void injectStatisticsDao(BaseLiveDataViewModel instance,
      StatisticsDao statisticsDao) {
    instance.statisticsDao = statisticsDao;
  }

  public static void injectLocalCreateOrderDao(BaseLiveDataViewModel instance,
      LocalCreateOrderDao localCreateOrderDao) {
    instance.localCreateOrderDao = localCreateOrderDao;
  }
}
