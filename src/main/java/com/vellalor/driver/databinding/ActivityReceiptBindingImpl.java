/*
 * Links a ReceiptViewModel to the receipt screen. The model's receiptQRCode string is loaded into
 * the image view through DataBindingAdapters.loadImage, and a click on that image calls the
 * model's selectPic. Dirty bits are 0x1 for the model, 0x2 for the QR code field and 0x4 for a
 * full invalidation. setViewModel, the change handlers and invalidateAll set them, and
 * executeBindings consumes them in one pass.
 */
package com.vellalor.driver.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.driver.R;
import com.vellalor.driver.mvvm.mine.viewmodel.ReceiptViewModel;

public class ActivityReceiptBindingImpl extends ActivityReceiptBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view has an id, mapped to slot 2; slots 0 and 1 hold the root and the
        // image that carries the bound expressions.
        sViewsWithIds.put(R.id.textView, 2);
    }

    private final android.support.constraint.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private OnClickListenerImpl mViewModelSelectPicAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 model, 0x2 receiptQRCode, 0x4 full invalidation; the constructor's invalidateAll
     * overwrites the start value.
     */
    private long mDirtyFlags = -1L;

    public ActivityReceiptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityReceiptBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the model and 1 for its receiptQRCode field.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used in executeBindings (0x5 and 0x7), so a full
            // invalidation rebuilds the listener and reloads the image.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.vellalor.driver.mvvm.mine.viewmodel.ReceiptViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.vellalor.driver.mvvm.mine.viewmodel.ReceiptViewModel ViewModel) {
        // The model is observed as local field 0; its QR code field is observed as 1.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ReceiptViewModel) object, fieldId);
            case 1:
                return onChangeViewModelReceiptQRCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.vellalor.driver.mvvm.mine.viewmodel.ReceiptViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the bit; other field ids return false and schedule
        // nothing.
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReceiptQRCode(android.databinding.ObservableField<java.lang.String> ViewModelReceiptQRCode, int fieldId) {
        if (fieldId == com.vellalor.driver.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so changes that arrive during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelReceiptQRCode = null;
        com.vellalor.driver.mvvm.mine.viewmodel.ReceiptViewModel viewModel = mViewModel;
        java.lang.String viewModelReceiptQRCodeGet = null;
        android.view.View.OnClickListener viewModelSelectPicAndroidViewViewOnClickListener = null;


        // Any dirty bit re-reads receiptQRCode and later reloads the image. A model-only change
        // (0x1) therefore reloads from the same string as before.
        if ((dirtyFlags & 0x7L) != 0) {


            // The listener needs the model or a full invalidation (0x5). A QR code change alone
            // (0x2) leaves the current listener in place.
            if (((dirtyFlags & 0x5L) != 0) && (viewModel != null)) {
                // read viewModel::selectPic
                if (mViewModelSelectPicAndroidViewViewOnClickListener == null) {
                    mViewModelSelectPicAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelSelectPicAndroidViewViewOnClickListener = mViewModelSelectPicAndroidViewViewOnClickListener.setValue(viewModel);
            }
            if (viewModel != null) {
                // read viewModel.receiptQRCode
                viewModelReceiptQRCode = viewModel.getReceiptQRCode();
            }
            // Registering runs even for a null field, which drops the observer from an old field
            // object.
            updateRegistration(1, viewModelReceiptQRCode);


            if (viewModelReceiptQRCode != null) {
                // read viewModel.receiptQRCode.get()
                viewModelReceiptQRCodeGet = viewModelReceiptQRCode.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With no model the local is null, and click handling on the image is removed.
            this.mboundView1.setOnClickListener(viewModelSelectPicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // loadImage is given null whenever the model or its field is missing.
            com.vellalor.driver.extension.DataBindingAdapters.loadImage(this.mboundView1, viewModelReceiptQRCodeGet);
        }
    }

    /**
     * Calls the held model's selectPic with the clicked view. setValue returns null for a null
     * model, so the listener is attached only while it holds a model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.vellalor.driver.mvvm.mine.viewmodel.ReceiptViewModel value;

        public OnClickListenerImpl setValue(com.vellalor.driver.mvvm.mine.viewmodel.ReceiptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectPic(arg0);
        }
    }
}
