/*
 * Abstract ViewModel base that asks the app's apiComponent to inject both DAOs during
 * construction, so subclasses can use them right away.
 */
package com.vellalor.driver.global.base

import android.arch.lifecycle.ViewModel

import com.vellalor.driver.db.LocalCreateOrderDao
import com.vellalor.driver.db.StatisticsDao
import com.vellalor.driver.global.App

import javax.inject.Inject

abstract class BaseLiveDataViewModel:ViewModel(){

    @Inject
    lateinit var localCreateOrderDao: LocalCreateOrderDao
    @Inject
    lateinit var statisticsDao: StatisticsDao

    init {
        App.get().apiComponent.inject(this)
    }


}
