/*
 * Declares the views and bindable variables of the adapter_gold_card layout: a selection icon,
 * four text views and a divider view. It also declares the static factories that inflate the
 * layout or bind an existing view. The three setters are abstract; AdapterGoldCardBindingImpl
 * implements them and writes the card bean, overlay and card money into the views. Callers get an
 * instance from inflate or bind and then set the variables. The getters return the last stored
 * value, which is null until set.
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
import android.widget.TextView;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.bean.GoldCardBean;

public abstract class AdapterGoldCardBinding extends ViewDataBinding {
    /**
     * Passed in by the subclass constructor from its mapped slots. vLine is a plain View, and no
     * binding writes to it.
     */
    @NonNull
    public final android.widget.ImageView ivSelectStatus;
    @NonNull
    public final TextView tvCardAmount;
    @NonNull
    public final TextView tvCardTag;
    @NonNull
    public final TextView tvOutDate;
    @NonNull
    public final TextView tvOverlayType;
    @NonNull
    public final View vLine;
    /**
     * These hold the last values given to the setters. They are protected so the subclass can read
     * them when it updates the views.
     */
    @Bindable
    protected GoldCardBean mCardBean;
    @Bindable
    protected String mOverlay;
    @Bindable
    protected String mCardMoney;

    protected AdapterGoldCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSelectStatus
        , TextView tvCardAmount
        , TextView tvCardTag
        , TextView tvOutDate
        , TextView tvOverlayType
        , View vLine
        ) {
        // The super call registers the root and the count of observed local fields before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectStatus = ivSelectStatus;
        this.tvCardAmount = tvCardAmount;
        this.tvCardTag = tvCardTag;
        this.tvOutDate = tvOutDate;
        this.tvOverlayType = tvOverlayType;
        this.vLine = vLine;
    }
    public abstract void setCardBean(@Nullable GoldCardBean cardBean);

    @Nullable
    public GoldCardBean getCardBean() {
        return mCardBean;
    }
    public abstract void setOverlay(@Nullable String overlay);

    @Nullable
    public String getOverlay() {
        return mOverlay;
    }
    public abstract void setCardMoney(@Nullable String cardMoney);

    @Nullable
    public String getCardMoney() {
        return mCardMoney;
    }

    @NonNull
    public static AdapterGoldCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterGoldCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.adapter_gold_card with the given component and returns
        // its binding as this type.
        return ViewDataBinding.<AdapterGoldCardBinding>inflateInternal(inflater, R.layout.adapter_gold_card, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterGoldCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterGoldCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the caller is responsible for adding the returned root
        // view to a parent.
        return ViewDataBinding.<AdapterGoldCardBinding>inflateInternal(inflater, R.layout.adapter_gold_card, null, false, component);
    }
    public static AdapterGoldCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterGoldCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in should be from adapter_gold_card.
        return (AdapterGoldCardBinding)bind(component, view, R.layout.adapter_gold_card);
    }
}
