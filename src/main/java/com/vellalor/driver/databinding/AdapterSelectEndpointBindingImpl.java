/*
 * Writes an EndPointBean's location and locationDetail into two TextViews under a LinearLayout.
 * Setting the bean or calling invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, and it pushes text only when
 * either bit is set. Both text views are always updated together, since one mask covers both.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AdapterSelectEndpointBindingImpl extends AdapterSelectEndpointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView1;
    @NonNull
    private final android.widget.TextView boundView2;

    public AdapterSelectEndpointBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root and the two bound text views; no
        // includes or id-only views are declared, so only those three slots exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterSelectEndpointBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view has been mapped, so later tag lookups no longer find
        // it.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.TextView) bindings[2];
        this.boundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both text views even if no bean has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bean bit, but 0x2 alone still
                // passes the 0x3 mask in executeBindings, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout doesn't declare, so a caller can tell whether the
        // variable belongs to this binding.
        boolean variableSet = true;
        // variable id of endPointBean
        if (10 == variableId) {
            setEndPointBean((com.vellalor.driver.mvvm.order.bean.EndPointBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEndPointBean(@Nullable com.vellalor.driver.mvvm.order.bean.EndPointBean EndPointBean) {
        this.mEndPointBean = EndPointBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is scheduled; the views themselves change only
        // in executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed field by field, so changes inside an EndPointBean reach the
        // views only when setEndPointBean or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter called during the view
            // updates queues a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringLocation = null;
        com.vellalor.driver.mvvm.order.bean.EndPointBean endPointBean = mEndPointBean;
        java.lang.String javaLangStringLocationDetail = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both strings null, so setText clears the two text views
                // instead of throwing.
                if (endPointBean != null) {
                    // read endPointBean.location
                    javaLangStringLocation = endPointBean.getLocation();
                    // read endPointBean.locationDetail
                    javaLangStringLocationDetail = endPointBean.getLocationDetail();
                }
        }
        // Example: after setEndPointBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // views get the bean's strings.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView1, javaLangStringLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, javaLangStringLocationDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): endPointBean
        flag 1 (0x2L): null
    flag mapping end*/
}
