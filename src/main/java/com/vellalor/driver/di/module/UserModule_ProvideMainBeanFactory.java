/*
 * Supplies a MainBean by calling UserModule.provideMainBean, using the module held in the field
 * for get and a caller-supplied module for the static proxy.
 */
package com.vellalor.driver.di.module;

import com.vellalor.driver.mvvm.main.bean.MainBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideMainBeanFactory implements Factory<MainBean> {
  private final UserModule module;

  public UserModule_ProvideMainBeanFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public MainBean get() {
    // Each get calls provideMainBean anew; this class caches nothing, so whether callers share one
    // MainBean rests on that method.
    return Preconditions.checkNotNull(
        module.provideMainBean(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideMainBeanFactory create(UserModule module) {
    return new UserModule_ProvideMainBeanFactory(module);
  }

  /** Proxies {@link UserModule#provideMainBean()}. */
  public static MainBean proxyProvideMainBean(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainBean(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
