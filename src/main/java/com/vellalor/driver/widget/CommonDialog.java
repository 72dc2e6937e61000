/*
 * Wraps a layout resource in a dialog that either sits at the bottom at full screen width or is
 * centred at three quarters of the width. The layout is inflated lazily and shared between getView
 * and onCreate, so child views can be fetched before the first show. The window is sized in
 * onCreate, so setDialogHeight has to be called before the dialog is first shown.
 */
package com.vellalor.driver.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.vellalor.driver.R;
import com.vellalor.driver.utils.SizeUtils;

public class CommonDialog extends Dialog {
    /**
     * Caches findViewById results by id so repeated getView calls skip the tree search.
     */
    SparseArray<View> views = new SparseArray<View>();
    private final Context mContext;
    private final int mResource;
    private View mConvertView;
    private boolean IsShowBottom;
    private int mHeight = -1;
    private boolean mWrap;
    private boolean isCancel;

    public CommonDialog(Context context, int resource) {
        super(context, R.style.PickerDialogStyle);
        mContext = context;
        mResource = resource;
    }

    public CommonDialog(Context context, int resource,  boolean IsShowBottom) {
        // The two-argument constructor keeps the picker style but leaves IsShowBottom false, so
        // its dialog is still centred.
        super(context, IsShowBottom ? R.style.PickerDialogStyle : R.style.NoBgDialogStyle);
        mContext = context;
        mResource = resource;
        this.IsShowBottom = IsShowBottom;
    }

    public CommonDialog(Context context, int resource,  boolean IsShowBottom, boolean wrap) {
        super(context, IsShowBottom ? R.style.PickerDialogStyle : R.style.NoBgDialogStyle);
        mContext = context;
        mResource = resource;
        this.IsShowBottom = IsShowBottom;
        mWrap = wrap;
    }

    public CommonDialog(Context context, int resource, boolean IsShowBottom, boolean wrap, boolean isCancel) {
        super(context, IsShowBottom ? R.style.PickerDialogStyle : R.style.NoBgDialogStyle);
        mContext = context;
        mResource = resource;
        this.IsShowBottom = IsShowBottom;
        mWrap = wrap;
        this.isCancel = isCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero resource means there is no layout, so no content, cancelability or window size is
        // applied.
        if (mResource == 0) return;
        // Reuses any view getView already inflated, so references handed out earlier stay attached
        // to the shown content.
        if (mConvertView == null)
            mConvertView = LayoutInflater.from(mContext).inflate(mResource, null, false);
        setContentView(mConvertView);
        // isCancel stays false unless the five-argument constructor passes true, so back presses
        // and outside touches don't close the dialog.
        setCancelable(isCancel);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        final DisplayMetrics windowMetrics = getContext().getResources().getDisplayMetrics();
        if (IsShowBottom) {
            params.gravity = Gravity.BOTTOM;
            params.width = windowMetrics.widthPixels;
            // Height precedence is an explicit setDialogHeight value, then WRAP_CONTENT when wrap
            // was requested, otherwise a fixed 185dp.
            if (mHeight != -1) {
                params.height = mHeight;
            } else if (mWrap) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = SizeUtils.dp2px(185f);
            }
        } else {
            params.gravity = Gravity.CENTER;
            // Centred dialogs keep the window's default height; a 1080-pixel-wide screen gives an
            // 810-pixel-wide dialog.
            params.width = windowMetrics.widthPixels * 3 / 4;
        }
        window.setAttributes(params);
    }

    public View getView(int resId) {
        View convertView = views.get(resId);
        if (convertView == null) {
            if (mConvertView == null) {
                mConvertView = LayoutInflater.from(mContext).inflate(mResource, null, false);
            }
            convertView = mConvertView.findViewById(resId);
            views.put(resId, convertView);
        }
        return convertView;
    }

    @Override
    public void show() {
        // These guards make repeated show or dismiss calls do nothing.
        if (!isShowing()) super.show();
    }

    @Override
    public void dismiss() {
        if (isShowing()) super.dismiss();
    }

    public void setDialogHeight(int dialogHeight) {
        // This value is only read in onCreate for bottom dialogs, and -1 means unset.
        mHeight = dialogHeight;
    }
}
