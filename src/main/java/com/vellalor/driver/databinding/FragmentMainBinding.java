/*
 * Abstract data-binding base for the main fragment layout: it holds non-null references to the ten
 * views that carry ids, plus a protected MainViewModel slot, while the concrete subclass supplies
 * setViewModel and the rebinding logic. The static inflate overloads all end in inflateInternal
 * with R.layout.fragment_main, and bind wraps a view that is already inflated. The forms without a
 * component argument pass DataBindingUtil.getDefaultComponent(). Until setViewModel is called,
 * getViewModel returns null.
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

import com.vellalor.driver.R;

/**
 * Binding base for fragment_main: the title bar, the two tabs with their indicators, the page pager and the
 * online button, bound to a MainViewModel.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View homeIndicator;
    @NonNull
    public final android.widget.TextView homeTv;
    @NonNull
    public final android.widget.ImageView imageLeft;
    @NonNull
    public final android.widget.ImageView imageRight;
    @NonNull
    public final android.widget.LinearLayout lyTitleMain;
    @NonNull
    public final android.view.View nearIndicator;
    @NonNull
    public final android.widget.TextView nearTv;
    @NonNull
    public final com.vellalor.driver.widget.OnLineView onlineView;
    @NonNull
    public final android.widget.TextView tvTitleMain;
    @NonNull
    public final com.vellalor.driver.widget.NoScrollViewPager vpOrder;
    @Bindable
    protected com.vellalor.driver.mvvm.main.viewmodel.MainViewModel mViewModel;

    /**
     * Receives views the subclass has already resolved from its bindings array; _localFieldCount
     * is the number of observable slots the subclass tracks, which is 2 for the main layout
     * implementation.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View homeIndicator
        , android.widget.TextView homeTv
        , android.widget.ImageView imageLeft
        , android.widget.ImageView imageRight
        , android.widget.LinearLayout lyTitleMain
        , android.view.View nearIndicator
        , android.widget.TextView nearTv
        , com.vellalor.driver.widget.OnLineView onlineView
        , android.widget.TextView tvTitleMain
        , com.vellalor.driver.widget.NoScrollViewPager vpOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeIndicator = homeIndicator;
        this.homeTv = homeTv;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.lyTitleMain = lyTitleMain;
        this.nearIndicator = nearIndicator;
        this.nearTv = nearTv;
        this.onlineView = onlineView;
        this.tvTitleMain = tvTitleMain;
        this.vpOrder = vpOrder;
    }

    public abstract void setViewModel(@Nullable com.vellalor.driver.mvvm.main.viewmodel.MainViewModel viewModel);

    @Nullable
    public com.vellalor.driver.mvvm.main.viewmodel.MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component, so both paths share one
        // inflation call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout params, and the returned binding's
        // root view is not added to it.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree that has no parent layout
        // params.
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from fragment_main, because the layout id chooses
        // which binding class is created.
        return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
    }
}
