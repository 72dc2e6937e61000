/*
 * Reads and writes create_order rows for one driver. Each query filters on driver_id, whose
 * default is taken from LoginBean.getUserId() at call time, so callers usually pass only orderId.
 */
package com.vellalor.driver.db

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.order.bean.LocalCreateOrderBean

@Dao
interface LocalCreateOrderDao {
    /**
     * REPLACE means inserting a row whose primary key already exists deletes the old row and
     * writes this one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: LocalCreateOrderBean)

    @Update
    fun updateBean(bean: LocalCreateOrderBean)

    /**
     * Returns null when no row matches. A null orderId or driverId compares to NULL in SQL, so it
     * matches no row.
     */
    @Query("select * from create_order where order_id == :orderId and driver_id == :driverId")
    fun getCreateOrderBeanById(orderId: String?, driverId: String? = LoginBean.getUserId()): LocalCreateOrderBean?

    //获取没有上报的数据
    @Query("select * from create_order where is_report == 0 and driver_id == :driverId")
    fun getAllIsNotReport(driverId: String? = LoginBean.getUserId()): MutableList<LocalCreateOrderBean>?

    //获取单条LiveData数据
    @Query("select * from create_order where order_id == :orderId and driver_id == :driverId")
    fun getLvCreateOrderBeanById(orderId: String?, driverId: String? = LoginBean.getUserId()): LiveData<LocalCreateOrderBean?>
}
