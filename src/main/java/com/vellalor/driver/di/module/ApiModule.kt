/*
 * Supplies the Retrofit-based CommonApiService and two DAOs taken from the shared DataBase
 * singleton.
 */
package com.vellalor.driver.di.module

import com.vellalor.driver.db.DataBase
import com.vellalor.driver.db.LocalCreateOrderDao
import com.vellalor.driver.db.StatisticsDao
import com.vellalor.driver.di.scope.ApplicationScope
import com.vellalor.driver.http.CommonApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {
    /**
     * retrofit.create builds a proxy that implements CommonApiService from its annotations, using
     * the singleton Retrofit from BaseModule.
     */
    @ApplicationScope
    @Provides
    fun provideCommonService(retrofit: Retrofit): CommonApiService = retrofit.create(CommonApiService::class.java)

    @ApplicationScope
    @Provides
    fun provideStatisticsDao(): StatisticsDao = DataBase.getInstance().statisticsDao()

    @ApplicationScope
    @Provides
    fun provideCreateOrderDao(): LocalCreateOrderDao = DataBase.getInstance().localCreateOrderDao()
}
