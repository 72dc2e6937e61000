/*
 * Gives typed access to the eight views of the activity_faceentry_lead layout, an avatar image and
 * seven text views, and provides ways to obtain a binding for it. The inflate overloads build a
 * new view tree from the layout, while bind wraps a view tree that already exists. Each short
 * overload fills in the data binding library's default component and forwards to a longer one, and
 * the library then creates the concrete subclass, which passes the looked-up views to the
 * protected constructor.
 */
package com.vellalor.driver.databinding;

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

public abstract class ActivityFaceentryLeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final TextView tvIdCard;
    @NonNull
    public final TextView tvIdCardHin;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserNameHin;

    /**
     * Each view is stored once in a final field, so the views a binding exposes cannot be swapped
     * after construction. The local field count goes to the library and sets how many observables
     * this binding can watch.
     */
    protected ActivityFaceentryLeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageAvatar
        , TextView tvHint1
        , TextView tvHint2
        , TextView tvIdCard
        , TextView tvIdCardHin
        , TextView tvSubmit
        , TextView tvUserName
        , TextView tvUserNameHin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAvatar = imageAvatar;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvIdCard = tvIdCard;
        this.tvIdCardHin = tvIdCardHin;
        this.tvSubmit = tvSubmit;
        this.tvUserName = tvUserName;
        this.tvUserNameHin = tvUserNameHin;
    }
    @NonNull
    public static ActivityFaceentryLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceentryLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceentryLeadBinding>inflateInternal(inflater, R.layout.activity_faceentry_lead, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFaceentryLeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the no-parent path, so the root view gets no layout parameters from a container
        // until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFaceentryLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFaceentryLeadBinding>inflateInternal(inflater, R.layout.activity_faceentry_lead, null, false, component);
    }
    public static ActivityFaceentryLeadBinding bind(@NonNull View view) {
        // The cast in the overload below holds only when view is the root of a tree inflated from
        // activity_faceentry_lead.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFaceentryLeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFaceentryLeadBinding)bind(component, view, R.layout.activity_faceentry_lead);
    }
}
