/*
 * Supplies an UnpaidActivity with CommonApiService: the provider held since construction is
 * queried in injectMembers and its value is passed to the list-shell base activity's static
 * setter, where the field is declared.
 */
package com.vellalor.driver.mvvm.main.activity;

import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewActivity_MembersInjector;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UnpaidActivity_MembersInjector implements MembersInjector<UnpaidActivity> {
    private final Provider<CommonApiService> commonApiServiceProvider;

    public UnpaidActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {

        this.commonApiServiceProvider = commonApiServiceProvider;

    }

    public static MembersInjector<UnpaidActivity> create(Provider<CommonApiService> commonApiServiceProvider) {
        return new UnpaidActivity_MembersInjector(commonApiServiceProvider);
    }

    @Override
    public void injectMembers(UnpaidActivity instance) {
        // One provider lookup per call, so injecting several activities asks the provider once for
        // each.
        BaseListShellRecycleViewActivity_MembersInjector.injectCommonApiService(instance, commonApiServiceProvider.get());
    }
}
