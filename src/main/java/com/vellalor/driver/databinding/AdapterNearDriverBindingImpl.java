/*
 * Fills a nearby-driver row from a NearDriverInfoBean and a distance string. setDriverInfoBean and
 * setNearDriverDistance store their value, set bit 0x2 or 0x1 in mDirtyFlags and request a rebind;
 * invalidateAll sets 0x4. executeBindings snapshots and clears the flags. With mask 0x6 it loads
 * the header image, name, status text and status colour from the bean, and with mask 0x5 it writes
 * the distance. The bean's status selects both text and colour: 0 gives R.string.idling with
 * R.color.color_06AC39, and any other value gives R.string.busying with R.color.color_E10C0C.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;

public class AdapterNearDriverBindingImpl extends AdapterNearDriverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only iv_call is located by id, into slot 5; it never receives a bound value.
        sViewsWithIds.put(R.id.iv_call, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public AdapterNearDriverBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the driver image, 2 the name, 3 the status, 4 the distance
        // and 5 the call icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterNearDriverBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.vellalor.driver.widget.YuLeBaByCircleRadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivDriverImg.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvDriverStatus.setTag(null);
        setRootTag(root);
        // Leaves every view stale, so the first pass fills the image, texts, colour and distance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used by executeBindings, 0x6 and 0x5.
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
        // Returns false for ids this binding does not own; a value of the wrong class throws
        // ClassCastException.
        if (12 == variableId) {
            setNearDriverDistance((String) variable);
        }
        else if (9 == variableId) {
            setDriverInfoBean((com.vellalor.driver.mvvm.main.bean.NearDriverInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNearDriverDistance(@Nullable String NearDriverDistance) {
        this.mNearDriverDistance = NearDriverDistance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setDriverInfoBean(@Nullable com.vellalor.driver.mvvm.main.bean.NearDriverInfoBean DriverInfoBean) {
        this.mDriverInfoBean = DriverInfoBean;
        synchronized(this) {
            // One bit covers the image, name, status text and colour together, since all four are
            // read from the bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Taken and reset under the same lock the setters use, so a bit set after this point
            // starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String nearDriverDistance = mNearDriverDistance;
        com.vellalor.driver.mvvm.main.bean.NearDriverInfoBean driverInfoBean = mDriverInfoBean;
        boolean boolDriverInfoBeanStatus0 = false;
        java.lang.String driverInfoBeanStatusText = null;
        int driverInfoBeanStatusColor = 0;
        java.lang.String driverInfoBeanHeader = null;
        java.lang.String driverInfoBeanName = null;
        int driverInfoBeanStatus = 0;

        // 0x6 is the bean bit 0x2 plus 0x4. For example, with status 3 the test against 0 fails,
        // so getColorFromResource resolves R.color.color_E10C0C through tvDriverStatus's resources
        // and the text becomes R.string.busying.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null bean leaves the header and name null and the status at 0, so the row
                // shows the idling text and colour.
                if (driverInfoBean != null) {
                    // read driverInfoBean.header
                    driverInfoBeanHeader = driverInfoBean.getHeader();
                    // read driverInfoBean.name
                    driverInfoBeanName = driverInfoBean.getName();
                    // read driverInfoBean.status
                    driverInfoBeanStatus = driverInfoBean.getStatus();
                }


                // read driverInfoBean.status == 0
                boolDriverInfoBeanStatus0 = (driverInfoBeanStatus) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(boolDriverInfoBeanStatus0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read driverInfoBean.status == 0 ? @color/color_06AC39 : @color/color_E10C0C
            driverInfoBeanStatusColor = getColorFromResource(tvDriverStatus, boolDriverInfoBeanStatus0 ? R.color.color_06AC39 : R.color.color_E10C0C);
            // read driverInfoBean.status == 0 ? @string/idling : @string/busying
            driverInfoBeanStatusText = ((boolDriverInfoBeanStatus0) ? (tvDriverStatus.getResources().getString(R.string.idling)) : (tvDriverStatus.getResources().getString(R.string.busying)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The header string is handed to DataBindingAdapters.loadCustomerHeader with
            // ivDriverImg, even when it is null.
            com.vellalor.driver.extension.DataBindingAdapters.loadCustomerHeader(this.ivDriverImg, driverInfoBeanHeader);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, driverInfoBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverStatus, driverInfoBeanStatusText);
            // The colour is set on every 0x6 pass, so a bean whose status changes from 0 to 1
            // replaces both text and colour.
            this.tvDriverStatus.setTextColor(driverInfoBeanStatusColor);
        }
        // 0x5 is the distance bit 0x1 plus 0x4; setting only the distance leaves the bean-driven
        // views untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, nearDriverDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
