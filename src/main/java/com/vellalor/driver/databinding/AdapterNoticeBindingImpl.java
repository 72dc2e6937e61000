/*
 * Shows a notice row: the NoticeBean's title goes to a private TextView and a time string goes to
 * noticeTime. The setters store their value, set bit 0x2 (bean) or 0x1 (time) in mDirtyFlags and
 * request a rebind; invalidateAll sets 0x4. executeBindings takes and clears the flags under the
 * lock and writes only the views whose mask matches: the title on 0x6 and the time on 0x5.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;

public class AdapterNoticeBindingImpl extends AdapterNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_tag is located by id into slot 3 and never receives a bound value.
        sViewsWithIds.put(R.id.iv_tag, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterNoticeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the time TextView, 2 the title TextView and 3 the tag
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterNoticeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Tags on bound views are cleared after mapping; setRootTag then attaches this binding to
        // the root.
        this.mboundView2.setTag(null);
        this.noticeTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings, so the first pass writes both the
                // title and the time.
                mDirtyFlags = 0x4L;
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
        // Unknown ids give false; a value of the wrong class throws ClassCastException.
        if (14 == variableId) {
            setNoticeTime((String) variable);
        }
        else if (13 == variableId) {
            setNoticeBean((com.vellalor.driver.mvvm.main.bean.NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNoticeTime(@Nullable String NoticeTime) {
        this.mNoticeTime = NoticeTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setNoticeBean(@Nullable com.vellalor.driver.mvvm.main.bean.NoticeBean NoticeBean) {
        this.mNoticeBean = NoticeBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // A setter running after this snapshot sets its bit afresh and gets another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String noticeTime = mNoticeTime;
        com.vellalor.driver.mvvm.main.bean.NoticeBean noticeBean = mNoticeBean;
        java.lang.String noticeBeanTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // A null bean leaves noticeBeanTitle null, so the title TextView is given null.
                if (noticeBean != null) {
                    // read noticeBean.title
                    noticeBeanTitle = noticeBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, noticeBeanTitle);
        }
        // 0x5 is the time bit 0x1 plus 0x4; a setNoticeTime call on its own leaves the title as it
        // was.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noticeTime, noticeTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
