/*
 * Provides a MainBean from MainBean.load(), created once per UserComponent.
 */
package com.vellalor.driver.di.module

import com.vellalor.driver.di.scope.ActivityScope
import com.vellalor.driver.mvvm.main.bean.MainBean
import dagger.Module
import dagger.Provides

@Module
class UserModule {
    @Provides
    @ActivityScope
    fun provideMainBean(): MainBean = MainBean.load()
}
