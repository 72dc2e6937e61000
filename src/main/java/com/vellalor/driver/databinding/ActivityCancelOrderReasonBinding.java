/*
 * Declares the view fields and the view-model slot for the cancel-reason layout, plus static
 * factories that inflate or attach to that layout and return an instance of a subclass. The
 * constructor only stores the views it is handed, and a subclass supplies setViewModel and the
 * work of keeping views current. Each factory without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one.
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
import com.vellalor.driver.mvvm.order.viewmodel.CancelOrderReasonViewModel;

public abstract class ActivityCancelOrderReasonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etWriteCancelReason;
    @NonNull
    public final android.widget.RadioButton rbCustomerIsLate;
    @NonNull
    public final android.widget.RadioButton rbHurryTimeToJourney;
    @NonNull
    public final android.widget.RadioButton rbOtherReasons;
    @NonNull
    public final android.widget.RadioButton rbTemporaryChangeTravel;
    @NonNull
    public final android.widget.RadioButton rbTheJourneyHasChanged;
    @NonNull
    public final android.widget.RadioButton rbUnableToContactCustomer;
    @NonNull
    public final android.widget.RadioButton rbUnscheduledTimeTravel;
    @NonNull
    public final android.widget.RadioGroup rgCancelReason;
    @NonNull
    public final android.widget.TextView tvChooseCancelReason;
    @NonNull
    public final android.widget.TextView tvWhyCancel;
    /**
     * Set by the subclass's setViewModel and returned by getViewModel, which gives null until a
     * model has been set.
     */
    @Bindable
    protected CancelOrderReasonViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The views arrive already located and are stored as given.
     */
    protected ActivityCancelOrderReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etWriteCancelReason
        , android.widget.RadioButton rbCustomerIsLate
        , android.widget.RadioButton rbHurryTimeToJourney
        , android.widget.RadioButton rbOtherReasons
        , android.widget.RadioButton rbTemporaryChangeTravel
        , android.widget.RadioButton rbTheJourneyHasChanged
        , android.widget.RadioButton rbUnableToContactCustomer
        , android.widget.RadioButton rbUnscheduledTimeTravel
        , android.widget.RadioGroup rgCancelReason
        , android.widget.TextView tvChooseCancelReason
        , android.widget.TextView tvWhyCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWriteCancelReason = etWriteCancelReason;
        this.rbCustomerIsLate = rbCustomerIsLate;
        this.rbHurryTimeToJourney = rbHurryTimeToJourney;
        this.rbOtherReasons = rbOtherReasons;
        this.rbTemporaryChangeTravel = rbTemporaryChangeTravel;
        this.rbTheJourneyHasChanged = rbTheJourneyHasChanged;
        this.rbUnableToContactCustomer = rbUnableToContactCustomer;
        this.rbUnscheduledTimeTravel = rbUnscheduledTimeTravel;
        this.rgCancelReason = rgCancelReason;
        this.tvChooseCancelReason = tvChooseCancelReason;
        this.tvWhyCancel = tvWhyCancel;
    }
    /**
     * The subclass implements this by storing the model in mViewModel and scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable CancelOrderReasonViewModel viewModel);
    @Nullable
    public CancelOrderReasonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout under root and attaches it only when attachToRoot is true; root may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding class registered for this
        // layout id.
        return (ActivityCancelOrderReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_order_reason, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root view gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCancelOrderReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCancelOrderReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_order_reason, null, false, component);
    }
    public static ActivityCancelOrderReasonBinding bind(@NonNull View view) {
        // For a view that already holds this layout. The returned binding is cast to this type, so
        // the view must come from activity_cancel_order_reason.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCancelOrderReasonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCancelOrderReasonBinding) bind(component, view, R.layout.activity_cancel_order_reason);
    }
}
