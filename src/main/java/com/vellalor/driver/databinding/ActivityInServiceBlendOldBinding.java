/*
 * Declares the views and the InServiceBlendViewModel variable for layout
 * activity_in_service_blend_old, and leaves setViewModel and the binding work to a subclass. The
 * constructor fills the public view fields once, and they are final, so each keeps the same view
 * for the life of the binding. The static inflate methods create the layout together with its
 * binding, and bind attaches to a view already inflated from that layout. The overloads without a
 * component argument fetch the default component and forward to the deprecated ones, so every path
 * ends in inflateInternal or the base bind with this layout id.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.driver.R;

public abstract class ActivityInServiceBlendOldBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLi;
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
    public final TextView tvExternalKm;
    @NonNull
    public final TextView tvExternalTime;
    @NonNull
    public final TextView tvFenceStatus;
    @NonNull
    public final TextView tvSignal;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTotal;
    @NonNull
    public final TextView tvTotalKm;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvWait;
    @NonNull
    public final TextView tvWithinKm;
    @NonNull
    public final TextView tvWithinTime;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewLine3;
    /**
     * Holds the bound view model. The subclass's setViewModel writes it and getViewModel reads it
     * back, and it is null until a view model is set or after null is passed.
     */
    @Bindable
    protected com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel mViewModel;

    /**
     * Takes every view in a fixed parameter order, so a subclass must pass its views in exactly
     * this order or they land in the wrong fields. _localFieldCount is the number of
     * observed-object slots the subclass uses with updateRegistration.
     */
    protected ActivityInServiceBlendOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomLi, TextView etEndPoint, FrameLayout flContainer, LinearLayout llNavigation,
        LinearLayout signalLi, ImageView toolbarRighIv, TextView tvExternalKm, TextView tvExternalTime,
        TextView tvFenceStatus, TextView tvSignal, TextView tvTitle, TextView tvTotal, TextView tvTotalKm,
        TextView tvTotalTime, TextView tvWait, TextView tvWithinKm, TextView tvWithinTime, View viewLine1,
        View viewLine2, View viewLine3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLi = bottomLi;
        this.etEndPoint = etEndPoint;
        this.flContainer = flContainer;
        this.llNavigation = llNavigation;
        this.signalLi = signalLi;
        this.toolbarRighIv = toolbarRighIv;
        this.tvExternalKm = tvExternalKm;
        this.tvExternalTime = tvExternalTime;
        this.tvFenceStatus = tvFenceStatus;
        this.tvSignal = tvSignal;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvTotalKm = tvTotalKm;
        this.tvTotalTime = tvTotalTime;
        this.tvWait = tvWait;
        this.tvWithinKm = tvWithinKm;
        this.tvWithinTime = tvWithinTime;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    /**
     * The implementation stores the view model, registers it for change callbacks, marks the
     * binding dirty and asks for a rebind. Passing null clears the bound texts and click listeners
     * on the next pass.
     */
    public abstract void setViewModel(@Nullable com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel viewModel);

    @Nullable
    public com.vellalor.driver.mvvm.order.viewmodel.InServiceBlendViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With a non-null root and attachToRoot false, root only supplies layout parameters, as with
     * LayoutInflater.inflate; with attachToRoot true the new view is added to root.
     */
    @NonNull
    public static ActivityInServiceBlendOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInServiceBlendOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInServiceBlendOldBinding>inflateInternal(inflater, R.layout.activity_in_service_blend_old, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInServiceBlendOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned binding's root view is not
     * attached to any view group yet.
     */
    @NonNull
    @Deprecated
    public static ActivityInServiceBlendOldBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityInServiceBlendOldBinding>inflateInternal(inflater, R.layout.activity_in_service_blend_old, null, false, component);
    }

    public static ActivityInServiceBlendOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding that the base bind returns for this layout id. The view is expected to be
     * the root of an inflated activity_in_service_blend_old.
     */
    @Deprecated
    public static ActivityInServiceBlendOldBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityInServiceBlendOldBinding)bind(component, view, R.layout.activity_in_service_blend_old);
    }
}
