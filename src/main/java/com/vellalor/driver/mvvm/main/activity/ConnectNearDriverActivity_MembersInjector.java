/*
 * Supplies CommonApiService to a ConnectNearDriverActivity through the plain recycler-view base
 * activity's setter, not the list-shell one its sibling activities use; the provider is stored
 * once and queried on every injectMembers call.
 */
package com.vellalor.driver.mvvm.main.activity;

import com.vellalor.driver.global.base.recycleview.BaseRecycleViewActivity_MembersInjector;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectNearDriverActivity_MembersInjector implements MembersInjector<ConnectNearDriverActivity> {
    private final Provider<CommonApiService> commonApiServiceProvider;

    public ConnectNearDriverActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {

        this.commonApiServiceProvider = commonApiServiceProvider;
    }

    public static MembersInjector<ConnectNearDriverActivity> create(Provider<CommonApiService> commonApiServiceProvider) {
        return new ConnectNearDriverActivity_MembersInjector(commonApiServiceProvider);
    }

    @Override
    public void injectMembers(ConnectNearDriverActivity instance) {
        // The provider is asked at injection time, not in the constructor, so its scope decides
        // whether activities share one service instance.
        BaseRecycleViewActivity_MembersInjector.injectCommonApiService(instance, commonApiServiceProvider.get());
    }
}
