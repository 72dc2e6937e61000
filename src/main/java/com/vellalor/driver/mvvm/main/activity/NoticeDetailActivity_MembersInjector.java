/*
 * Injects CommonApiService into a NoticeDetailActivity whose field is declared on that activity
 * itself, so, unlike its siblings, this injector writes the field here instead of going through a
 * base-class injector.
 */
package com.vellalor.driver.mvvm.main.activity;

import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class NoticeDetailActivity_MembersInjector implements MembersInjector<NoticeDetailActivity> {

    private final Provider<CommonApiService> commonApiServiceProvider;

    public NoticeDetailActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {

        this.commonApiServiceProvider = commonApiServiceProvider;
    }

    public static MembersInjector<NoticeDetailActivity> create(Provider<CommonApiService> commonApiServiceProvider) {
        return new NoticeDetailActivity_MembersInjector(commonApiServiceProvider);
    }

    @Override
    public void injectMembers(NoticeDetailActivity instance) {
        injectCommonApiService(instance, commonApiServiceProvider.get());
    }

    public static void injectCommonApiService(NoticeDetailActivity instance, CommonApiService commonApiService) {
        // Direct field write: commonApiService must not be private, and callers can use this
        // static method to set the service without any provider.
        instance.commonApiService = commonApiService;
    }
}
