/*
 * Collects popup settings through chained setters, and apply() turns them into a PopupWindow; both
 * show methods call apply() themselves if no window exists yet. showAtAnchorView measures the
 * content and turns the two gravity codes into offsets for showAsDropDown, so every placement is
 * worked out from the anchor's bottom-left corner. Most settings are read only by apply(), so
 * changing them later affects only the next apply(); setOnDismissListener also updates a window
 * that is already built. isShowing and dismiss do nothing harmful before any window exists.
 */
package com.vellalor.driver.widget.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up in a chain: create().setContentView(view)...apply(), then
 * showAtAnchorView(anchor, vertical, horizontal, x, y) places it against the anchor.
 * Vertical: {@link #CENTER}, {@link #ABOVE}, {@link #BELOW}, {@link #ALIGN_TOP}, {@link #ALIGN_BOTTOM};
 * horizontal: {@link #CENTER}, {@link #LEFT}, {@link #RIGHT}, {@link #ALIGN_LEFT}, {@link #ALIGN_RIGHT}
 * (the callers' 2, 4 = below the anchor, right edges aligned), then shifted by x, y px.
 */
public class EasyPopup {
    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;
    /**
     * The horizontal codes reuse the values 1–4 of the vertical ones. An int means LEFT or ABOVE
     * only by which argument of showAtAnchorView it is passed as.
     */
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    /** Called once by apply() with the content view, to set up its children. */
    public interface OnViewListener {
        void initViews(View view, EasyPopup popup);
    }

    private PopupWindow popupWindow;
    private View contentView;
    /**
     * -1 means no style was chosen; apply() then leaves the PopupWindow's default animation.
     */
    private int animationStyle = -1;
    private boolean focusAndOutsideEnable = true;
    /**
     * WRAP_CONTENT (-2) and MATCH_PARENT (-1) are negative, so the width > 0 test in
     * showAtAnchorView uses the measured size unless a pixel width was set.
     */
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private OnViewListener onViewListener;
    private PopupWindow.OnDismissListener onDismissListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    /** true: focusable, and a touch outside dismisses it. */
    public EasyPopup setFocusAndOutsideEnable(boolean enable) {
        this.focusAndOutsideEnable = enable;
        return this;
    }

    public EasyPopup setOnViewListener(OnViewListener listener) {
        this.onViewListener = listener;
        return this;
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
        // apply() copies the listener only when it builds the window, so a window that already
        // exists is updated here.
        if (popupWindow != null) {
            popupWindow.setOnDismissListener(listener);
        }
        return this;
    }

    /** Builds the PopupWindow from the settings so far. */
    public EasyPopup apply() {
        if (contentView == null) {
            throw new IllegalStateException("EasyPopup needs a content view before apply()");
        }
        // A second apply() makes a new PopupWindow and replaces the reference to the old one.
        popupWindow = new PopupWindow(contentView, width, height);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setFocusable(focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        // A background is what lets a touch outside dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (onDismissListener != null) {
            popupWindow.setOnDismissListener(onDismissListener);
        }
        if (onViewListener != null) {
            // This runs after the window exists, so the listener's handlers can use
            // getPopupWindow() or dismiss().
            onViewListener.initViews(contentView, this);
        }
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        if (popupWindow == null) {
            // Builds from the current settings; without a content view this throws
            // IllegalStateException.
            apply();
        }
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        showAtAnchorView(anchor, vertGravity, horizGravity, 0, 0);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (popupWindow == null) {
            apply();
        }
        // UNSPECIFIED lets the content report its natural size, because a popup is not laid out
        // before it is shown.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popW = width > 0 ? width : contentView.getMeasuredWidth();
        int popH = height > 0 ? height : contentView.getMeasuredHeight();
        int anchorW = anchor.getWidth();
        int anchorH = anchor.getHeight();
        // showAsDropDown places the popup's top-left at the anchor's bottom-left, then offsets.
        int yOff;
        switch (vertGravity) {
            // Anchor 100 tall, popup 300 tall: ABOVE gives -400, so the popup's bottom meets the
            // anchor's top. ALIGN_TOP gives -100, ALIGN_BOTTOM gives -300, and CENTER gives -200,
            // which puts both centres 50 above the anchor's bottom. BELOW and unknown codes give
            // 0.
            case ABOVE: yOff = -(anchorH + popH); break;
            case ALIGN_TOP: yOff = -anchorH; break;
            case ALIGN_BOTTOM: yOff = -popH; break;
            case CENTER: yOff = -(anchorH + popH) / 2; break;
            default: yOff = 0; break;
        }
        int xOff;
        switch (horizGravity) {
            // Anchor 100 wide, popup 240 wide: LEFT gives -240, ending the popup at the anchor's
            // left edge. RIGHT gives 100, ALIGN_RIGHT gives -140, and CENTER gives -70. ALIGN_LEFT
            // and unknown codes give 0.
            case LEFT: xOff = -popW; break;
            case RIGHT: xOff = anchorW; break;
            case ALIGN_RIGHT: xOff = anchorW - popW; break;
            case CENTER: xOff = (anchorW - popW) / 2; break;
            default: xOff = 0; break;
        }
        // The caller's x and y are added after the gravity offsets, as a further shift.
        popupWindow.showAsDropDown(anchor, xOff + x, yOff + y);
    }

    public void dismiss() {
        // Does nothing before apply() or when the window is not showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
