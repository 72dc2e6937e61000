/*
 * Exposes the views and the view model slot of the gold card list layout, with static factories
 * that either inflate R.layout.activity_gold_card_list or attach to a view already inflated from
 * it. Each factory goes through the base ViewDataBinding inflate or bind path, which builds the
 * concrete subclass that implements setViewModel. Callers inflate or bind first, then hand over a
 * GoldCardListViewModel so that its click handlers get wired.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.viewmodel.GoldCardListViewModel;

public abstract class ActivityGoldCardListBinding extends ViewDataBinding {
    /**
     * The list view, handed in by the subclass constructor after it finds the view in the inflated
     * hierarchy; it is never reassigned.
     */
    @NonNull
    public final RecyclerView rvCardList;
    /**
     * Held here so getViewModel can return it, but only the subclass's setViewModel writes it and
     * schedules a rebind.
     */
    @Bindable
    protected GoldCardListViewModel mViewModel;

    protected ActivityGoldCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView rvCardList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCardList = rvCardList;
    }

    /**
     * The subclass implements this and also registers for the model's change notifications.
     */
    public abstract void setViewModel(@Nullable GoldCardListViewModel viewModel);

    @Nullable
    public GoldCardListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGoldCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoldCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGoldCardListBinding)ViewDataBinding.<ActivityGoldCardListBinding>inflateInternal(inflater, R.layout.activity_gold_card_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGoldCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoldCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGoldCardListBinding)ViewDataBinding.<ActivityGoldCardListBinding>inflateInternal(inflater, R.layout.activity_gold_card_list, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from this layout instead of inflating a new one.
     */
    public static ActivityGoldCardListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoldCardListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoldCardListBinding)bind(component, view, R.layout.activity_gold_card_list);
    }
}
