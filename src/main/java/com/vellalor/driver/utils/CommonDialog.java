/*
 * A dialog that inflates one layout resource and places its window either as a full-width sheet at
 * the bottom or as a centered panel three quarters of the screen wide. Constructors fix the theme,
 * layout and flags. onCreate, which runs on first show, reads them along with any height from
 * setDialogHeight. getView may run before onCreate: it inflates the shared root early and caches
 * child lookups, and onCreate then shows that same root. show and dismiss are guarded, so repeated
 * calls do nothing.
 */
package com.vellalor.driver.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.vellalor.driver.R;

public class CommonDialog extends Dialog {

    private final Context mContext;
    private final int mResource;
    private View mConvertView;
    /**
     * Child views keyed by id; a null result is stored but still counts as a miss, so that id is
     * looked up again on the next call.
     */
    SparseArray<View> views = new SparseArray<>();
    /**
     * Read only in onCreate; constructors that don't take this flag leave it false, so those
     * dialogs are centered.
     */
    private boolean IsShowBottom;
    private boolean mWrap;
    /**
     * Stays false unless a constructor sets it, and onCreate passes it to setCancelable, so by
     * default the dialog is not cancelable.
     */
    private boolean isCancel;
    /**
     * -1 means no explicit height; any other value overrides both the wrap and the fixed-height
     * choices, but only for bottom dialogs.
     */
    private int mHeight = -1;

    /**
     * Uses the picker theme yet leaves every placement flag false, so the dialog is centered.
     */
    public CommonDialog(Context activity, int res) {
        super(activity, R.style.PickerDialogStyle);
        mContext = activity;
        mResource = res;
    }


    /**
     * @param theme      主题
     * @param IsShowBot  是否从底部出现
     * @param wrap       自适应高度
     * @param IsCancelBg 是否可以存在点击背景消失
     */
    public CommonDialog(Context activity, int theme, int res, boolean IsShowBot, boolean wrap, boolean IsCancelBg) {
        super(activity, theme);
        mContext = activity;
        mResource = res;
        IsShowBottom = IsShowBot;
        mWrap = wrap;
        isCancel = IsCancelBg;
    }

    public CommonDialog(Context activity, int res, boolean isShowBottom) {
        // The theme follows placement: bottom dialogs get the picker style, centered ones the
        // no-background style.
        super(activity, isShowBottom ? R.style.PickerDialogStyle : R.style.NoBgDialogStyle);
        mContext = activity;
        mResource = res;
        IsShowBottom = isShowBottom;
    }

    public CommonDialog(Context activity, int res, boolean isShowBottom, boolean wrap) {
        super(activity, isShowBottom ? R.style.PickerDialogStyle : R.style.NoBgDialogStyle);
        mContext = activity;
        mResource = res;
        IsShowBottom = isShowBottom;
        mWrap = wrap;
    }

    /**
     * @param isShowBottom 是否从底部弹出
     * @param wrap         自适应高度
     * @param isCancel     是否可以点击背景消失
     */
    public CommonDialog(Context activity, int res, boolean isShowBottom, boolean wrap, boolean isCancel) {
        super(activity, isShowBottom ? R.style.PickerDialogStyle : R.style.NoBgDialogStyle);
        mContext = activity;
        mResource = res;
        IsShowBottom = isShowBottom;
        mWrap = wrap;
        this.isCancel = isCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no layout resource, the content and window setup are skipped and the window keeps
        // its theme size and gravity.
        if (mResource == 0) return;
        // Reuses any root already inflated by getView, so the views it cached are the ones shown.
        if (mConvertView == null) {
            mConvertView = LayoutInflater.from(mContext).inflate(mResource, null, false);
        }
        setContentView(mConvertView);
        setCancelable(isCancel);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        if (IsShowBottom) {
            lp.gravity = Gravity.BOTTOM;
            lp.width = dm.widthPixels;
            // Height order for bottom dialogs: the explicit height first, then WRAP_CONTENT, then
            // a fixed 185dp.
            if (mHeight != -1) {
                lp.height = mHeight;
            } else if (mWrap) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.height = SizeUtils.dp2px(185f);
            }
        } else {
            lp.gravity = Gravity.CENTER;
            // Integer math: a 1080 px wide screen gives 1080 * 3 / 4 = 810 px; the height is left
            // to the theme.
            lp.width = dm.widthPixels * 3 / 4;
        }
        window.setAttributes(lp);
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            if (mConvertView == null) {
                mConvertView = LayoutInflater.from(mContext).inflate(mResource, null, false);
            }
            view = mConvertView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    @Override
    public void show() {
        // Showing an already visible dialog or dismissing a hidden one is skipped, so callers need
        // no state check.
        if (!isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    /**
     * Only onCreate reads this, so it must be set before the first show to take effect.
     */
    public void setDialogHeight(int height) {
        this.mHeight = height;
    }
}
