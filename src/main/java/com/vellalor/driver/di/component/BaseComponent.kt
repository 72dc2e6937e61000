/*
 * Root Dagger graph that holds the singleton HTTP stack from BaseModule and ConfigModule.
 * plus(ApiModule) is the way to get an ApiComponent.
 */
package com.vellalor.driver.di.component

import com.vellalor.driver.di.module.ApiModule
import com.vellalor.driver.di.module.BaseModule
import com.vellalor.driver.di.module.ConfigModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [BaseModule::class, ConfigModule::class])
interface BaseComponent {
    fun plus(apiModule: ApiModule): ApiComponent
}
