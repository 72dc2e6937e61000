/*
 * Keeps one Room database, driver.db, with tables for login info, statistics and locally created
 * orders, and hands out one DAO per table. getInstance builds it on first call from the App.get()
 * context and reuses it after that. The schema is version 4, and a version change with no
 * migration drops and rebuilds the tables, so their rows are lost.
 */
package com.vellalor.driver.db

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import com.vellalor.driver.global.App
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.bean.StatisticsBean
import com.vellalor.driver.mvvm.order.bean.LocalCreateOrderBean

@Database(entities = [(LoginBean::class), (StatisticsBean::class), (LocalCreateOrderBean::class)], version = 4)
abstract class DataBase : RoomDatabase() {
    companion object {
        @Volatile
        private var instance: DataBase? = null
        /**
         * The first null check skips locking once the database is built. The second check, inside
         * synchronized, stops two threads that both saw null from each building a database.
         */
        fun getInstance(): DataBase = instance ?: synchronized(this) {
            instance ?: buildDatabase().also { instance = it }
        }

        /**
         * allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
         */
        private fun buildDatabase() =
                Room.databaseBuilder(
                        App.get(),
                        DataBase::class.java,
                        "driver.db"
                )
                        .fallbackToDestructiveMigration()
                        .allowMainThreadQueries()
                        .build()
    }

    //登录信息
    abstract fun loginInfoDao(): LoginInfoDao

    //报表信息
    abstract fun statisticsDao(): StatisticsDao

    //本地创建的订单信息
    abstract fun localCreateOrderDao(): LocalCreateOrderDao
}
