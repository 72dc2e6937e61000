/*
 * Implements the gold card row binding. The card bean's selectedStatus chooses between two icon
 * drawables, its title fills tvCardTag, and its end time followed by the out_date string fills
 * tvOutDate. Overlay and cardMoney are copied into their own text views. Each setter marks one
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock,
 * derives the bean values only when the bean bit or the invalidate-all bit is set, and writes only
 * the affected views.
 */
package com.vellalor.driver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.content.res.AppCompatResources;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.order.bean.GoldCardBean;

public class AdapterGoldCardBindingImpl extends AdapterGoldCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v_line has an id but no expression, so it goes into slot 6 through this table.
        sViewsWithIds.put(R.id.v_line, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public AdapterGoldCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 7 slots: 0 is the root, 1 to 5 are the bound views, and 6 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterGoldCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes ivSelectStatus, 1 tvCardAmount, 2 tvCardTag, 4 tvOutDate, 3 tvOverlayType
        // and 6 vLine; the order must match the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The icon's tag is cleared with the bound text views, because the icon also receives a
        // binding value; vLine's tag is left alone.
        this.ivSelectStatus.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCardAmount.setTag(null);
        this.tvCardTag.setTag(null);
        this.tvOutDate.setTag(null);
        this.tvOverlayType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in every mask below, so it forces every bound view to be
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setCardBean((GoldCardBean) variable);
        }
        else if (17 == variableId) {
            setOverlay((String) variable);
        }
        else if (6 == variableId) {
            setCardMoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardBean(@Nullable GoldCardBean cardBean) {
        this.mCardBean = cardBean;
        synchronized(this) {
            // This one bit drives three views together: the icon, the title and the expiry text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setOverlay(@Nullable String overlay) {
        this.mOverlay = overlay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCardMoney(@Nullable String cardMoney) {
        this.mCardMoney = cardMoney;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.driver.mvvm.order.bean.GoldCardBean cardBean = mCardBean;
        java.lang.String overlay = mOverlay;
        java.lang.String cardMoney = mCardMoney;
        // These defaults hold when the bean is null: status 0 selects the unselected icon, and the
        // title stays null.
        boolean cardBeanSelectedStatusEqualsZero = false;
        Drawable cardBeanSelectedStatusDrawable = null;
        java.lang.String cardBeanEndTime = null;
        int cardBeanSelectedStatus = 0;
        java.lang.String cardBeanTitle = null;
        java.lang.String tvOutDateAndroidStringOutDate = null;

        // 0x9 is the bean bit plus invalidate-all. The expiry text is the end time joined to the
        // out_date string with no separator: for an end time E and a resource string S, the text
        // is "ES".
        if ((dirtyFlags & 0x9L) != 0) {
                if (cardBean != null) {
                    // read cardBean.title
                    cardBeanTitle = cardBean.getTitle();
                    // read cardBean.selectedStatus
                    cardBeanSelectedStatus = cardBean.getSelectedStatus();
                    // read cardBean.endTime
                    cardBeanEndTime = cardBean.getEndTime();
                }

                // read (cardBean.selectedStatus) == (0)
                cardBeanSelectedStatusEqualsZero = (cardBeanSelectedStatus) == (0);

                // read (cardBean.endTime) + @string/out_date
                tvOutDateAndroidStringOutDate = (cardBeanEndTime) + (tvOutDate.getResources().getString(R.string.out_date));
            if((dirtyFlags & 0x9L) != 0) {
                if(cardBeanSelectedStatusEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // status 0 shows the unselected icon, any other status the selected one
                cardBeanSelectedStatusDrawable = AppCompatResources.getDrawable(ivSelectStatus.getContext(), cardBeanSelectedStatusEqualsZero ? R.drawable.gold_card_unselected : R.drawable.gold_card_selected);
        }
        // The masks are 0xa for overlay, 0xc for card money and 0x9 for the bean. After only
        // setOverlay, the flags are 0x2, so only tvOverlayType changes.
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.tvOverlayType, overlay);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.tvCardAmount, cardMoney);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // The drawable was resolved from ivSelectStatus's own context, so it follows that
                // view's theme.
                ImageViewBindingAdapter.setImageDrawable(this.ivSelectStatus, cardBeanSelectedStatusDrawable);
                TextViewBindingAdapter.setText(this.tvCardTag, cardBeanTitle);
                TextViewBindingAdapter.setText(this.tvOutDate, tvOutDateAndroidStringOutDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardBean
        flag 1 (0x2L): overlay
        flag 2 (0x4L): cardMoney
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): cardBean.selectedStatus != 0
        flag 5 (0x20L): cardBean.selectedStatus == 0
    flag mapping end*/
}
