/*
 * Declares the typed handle for the adapter_notice layout: the ivTag and noticeTime views plus two
 * @Bindable variables, a time string and a NoticeBean. The setters are abstract and implemented by
 * the subclass, which pushes the values into views; the getters return the stored fields, which
 * are null until set. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.adapter_notice, using DataBindingUtil.getDefaultComponent() unless a
 * component is passed.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.main.bean.NoticeBean;

public abstract class AdapterNoticeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final TextView noticeTime;

    /**
     * Shown in the noticeTime TextView; the bean's title goes to a view that has no public field.
     */
    @Bindable
    protected String mNoticeTime;
    @Bindable
    protected NoticeBean mNoticeBean;

    /**
     * Only these two views are exposed; the subclass keeps the title TextView private.
     */
    protected AdapterNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTag, TextView noticeTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTag = ivTag;
        this.noticeTime = noticeTime;
    }
    public abstract void setNoticeTime(@Nullable String noticeTime);
    @Nullable
    public String getNoticeTime() {
        return mNoticeTime;
    }
    public abstract void setNoticeBean(@Nullable NoticeBean noticeBean);
    @Nullable
    public NoticeBean getNoticeBean() {
        return mNoticeBean;
    }

    @NonNull
    public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated notice row is added to root, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no container layout parameters and is not
        // attached.
        return (AdapterNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_notice, null, false, bindingComponent);
    }
    public static AdapterNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view; the layout id selects which binding class is created.
        return (AdapterNoticeBinding)bind(bindingComponent, view, R.layout.adapter_notice);
    }
}
