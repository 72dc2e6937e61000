/*
 * Builds a three-level dependency graph with Dagger. The root holds the network stack. A child
 * made from an ApiModule holds the DAOs and the API service, and a grandchild made from a
 * UserModule adds a MainBean. Every binding is wrapped in DoubleCheck, so each object is created
 * lazily on its first get() and then reused for as long as the component owning that provider
 * lives. Each inject method fills a target's fields through that type's members injector, using
 * values from these providers. Callers get the root through builder(), then call plus(ApiModule)
 * and plus(UserModule) in that order to reach the lower levels.
 */
package com.vellalor.driver.di.component;

import com.vellalor.driver.db.LocalCreateOrderDao;
import com.vellalor.driver.db.StatisticsDao;
import com.vellalor.driver.di.module.ApiModule;
import com.vellalor.driver.di.module.ApiModule_ProvideCommonServiceFactory;
import com.vellalor.driver.di.module.ApiModule_ProvideCreateOrderDaoFactory;
import com.vellalor.driver.di.module.ApiModule_ProvideStatisticsDaoFactory;
import com.vellalor.driver.di.module.BaseModule;
import com.vellalor.driver.di.module.BaseModule_ProvideMemberClientFactory;
import com.vellalor.driver.di.module.BaseModule_ProvideMemberRetrofitFactory;
import com.vellalor.driver.di.module.ConfigModule;
import com.vellalor.driver.di.module.ConfigModule_ProvidesRequestInterceptFactory;
import com.vellalor.driver.di.module.ConfigModule_ProvidesResponseInterceptFactory;
import com.vellalor.driver.di.module.ConfigModule_ProvidesSeverUrlFactory;
import com.vellalor.driver.di.module.UserModule;
import com.vellalor.driver.di.module.UserModule_ProvideMainBeanFactory;
import com.vellalor.driver.global.base.BaseLiveDataViewModel;
import com.vellalor.driver.global.base.BaseLiveDataViewModel_MembersInjector;
import com.vellalor.driver.global.base.BaseViewModel;
import com.vellalor.driver.global.base.BaseViewModel_MembersInjector;
import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewActivity_MembersInjector;
import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewFragment_MembersInjector;
import com.vellalor.driver.global.base.recycleview.BaseRecycleViewActivity_MembersInjector;
import com.vellalor.driver.http.CommonApiService;
import com.vellalor.driver.http.HttpResponseIntercept;
import com.vellalor.driver.mvvm.main.activity.AppointmentActivity;
import com.vellalor.driver.mvvm.main.activity.ConnectNearDriverActivity;
import com.vellalor.driver.mvvm.main.activity.CurrentActivity;
import com.vellalor.driver.mvvm.main.activity.MainActivity;
import com.vellalor.driver.mvvm.main.activity.NoticeActivity;
import com.vellalor.driver.mvvm.main.activity.NoticeDetailActivity;
import com.vellalor.driver.mvvm.main.activity.NoticeDetailActivity_MembersInjector;
import com.vellalor.driver.mvvm.main.activity.UnpaidActivity;
import com.vellalor.driver.mvvm.main.bean.MainBean;
import com.vellalor.driver.mvvm.main.service.StatisticsWorkTimeService;
import com.vellalor.driver.mvvm.main.service.StatisticsWorkTimeService_MembersInjector;
import com.vellalor.driver.mvvm.mine.activity.BillingDetailActivity;
import com.vellalor.driver.mvvm.mine.activity.WithDrawDetailActivity;
import com.vellalor.driver.mvvm.mine.fragment.MyOrderDetailFragment;
import com.vellalor.driver.mvvm.order.activity.OrderPriceListActivity;
import com.vellalor.driver.mvvm.order.service.OrderService;
import com.vellalor.driver.mvvm.splash.SplashActivity;
import com.vellalor.driver.mvvm.splash.SplashActivity_MembersInjector;
import com.vellalor.driver.mvvm.test.PriceTestActivity;
import com.vellalor.driver.mvvm.test.PriceTestActivity_MembersInjector;
import com.vellalor.driver.utils.OSSClientUtil;
import com.vellalor.driver.utils.OSSClientUtil_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component; every ApiComponentImpl it creates reads this root's Retrofit provider, so all of
 * them share one Retrofit and one OkHttpClient.
 */
public final class DaggerBaseComponent implements BaseComponent {
  private Provider<OkHttpClient> provideMemberClientProvider;

  /**
   * Server base URL from ConfigModule; its only reader is the Retrofit factory.
   */
  private Provider<String> providesSeverUrlProvider;

  private Provider<Interceptor> providesRequestInterceptProvider;

  private Provider<HttpResponseIntercept> providesResponseInterceptProvider;

  /**
   * Of the root providers, only this one is read outside initialize, by the API service factory in
   * each child component.
   */
  private Provider<Retrofit> provideMemberRetrofitProvider;

  /**
   * Private, so an instance comes only from Builder.build(), which has already checked that
   * configModule is set before initialize reads it.
   */
  private DaggerBaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory receives the provider fields themselves, so a field
   * passed before it is assigned would be captured as null. The interceptors therefore come before
   * the client, and the URL and client come before Retrofit. Nothing is built here; the first
   * get() on the Retrofit provider builds the URL, both interceptors and the client.
   */
  private void initialize(final Builder builder) {
    this.providesSeverUrlProvider =
        DoubleCheck.provider(ConfigModule_ProvidesSeverUrlFactory.create(builder.configModule));
    this.providesRequestInterceptProvider =
        DoubleCheck.provider(
            ConfigModule_ProvidesRequestInterceptFactory.create(builder.configModule));
    this.providesResponseInterceptProvider =
        DoubleCheck.provider(
            ConfigModule_ProvidesResponseInterceptFactory.create(builder.configModule));
    // The client factory takes both interceptor providers, and DoubleCheck keeps one client for
    // this root.
    this.provideMemberClientProvider =
        DoubleCheck.provider(
            BaseModule_ProvideMemberClientFactory.create(
                builder.baseModule,
                providesRequestInterceptProvider,
                providesResponseInterceptProvider));
    this.provideMemberRetrofitProvider =
        DoubleCheck.provider(
            BaseModule_ProvideMemberRetrofitFactory.create(
                builder.baseModule, providesSeverUrlProvider, provideMemberClientProvider));
  }

  /**
   * Each call returns a new child with fresh DAO and service providers, so two calls give two
   * CommonApiService objects, although both factories draw on this root's single Retrofit
   * provider.
   */
  @Override
  public ApiComponent plus(ApiModule apiModule) {
    return new ApiComponentImpl(apiModule);
  }

  /**
   * Collects the modules before the root is built. Each setter throws NullPointerException on null
   * and returns the builder for chaining.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private ConfigModule configModule;

    private Builder() {}

    /**
     * configModule has no default, and a missing one throws IllegalStateException naming the
     * module class. baseModule falls back to a new BaseModule. Calling build() twice yields two
     * independent roots, each with its own cached network objects.
     */
    public BaseComponent build() {
      if (configModule == null) {
        throw new IllegalStateException(ConfigModule.class.getCanonicalName() + " must be set");
      }
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      return new DaggerBaseComponent(this);
    }

    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }
  }

  /**
   * Non-static inner class, so it can read the enclosing root's Retrofit provider. Its own
   * providers cache the statistics DAO, the local create-order DAO and the API service for as long
   * as this instance lives.
   */
  private final class ApiComponentImpl implements ApiComponent {
    private ApiModule apiModule;

    private Provider<StatisticsDao> provideStatisticsDaoProvider;

    private Provider<LocalCreateOrderDao> provideCreateOrderDaoProvider;

    private Provider<CommonApiService> provideCommonServiceProvider;

    private ApiComponentImpl(ApiModule apiModule) {
      initialize(apiModule);
    }

    /**
     * The DAO providers need only the module. The service provider also needs the root's Retrofit,
     * so the first CommonApiService request here triggers the whole network chain in the root.
     */
    private void initialize(final ApiModule apiModule) {
      // A null module fails here with NullPointerException, before any provider is created.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      this.provideStatisticsDaoProvider =
          DoubleCheck.provider(ApiModule_ProvideStatisticsDaoFactory.create(apiModule));
      this.provideCreateOrderDaoProvider =
          DoubleCheck.provider(ApiModule_ProvideCreateOrderDaoFactory.create(apiModule));
      this.provideCommonServiceProvider =
          DoubleCheck.provider(
              ApiModule_ProvideCommonServiceFactory.create(
                  apiModule, provideMemberRetrofitProvider));
    }

    /**
     * Creates a user-level child that reuses this component's DAO and service providers; each call
     * gets its own MainBean provider.
     */
    @Override
    public UserComponent plus(UserModule userModule) {
      return new UserComponentImpl(userModule);
    }

    /**
     * Sets only the two DAOs on the view model; this component injects no API service into it.
     */
    @Override
    public void inject(BaseLiveDataViewModel baseLiveDataViewModel) {
      injectBaseLiveDataViewModel(baseLiveDataViewModel);
    }

    /**
     * The screen injections below all hand the same cached CommonApiService to their target. Each
     * one goes through the members injector of a base type, here the list-shell fragment base.
     */
    @Override
    public void inject(MyOrderDetailFragment myOrderDetailFragment) {
      injectMyOrderDetailFragment(myOrderDetailFragment);
    }

    @Override
    public void inject(AppointmentActivity appointmentActivity) {
      injectAppointmentActivity(appointmentActivity);
    }

    @Override
    public void inject(UnpaidActivity unpaidActivity) {
      injectUnpaidActivity(unpaidActivity);
    }

    @Override
    public void inject(CurrentActivity currentActivity) {
      injectCurrentActivity(currentActivity);
    }

    @Override
    public void inject(BillingDetailActivity billingDetailActivity) {
      injectBillingDetailActivity(billingDetailActivity);
    }

    @Override
    public void inject(WithDrawDetailActivity withDrawDetailActivity) {
      injectWithDrawDetailActivity(withDrawDetailActivity);
    }

    @Override
    public void inject(OrderService orderService) {
    }

    @Override
    public void inject(NoticeActivity noticeActivity) {
      injectNoticeActivity(noticeActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(ConnectNearDriverActivity connectNearDriverActivity) {
      injectConnectNearDriverActivity(connectNearDriverActivity);
    }

    @Override
    public void inject(StatisticsWorkTimeService statisticsWorkTimeService) {
      injectStatisticsWorkTimeService(statisticsWorkTimeService);
    }

    @Override
    public void inject(PriceTestActivity priceTestActivity) {
      injectPriceTestActivity(priceTestActivity);
    }

    @Override
    public void inject(OrderPriceListActivity orderPriceListActivity) {
      injectOrderPriceListActivity(orderPriceListActivity);
    }

    /**
     * The public inject ignores the returned instance. The first call creates each DAO, and later
     * calls reuse them.
     */
    private BaseLiveDataViewModel injectBaseLiveDataViewModel(
        BaseLiveDataViewModel instance) {
      BaseLiveDataViewModel_MembersInjector.injectStatisticsDao(instance,
          provideStatisticsDaoProvider.get());
      BaseLiveDataViewModel_MembersInjector.injectLocalCreateOrderDao(instance,
              provideCreateOrderDaoProvider.get());
      return instance;
    }

    private MyOrderDetailFragment injectMyOrderDetailFragment(
        MyOrderDetailFragment instance) {
      BaseListShellRecycleViewFragment_MembersInjector.injectCommonApiService(instance,
          provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * AppointmentActivity and the next five activities share the list-shell activity injector, so
     * changing that base type affects all six.
     */
    private AppointmentActivity injectAppointmentActivity(
        AppointmentActivity instance) {
      BaseListShellRecycleViewActivity_MembersInjector.injectCommonApiService(instance,
          provideCommonServiceProvider.get());
      return instance;
    }

    private UnpaidActivity injectUnpaidActivity(UnpaidActivity instance) {
      BaseListShellRecycleViewActivity_MembersInjector.injectCommonApiService(instance,
          provideCommonServiceProvider.get());
      return instance;
    }

    private CurrentActivity injectCurrentActivity(
        CurrentActivity instance) {
      BaseListShellRecycleViewActivity_MembersInjector.injectCommonApiService(instance,
          provideCommonServiceProvider.get());
      return instance;
    }

    private BillingDetailActivity injectBillingDetailActivity(
        BillingDetailActivity instance) {
      BaseListShellRecycleViewActivity_MembersInjector.injectCommonApiService(instance,
          provideCommonServiceProvider.get());
      return instance;
    }

    private WithDrawDetailActivity injectWithDrawDetailActivity(
        WithDrawDetailActivity instance) {
      BaseListShellRecycleViewActivity_MembersInjector.injectCommonApiService(instance,
          provideCommonServiceProvider.get());
      return instance;
    }

    private NoticeActivity injectNoticeActivity(NoticeActivity instance) {
      BaseListShellRecycleViewActivity_MembersInjector.injectCommonApiService(instance,
          provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * Splash uses its own injector rather than a base-list one. Whichever injection first reads
     * the service provider pays for building Retrofit and the client.
     */
    private SplashActivity injectSplashActivity(
        SplashActivity instance) {
      SplashActivity_MembersInjector.injectCommonApiService(instance, provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * This activity and OrderPriceListActivity go through the plain recycle-view base injector,
     * not the list-shell one.
     */
    private ConnectNearDriverActivity injectConnectNearDriverActivity(
        ConnectNearDriverActivity instance) {
      BaseRecycleViewActivity_MembersInjector.injectCommonApiService(instance,
          provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * Sets the statistics DAO and then the API service. Neither value depends on the other, so
     * their order does not change the result.
     */
    private StatisticsWorkTimeService injectStatisticsWorkTimeService(
        StatisticsWorkTimeService instance) {
      StatisticsWorkTimeService_MembersInjector.injectMStatisticsDao(instance,
          provideStatisticsDaoProvider.get());
      StatisticsWorkTimeService_MembersInjector.injectCommonApiService(instance,
          provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * The test activity receives the same shared service instance as the production screens of
     * this component.
     */
    private PriceTestActivity injectPriceTestActivity(
        PriceTestActivity instance) {
      PriceTestActivity_MembersInjector.injectCommonApiService(instance,
          provideCommonServiceProvider.get());
      return instance;
    }

    private OrderPriceListActivity injectOrderPriceListActivity(
        OrderPriceListActivity instance) {
      BaseRecycleViewActivity_MembersInjector.injectCommonApiService(instance,
          provideCommonServiceProvider.get());
      return instance;
    }

    /**
     * Inner class of ApiComponentImpl that reads its parent's providers through
     * ApiComponentImpl.this. The DAO and service seen here are the parent's objects, while
     * MainBean is cached per user component.
     */
    private final class UserComponentImpl implements UserComponent {
      private UserModule userModule;

      private Provider<MainBean> provideMainBeanProvider;

      private UserComponentImpl(UserModule userModule) {
        initialize(userModule);
      }

      /**
       * A null module throws NullPointerException. The MainBean is not built until the first
       * BaseViewModel injection reads it.
       */
      private void initialize(final UserModule userModule) {
        this.userModule = Preconditions.checkNotNull(userModule);
        this.provideMainBeanProvider =
            DoubleCheck.provider(UserModule_ProvideMainBeanFactory.create(userModule));
      }

      @Override
      public void inject(BaseViewModel baseViewModel) {
        injectBaseViewModel(baseViewModel);
      }

      @Override
      public void inject(MainActivity mainActivity) {
      }

      /**
       * Gives the helper only the parent's API service; nothing user-specific is injected into it.
       */
      @Override
      public void inject(OSSClientUtil ossClientUtil) {
        injectOSSClientUtil(ossClientUtil);
      }

      @Override
      public void inject(NoticeDetailActivity noticeDetailActivity) {
        injectNoticeDetailActivity(noticeDetailActivity);
      }

      /**
       * Mirrors the parent's method of the same name. Both read the parent's providers, so a
       * service injected at either level gets identical DAO and service instances.
       */
      @Override
      public void inject(StatisticsWorkTimeService statisticsWorkTimeService) {
        injectStatisticsWorkTimeService(statisticsWorkTimeService);
      }

      /**
       * Mixes levels: MainBean comes from this component's provider and the API service from the
       * parent. Two BaseViewModels under the same user component share one MainBean.
       */
      private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
        BaseViewModel_MembersInjector.injectMainBean(instance, provideMainBeanProvider.get());
        BaseViewModel_MembersInjector.injectCommonApiService(instance,
            ApiComponentImpl.this.provideCommonServiceProvider.get());
        return instance;
      }

      private OSSClientUtil injectOSSClientUtil(OSSClientUtil instance) {
        OSSClientUtil_MembersInjector.injectCommonApiService(instance,
            ApiComponentImpl.this.provideCommonServiceProvider.get());
        return instance;
      }

      /**
       * Uses the activity's own injector; only the parent's service is set.
       */
      private NoticeDetailActivity injectNoticeDetailActivity(NoticeDetailActivity instance) {
        NoticeDetailActivity_MembersInjector.injectCommonApiService(instance,
            ApiComponentImpl.this.provideCommonServiceProvider.get());
        return instance;
      }

      /**
       * Same two steps as the parent's version, qualified with ApiComponentImpl.this to make clear
       * that both values come from the parent level.
       */
      private StatisticsWorkTimeService injectStatisticsWorkTimeService(
          StatisticsWorkTimeService instance) {
        StatisticsWorkTimeService_MembersInjector.injectMStatisticsDao(instance,
            ApiComponentImpl.this.provideStatisticsDaoProvider.get());
        StatisticsWorkTimeService_MembersInjector.injectCommonApiService(instance,
            ApiComponentImpl.this.provideCommonServiceProvider.get());
        return instance;
      }
    }
  }
}
