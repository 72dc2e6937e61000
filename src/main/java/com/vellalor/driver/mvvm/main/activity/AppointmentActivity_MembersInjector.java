/*
 * Fills the CommonApiService dependency of an AppointmentActivity: the provider is kept from
 * construction, and each injectMembers call asks it for a value and hands that to the list-shell
 * base activity's static setter, so the field itself is declared in that base class.
 */
package com.vellalor.driver.mvvm.main.activity;

import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewActivity_MembersInjector;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class AppointmentActivity_MembersInjector implements MembersInjector<AppointmentActivity> {
    private final Provider<CommonApiService> commonApiServiceProvider;

    public AppointmentActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {

        this.commonApiServiceProvider = commonApiServiceProvider;
    }

    public static MembersInjector<AppointmentActivity> create(Provider<CommonApiService> commonApiServiceProvider) {
        return new AppointmentActivity_MembersInjector(commonApiServiceProvider);
    }

    @Override
    public void injectMembers(AppointmentActivity instance) {
        // Because of this delegation, AppointmentActivity must keep extending the list-shell base
        // activity for this call to compile.
        BaseListShellRecycleViewActivity_MembersInjector.injectCommonApiService(instance, commonApiServiceProvider.get());
    }
}
