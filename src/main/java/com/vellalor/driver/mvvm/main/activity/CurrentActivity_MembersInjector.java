/*
 * Injects CommonApiService into a CurrentActivity: the stored provider is queried in injectMembers
 * and the value is passed to the list-shell base activity's setter, which owns the field.
 */
package com.vellalor.driver.mvvm.main.activity;

import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewActivity_MembersInjector;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentActivity_MembersInjector implements MembersInjector<CurrentActivity> {
    private final Provider<CommonApiService> commonApiServiceProvider;

    public CurrentActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {

        this.commonApiServiceProvider = commonApiServiceProvider;
    }

    /**
     * Static factory equivalent to the constructor; one injector can serve any number of activity
     * instances.
     */
    public static MembersInjector<CurrentActivity> create(Provider<CommonApiService> commonApiServiceProvider) {
        return new CurrentActivity_MembersInjector(commonApiServiceProvider);
    }

    @Override
    public void injectMembers(CurrentActivity instance) {
        BaseListShellRecycleViewActivity_MembersInjector.injectCommonApiService(instance, commonApiServiceProvider.get());
    }
}
