/*
 * Wraps the statistics DAO for the home page. It reads a date's row as LiveData or directly, lists
 * the rows not yet uploaded, and updates rows in batches; date arguments default to
 * getCurrentDate().
 */
package com.vellalor.driver.mvvm.main.viewmodel

import android.arch.lifecycle.LiveData
import com.vellalor.driver.extension.getCurrentDate
import com.vellalor.driver.global.base.BaseLiveDataViewModel
import com.vellalor.driver.mvvm.main.bean.StatisticsBean

class StatisticsViewModel
    : BaseLiveDataViewModel() {

    /**
     * 通过时间 获取 StatisticsBean 的 LiveData
     */
    fun getLdStatisticsBeanByDate(date: String = getCurrentDate()): LiveData<StatisticsBean?> {
        return statisticsDao.getLdStatisticsBeanByDate(date)
    }


    fun getStatisticsBeanByDate(date: String = getCurrentDate()): StatisticsBean {
        // Queries the DAO twice; when there is no row it returns a new StatisticsBean(0L), so
        // callers never receive null.
        return if (statisticsDao.getStatisticsBeanByDate(date) != null) statisticsDao.getStatisticsBeanByDate(date)!! else StatisticsBean(0L)
    }

    fun getUnpushBean() = statisticsDao.getAllIsNotUpdate()

    /**
     * 批量修改 StatisticsBean
     */
    fun updateStatisticsListBean(vararg statisticsBean: StatisticsBean) {
        statisticsDao.updateStatisticsBeans(*statisticsBean)
    }
}
