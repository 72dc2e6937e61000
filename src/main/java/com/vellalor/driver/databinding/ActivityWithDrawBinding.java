/*
 * Holds typed references to the views of the activity_with_draw layout and to the
 * WithDrawViewModel it displays. It also offers static factories that either inflate that layout
 * or wrap a view already inflated from it. Each inflate or bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which hands
 * the layout id to ViewDataBinding. setViewModel is left abstract, and getViewModel returns the
 * protected field.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.mine.viewmodel.WithDrawViewModel;

public abstract class ActivityWithDrawBinding extends ViewDataBinding {
    @NonNull
    public final TextView driverType;
    @NonNull
    public final EditText etWithDrawMoney;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final View view10;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    /**
     * Null until setViewModel is called; getViewModel returns it as stored.
     */
    @Bindable
    protected WithDrawViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable objects will be tracked, and the
     * views are kept as final fields so callers reach them without findViewById.
     */
    protected ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView driverType, EditText etWithDrawMoney, ImageView imageView3,
        TextView textView10, TextView textView8, TextView textView9, View view10, View view2,
        View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverType = driverType;
        this.etWithDrawMoney = etWithDrawMoney;
        this.imageView3 = imageView3;
        this.textView10 = textView10;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.view10 = view10;
        this.view2 = view2;
        this.view3 = view3;
    }

    public abstract void setViewModel(@Nullable WithDrawViewModel viewModel);

    @Nullable
    public WithDrawViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it; with true it is added.
        return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWithDrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the inflated view gets no parent layout parameters and must
        // be added by the caller.
        return ViewDataBinding.<ActivityWithDrawBinding>inflateInternal(inflater, R.layout.activity_with_draw, null, false, component);
    }

    public static ActivityWithDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from activity_with_draw, such as an activity's content
        // view, instead of inflating a new one.
        return (ActivityWithDrawBinding)bind(component, view, R.layout.activity_with_draw);
    }
}
