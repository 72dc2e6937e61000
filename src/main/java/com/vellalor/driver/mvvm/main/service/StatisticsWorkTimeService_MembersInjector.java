/*
 * Fills the two dependencies of a StatisticsWorkTimeService, a StatisticsDao and a
 * CommonApiService, each from its own provider. injectMembers asks both providers at call time and
 * writes the fields through the two static setters, DAO first; either setter can also be called
 * alone to set just one field.
 */
package com.vellalor.driver.mvvm.main.service;

import com.vellalor.driver.db.StatisticsDao;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsWorkTimeService_MembersInjector implements MembersInjector<StatisticsWorkTimeService> {
    private final Provider<StatisticsDao> mStatisticsDaoProvider;
    private final Provider<CommonApiService> commonApiServiceProvider;

    public StatisticsWorkTimeService_MembersInjector(Provider<StatisticsDao> mStatisticsDaoProvider, Provider<CommonApiService> commonApiServiceProvider) {

        this.mStatisticsDaoProvider = mStatisticsDaoProvider;
        this.commonApiServiceProvider = commonApiServiceProvider;
    }

    public static MembersInjector<StatisticsWorkTimeService> create(Provider<StatisticsDao> mStatisticsDaoProvider, Provider<CommonApiService> commonApiServiceProvider) {
        return new StatisticsWorkTimeService_MembersInjector(mStatisticsDaoProvider, commonApiServiceProvider);
    }

    @Override
    public void injectMembers(StatisticsWorkTimeService instance) {
        // The DAO provider is queried before the API provider, which only matters if a provider
        // has side effects.
        injectMStatisticsDao(instance, mStatisticsDaoProvider.get());
        injectCommonApiService(instance, commonApiServiceProvider.get());
    }

    public static void injectMStatisticsDao(StatisticsWorkTimeService instance, StatisticsDao mStatisticsDao) {
        // Both fields are written directly, so neither may be private on the service.
        instance.mStatisticsDao = mStatisticsDao;
    }

    public static void injectCommonApiService(StatisticsWorkTimeService instance, CommonApiService commonApiService) {
        instance.commonApiService = commonApiService;
    }
}
