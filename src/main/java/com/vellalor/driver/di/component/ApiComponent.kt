/*
 * Declares the Dagger subgraph made from BaseComponent with ApiModule, which adds CommonApiService
 * and the statistics and local-order DAOs for the classes listed here. Each inject call fills the
 * @Inject members of its argument, and Dagger picks the overload by the argument's static type.
 * plus(UserModule) opens the narrower UserComponent beneath this one, so components must be
 * created in order: BaseComponent, then ApiComponent, then UserComponent.
 */
package com.vellalor.driver.di.component

import com.vellalor.driver.di.module.ApiModule
import com.vellalor.driver.di.module.UserModule
import com.vellalor.driver.di.scope.ApplicationScope
import com.vellalor.driver.global.base.BaseLiveDataViewModel
import com.vellalor.driver.mvvm.main.activity.AppointmentActivity
import com.vellalor.driver.mvvm.main.activity.ConnectNearDriverActivity
import com.vellalor.driver.mvvm.main.activity.CurrentActivity
import com.vellalor.driver.mvvm.main.activity.NoticeActivity
import com.vellalor.driver.mvvm.main.activity.UnpaidActivity
import com.vellalor.driver.mvvm.main.service.StatisticsWorkTimeService
import com.vellalor.driver.mvvm.mine.activity.BillingDetailActivity
import com.vellalor.driver.mvvm.mine.activity.WithDrawDetailActivity
import com.vellalor.driver.mvvm.mine.fragment.MyOrderDetailFragment
import com.vellalor.driver.mvvm.order.activity.OrderPriceListActivity
import com.vellalor.driver.mvvm.order.service.OrderService
import com.vellalor.driver.mvvm.splash.SplashActivity
import com.vellalor.driver.mvvm.test.PriceTestActivity
import dagger.Subcomponent

@ApplicationScope
@Subcomponent(
    modules = [ApiModule::class]
)
interface ApiComponent {
    /**
     * The UserComponent returned can also use every binding of this component and of
     * BaseComponent.
     */
    fun plus(userModule: UserModule): UserComponent
    /*****************基类*****************/
    fun inject(viewModel: BaseLiveDataViewModel)
    /*****************主页面*****************/
    fun inject(activity: SplashActivity)

    fun inject(fragment: MyOrderDetailFragment)
    fun inject(activity: NoticeActivity)
    fun inject(activity: CurrentActivity)
    fun inject(activity: AppointmentActivity)
    fun inject(activity: ConnectNearDriverActivity)
    fun inject(activity: UnpaidActivity)
    fun inject(activity: OrderPriceListActivity)
    /*****************Service*****************/
    fun inject(service: OrderService)
    /**
     * UserComponent also has an inject method for StatisticsWorkTimeService. Which component fills
     * the service depends on the one the caller uses.
     */
    fun inject(service: StatisticsWorkTimeService)

    fun inject(test: PriceTestActivity)
    //详细流水
    fun inject(activity: BillingDetailActivity)
    //提现明细
    fun inject(activity: WithDrawDetailActivity)
}
