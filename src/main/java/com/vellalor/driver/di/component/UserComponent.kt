/*
 * Innermost Dagger subgraph, got from ApiComponent.plus. It adds the MainBean from UserModule to
 * its parents' bindings for the classes listed.
 */
package com.vellalor.driver.di.component

import com.vellalor.driver.di.module.UserModule
import com.vellalor.driver.di.scope.ActivityScope
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.main.activity.NoticeDetailActivity
import com.vellalor.driver.mvvm.main.service.StatisticsWorkTimeService
import com.vellalor.driver.utils.OSSClientUtil
import dagger.Subcomponent

@ActivityScope
@Subcomponent(
    modules = [UserModule::class]
)
interface UserComponent {
    fun inject(viewModel: BaseViewModel)

    fun inject(activity: MainActivity)

    //通知详情
    fun inject(activity: NoticeDetailActivity)

    //统计时间service
    fun inject(service: StatisticsWorkTimeService)

    fun inject(util: OSSClientUtil)
}
