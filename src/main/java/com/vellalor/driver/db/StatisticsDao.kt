package com.vellalor.driver.db

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.vellalor.driver.extension.getCurrentDate
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.bean.StatisticsBean

/**
 * Every query only sees SEPARATE rows of the driver. Default driverId and date are evaluated at
 * each call, so "today" is the date at call time. getAllIsNotUpdate always leaves out the current
 * day's row.
 */
@Dao
interface StatisticsDao {
    @Insert
    fun insert(statisticsBean: StatisticsBean)

    @Update
    fun updateStatisticsBean(statisticsBean: StatisticsBean)

    @Update
    fun updateStatisticsBeans(vararg statisticsBeans: StatisticsBean)

    @Delete
    fun deleteStatisticsBeans(vararg statisticsBeans: StatisticsBean)

    @Query("select * from StatisticsBean where id == :id and separate == ${LoginBean.SEPARATE} and drivedId == :driverId")
    fun getStatisticsBeanById(id: Int, driverId: String? = LoginBean.getUserId()): LiveData<StatisticsBean?>

    //获取单条数据
    @Query("select * from StatisticsBean where separate == ${LoginBean.SEPARATE} and drivedId == :driverId and reportTime == :date")
    fun getStatisticsBeanByDate(date: String? = getCurrentDate(), driverId: String? = LoginBean.getUserId()): StatisticsBean?

    //获取指定上报状态且不是当天的数据
    @Query("select * from StatisticsBean where separate == ${LoginBean.SEPARATE} and drivedId == :driverId and isReported == :isSend and reportTime != :date")
    fun getAllIsNotUpdate(driverId: String? = LoginBean.getUserId(), isSend: Int = 0, date: String? = getCurrentDate()): Array<StatisticsBean>

    //获取单条LiveData数据
    @Query("select * from StatisticsBean where separate == ${LoginBean.SEPARATE} and drivedId == :driverId and reportTime == :date")
    fun getLdStatisticsBeanByDate(date: String? = getCurrentDate(), driverId: String? = LoginBean.getUserId()): LiveData<StatisticsBean?>
}
