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
 * Every query only sees rows of the driver. Default driverId and date are evaluated at each call,
 * so "today" is the date at call time. getAllIsNotUpdate always leaves out the current day's row.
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

    @Query("select * from statistics where id == :id and driver_id == :driverId")
    fun getStatisticsBeanById(id: Int, driverId: String? = LoginBean.getUserId()): LiveData<StatisticsBean?>

    //获取单条数据
    @Query("select * from statistics where on_line_date == :date and driver_id == :driverId")
    fun getStatisticsBeanByDate(date: String? = getCurrentDate(), driverId: String? = LoginBean.getUserId()): StatisticsBean?

    //获取指定上报状态且不是当天的数据
    @Query("select * from statistics where is_send == :isSend and driver_id == :driverId and on_line_date < :date")
    fun getAllIsNotUpdate(driverId: String? = LoginBean.getUserId(), isSend: Int = 0, date: String? = getCurrentDate()): Array<StatisticsBean>

    //获取单条LiveData数据
    @Query("select * from statistics where on_line_date == :date and driver_id == :driverId")
    fun getLdStatisticsBeanByDate(date: String? = getCurrentDate(), driverId: String? = LoginBean.getUserId()): LiveData<StatisticsBean?>
}
