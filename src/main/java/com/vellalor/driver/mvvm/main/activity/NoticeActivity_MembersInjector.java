/*
 * Gives a NoticeActivity its CommonApiService by reading the stored provider on each injectMembers
 * call and passing the result to the list-shell base activity's setter.
 */
package com.vellalor.driver.mvvm.main.activity;

import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewActivity_MembersInjector;
import com.vellalor.driver.http.CommonApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
    private final Provider<CommonApiService> commonApiServiceProvider;

    public NoticeActivity_MembersInjector(Provider<CommonApiService> commonApiServiceProvider) {

        this.commonApiServiceProvider = commonApiServiceProvider;
    }

    public static MembersInjector<NoticeActivity> create(Provider<CommonApiService> commonApiServiceProvider) {
        return new NoticeActivity_MembersInjector(commonApiServiceProvider);
    }

    @Override
    public void injectMembers(NoticeActivity instance) {
        // The field lives in the base class, so NoticeActivity must keep extending it for this
        // call to compile.
        BaseListShellRecycleViewActivity_MembersInjector.injectCommonApiService(instance, commonApiServiceProvider.get());
    }
}
