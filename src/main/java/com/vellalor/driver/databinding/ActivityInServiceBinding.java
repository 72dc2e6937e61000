/*
 * Declares the in-service screen's layout binding: one public final reference per id-bearing view
 * of R.layout.activity_in_service, plus the InServiceViewModel slot. The subclass constructor
 * resolves every view and passes them to this constructor in a fixed parameter order, so adding or
 * removing a view means changing both constructors together. The static inflate and bind overloads
 * route through the base ViewDataBinding machinery with either the default component or one the
 * caller supplies. setViewModel, declared abstract here, is what wires the view model to those
 * views.
 */
package com.vellalor.driver.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.viewmodel.InServiceViewModel;

public abstract class ActivityInServiceBinding extends ViewDataBinding {
    /**
     * The views are fixed at construction and never reassigned; the subclass decides which of them
     * receive text or click handlers.
     */
    @NonNull
    public final ConstraintLayout clEndPoint;
    @NonNull
    public final ConstraintLayout clInnerExpand;
    /**
     * Typed as a TextView; the subclass writes the view model's endPoint text into it.
     */
    @NonNull
    public final TextView etEndPoint;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final LinearLayout llNavigation;
    @NonNull
    public final LinearLayout signalLi;
    @NonNull
    public final ImageView toolbarRighIv;
    @NonNull
    public final TextView tvCent;
    @NonNull
    public final TextView tvCharges;
    @NonNull
    public final TextView tvDriverCharges;
    @NonNull
    public final TextView tvDriverDistance;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvFinish;
    @NonNull
    public final TextView tvSignal;
    @NonNull
    public final TextView tvTimeTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWait;
    @NonNull
    public final View vLine;
    /**
     * Written only by the subclass's setViewModel; getViewModel reads it back, and it is null
     * until a model is set.
     */
    @Bindable
    protected InServiceViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 6.
     */
    protected ActivityInServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout clEndPoint,
                                       ConstraintLayout clInnerExpand,
                                       TextView etEndPoint,
                                       FrameLayout flContainer,
                                       LinearLayout llNavigation,
                                       LinearLayout signalLi,
                                       ImageView toolbarRighIv,
                                       TextView tvCent,
                                       TextView tvCharges,
                                       TextView tvDriverCharges,
                                       TextView tvDriverDistance,
                                       TextView tvFee,
                                       TextView tvFinish,
                                       TextView tvSignal,
                                       TextView tvTimeTip,
                                       TextView tvTitle,
                                       TextView tvWait,
                                       View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEndPoint = clEndPoint;
        this.clInnerExpand = clInnerExpand;
        this.etEndPoint = etEndPoint;
        this.flContainer = flContainer;
        this.llNavigation = llNavigation;
        this.signalLi = signalLi;
        this.toolbarRighIv = toolbarRighIv;
        this.tvCent = tvCent;
        this.tvCharges = tvCharges;
        this.tvDriverCharges = tvDriverCharges;
        this.tvDriverDistance = tvDriverDistance;
        this.tvFee = tvFee;
        this.tvFinish = tvFinish;
        this.tvSignal = tvSignal;
        this.tvTimeTip = tvTimeTip;
        this.tvTitle = tvTitle;
        this.tvWait = tvWait;
        this.vLine = vLine;
    }

    /**
     * An implementation must register for the model's notifications and request a rebind, as the
     * subclass does.
     */
    public abstract void setViewModel(@Nullable InServiceViewModel viewModel);

    @Nullable
    public InServiceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityInServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that uses the default component; attachToRoot behaves as it does in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the base result to this type; the layout id decides which binding class is built.
        return (ActivityInServiceBinding)ViewDataBinding.<ActivityInServiceBinding>inflateInternal(inflater, R.layout.activity_in_service, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the XML root's layout params are not applied until the
        // caller attaches the view.
        return (ActivityInServiceBinding)ViewDataBinding.<ActivityInServiceBinding>inflateInternal(inflater, R.layout.activity_in_service, null, false, component);
    }
    public static ActivityInServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree that was inflated from activity_in_service.
        return (ActivityInServiceBinding)bind(component, view, R.layout.activity_in_service);
    }
}
