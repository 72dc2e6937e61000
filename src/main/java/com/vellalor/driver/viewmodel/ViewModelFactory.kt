/*
 * Creates the app's two view models with no-argument constructors for ViewModelProvider. Since
 * isAssignableFrom also matches supertypes, a request for ViewModel itself takes the first branch.
 * Any other class throws IllegalArgumentException.
 */
package com.vellalor.driver.viewmodel

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.vellalor.driver.mvvm.main.viewmodel.StatisticsViewModel
import com.vellalor.driver.mvvm.order.viewmodel.OrderDataViewModel

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(StatisticsViewModel::class.java) -> StatisticsViewModel() as T
            modelClass.isAssignableFrom(OrderDataViewModel::class.java) -> OrderDataViewModel() as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
