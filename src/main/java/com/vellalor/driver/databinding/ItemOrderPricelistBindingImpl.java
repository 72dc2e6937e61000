/*
 * Keeps tvName showing the typeName of the current CreateTypeListBean. setNoticeBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the bean and pushes its text into tvName.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.driver.R;

@SuppressWarnings("unchecked")
public class ItemOrderPricelistBindingImpl extends ItemOrderPricelistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_line is reached by resource id rather than by a binding tag, and lands in slot 2 of
        // the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 2);
    }

    public ItemOrderPricelistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root ConstraintLayout, 1 is tvName and 2 is
        // viewLine, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderPricelistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        // setRootTag then ties root to this binding.
        this.clOrderPriceList.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Only the invalidate bit 0x2 is left set, so the first executeBindings writes tvName even
        // before any bean is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 13 is accepted, the same id that setNoticeBean announces through
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (13 == variableId) {
            setNoticeBean((com.vellalor.driver.mvvm.order.bean.CreateTypeListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoticeBean(@Nullable com.vellalor.driver.mvvm.order.bean.CreateTypeListBean NoticeBean) {
        this.mNoticeBean = NoticeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // The bits are copied and cleared in one locked step. A setNoticeBean that arrives
            // during binding therefore sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeBeanTypeName = null;
        com.vellalor.driver.mvvm.order.bean.CreateTypeListBean noticeBean = mNoticeBean;

        // Mask 0x3 covers both the bean bit and the invalidate bit. With a null bean, typeName
        // stays null and tvName is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (noticeBean != null) {
                    // read noticeBean.typeName
                    noticeBeanTypeName = noticeBean.getTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, noticeBeanTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
