package com.vellalor.driver.db

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Delete
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Update
import com.vellalor.driver.mvvm.login.bean.LoginBean

@Dao
interface LoginInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: LoginBean?)

    @Update
    fun updateLoginInfoBean(bean: LoginBean)

    @Delete
    fun deleteLoginInfoBean(bean: LoginBean)

    /**
     * Room returns only the first matching row, or null when no row's table_id is SEPARATE.
     */
    @Query("select * from login_info where table_id == ${LoginBean.SEPARATE}")
    fun queryLoginInfoBean(): LoginBean?
}
