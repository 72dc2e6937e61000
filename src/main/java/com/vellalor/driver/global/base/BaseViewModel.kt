/*
 * Observable data-binding base that injects the common API service and MainBean from the app's
 * userComponent during construction, before any subclass initializer runs.
 */
package com.vellalor.driver.global.base

import android.databinding.BaseObservable

import com.vellalor.driver.global.App
import com.vellalor.driver.http.CommonApiService
import com.vellalor.driver.mvvm.main.bean.MainBean

import javax.inject.Inject

/**
 * 能观察的，但是不能绑定mContext
 */
open class BaseViewModel : BaseObservable(){

    @Inject
    lateinit var commonApiService: CommonApiService
    @Inject
    lateinit var mainBean: MainBean

    init {
        App.get().userComponent.inject(this)
    }


}
