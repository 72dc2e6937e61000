/*
 * Inflates layout_title once and drives its title bar. The constructor caches the root, the
 * Toolbar, the container, the divider line and the right-hand frame. Each setter looks up its
 * child view, returns early if that view is missing, switches visibility and binds a click
 * handler. Clicks go through RxView with a 500 ms throttleFirst, and errors from a handler are
 * printed rather than rethrown. The Activity supplies colours, inflation and finish() until
 * release() clears it.
 */
package com.vellalor.driver.widget.toolbar;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.vellalor.driver.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CustomToolBarView implements IToolBarView {
    private final View mToolbar;
    private final Toolbar mTbView;
    /**
     * The left and right views stay null until the matching setter runs, and the getters below
     * return whatever the latest setter found.
     */
    private ImageView mToolbarLeftIv;
    private TextView mToolbarLeftTv;
    private ImageView mToolbarRighIv;
    private TextView mToolbarRighTv;
    private final View mFlContainer;
    private final View mHLine;
    private ViewGroup mFlRight;
    /**
     * release() sets this to null; setBackgroundColor, the default back action, setMiddleTitle
     * with a colour and setRightView all dereference it, so they must not run after release.
     */
    private Activity mActivity;

    public CustomToolBarView(Activity activity) {
        this.mActivity = activity;
        // With a null parent the root's layout_ attributes are ignored and nothing is attached;
        // the caller has to add getToolBarView() to a layout.
        mToolbar = LayoutInflater.from(activity).inflate(R.layout.layout_title, null);
        mFlRight = (ViewGroup) mToolbar.findViewById(R.id.fl_right);
        mTbView = (Toolbar) mToolbar.findViewById(R.id.tb_title);
        mFlContainer = mToolbar.findViewById(R.id.fl_container);
        mHLine = mToolbar.findViewById(R.id.h_line);
    }

    @Override
    public View getToolBarView() {
        return mToolbar;
    }

    @Override
    public void setBackgroundColor(int id) {
        // id is a colour resource id, not a colour value; the same colour goes on the root, the
        // Toolbar and the container so no layer shows through differently.
        mToolbar.setBackgroundColor(ContextCompat.getColor(mActivity, id));
        mTbView.setBackgroundColor(ContextCompat.getColor(mActivity, id));
        mFlContainer.setBackgroundColor(ContextCompat.getColor(mActivity, id));
    }

    @Override
    public void setBackView() {
        // The default back action finishes the hosting Activity.
        setLeftImage(R.drawable.back_arrow, o -> {
            mActivity.finish();
        });
    }

    @Override
    public void setBackView(Consumer<Object> next) {
        setLeftImage(R.drawable.back_arrow, next);
    }

    @Override
    public void setTitle(CharSequence title) {
        // setTitle always installs the back arrow too; call setMiddleTitle directly for a title
        // without one.
        setMiddleTitle(title);
        //设置后退按钮
        setBackView();
    }

    @Override
    public void showHLine(boolean isShow) {
        // INVISIBLE keeps the line's space, so toggling it does not shift the rest of the bar.
        mHLine.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setMiddleTitle(CharSequence title) {
        TextView tvTitle = (TextView) mToolbar.findViewById(R.id.tv_title);
        // A layout without tv_title makes this a silent no-op.
        if (tvTitle == null) return;
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    @Override
    public void setMiddleTitle(CharSequence title, int color) {
        TextView tvTitle = (TextView) mToolbar.findViewById(R.id.tv_title);
        if (tvTitle == null) return;
        tvTitle.setVisibility(View.VISIBLE);
        // color is a resource id, resolved through the Activity.
        tvTitle.setTextColor(ContextCompat.getColor(mActivity, color));
        tvTitle.setText(title);
    }

    /**
     * 设置显示左边图片
     *
     * @param imageRes     显示的图片资源id
     * @param clickedEvent 点击事件
     */
    @Override
    public void setLeftImage(int imageRes, Consumer<Object> clickedEvent) {
        mToolbarLeftIv = (ImageView) mToolbar.findViewById(R.id.toolbar_left_iv);
        if (mToolbarLeftIv == null) return;
        mToolbarLeftIv.setVisibility(View.VISIBLE);
        mToolbarLeftIv.setImageResource(imageRes);
        // throttleFirst keeps the first tap in each 500 ms window; for example, taps at 0, 200 and
        // 600 ms reach clickedEvent at 0 and 600.
        RxView.clicks(mToolbarLeftIv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(clickedEvent, Throwable::printStackTrace);
    }

    /**
     * 设置顯示左边文字
     *
     * @param text
     * @param clickedEvent
     */
    @Override
    public void setLeftText(String text, final Consumer<Object> clickedEvent) {
        mToolbarLeftTv = (TextView) mToolbar.findViewById(R.id.toolbar_left_tv);
        if (mToolbarLeftTv == null) return;
        mToolbarLeftIv = (ImageView) mToolbar.findViewById(R.id.toolbar_left_iv);
        // Both left views must exist; the image is hidden so only the text shows in that slot.
        if (mToolbarLeftIv == null) return;
        mToolbarLeftIv.setVisibility(View.GONE);
        mToolbarLeftTv.setVisibility(View.VISIBLE);
        mToolbarLeftTv.setText(text);
        RxView.clicks(mToolbarLeftTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(clickedEvent, Throwable::printStackTrace);
    }

    /**
     * 设置显示右边图片
     *
     * @param imageRes     显示的图片资源id
     * @param clickedEvent 点击事件
     */
    @Override
    public void setRightImage(int imageRes, Consumer<Object> clickedEvent) {
        mToolbarRighIv = (ImageView) mToolbar.findViewById(R.id.toolbar_righ_iv);
        mToolbarRighTv = (TextView) mToolbar.findViewById(R.id.toolbar_righ_tv);
        // Only the image is required here, unlike setRightText; the text view is hidden only if it
        // exists.
        if (mToolbarRighIv == null) return;
        if (mToolbarRighTv != null) {
            mToolbarRighTv.setVisibility(View.GONE);
        }
        mToolbarRighIv.setVisibility(View.VISIBLE);
        mToolbarRighIv.setImageResource(imageRes);
        RxView.clicks(mToolbarRighIv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(clickedEvent, Throwable::printStackTrace);
    }

    /**
     * 設置右边的文字
     *
     * @param text
     * @param clickedEvent
     */
    @Override
    public void setRightText(String text, Consumer<Object> clickedEvent) {
        mToolbarRighTv = (TextView) mToolbar.findViewById(R.id.toolbar_righ_tv);
        if (mToolbarRighTv == null) return;
        mToolbarRighIv = (ImageView) mToolbar.findViewById(R.id.toolbar_righ_iv);
        // Both right views must exist, otherwise the call does nothing and neither field is
        // usable.
        if (mToolbarRighIv == null) return;
        mToolbarRighIv.setVisibility(View.GONE);
        mToolbarRighTv.setVisibility(View.VISIBLE);
        mToolbarRighTv.setText(text);
        RxView.clicks(mToolbarRighTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(clickedEvent, Throwable::printStackTrace);
    }

    /**
     * 右边放置自定义View
     *
     * @param rightLayoutRes 右边显示的layout资源
     * @param clickedEvent   点击事件
     * @return 返回显示的view
     */
    @Override
    public View setRightView(int rightLayoutRes, Consumer<Object> clickedEvent) {
        // The layout is inflated before the checks, so a detached view is still returned when
        // either standard right view is missing; it is added to fl_right only when both exist.
        View rightView = LayoutInflater.from(mActivity).inflate(rightLayoutRes, null);
        TextView rightTv = (TextView) mToolbar.findViewById(R.id.toolbar_righ_tv);
        if (rightTv == null) return rightView;
        ImageView rightIv = (ImageView) mToolbar.findViewById(R.id.toolbar_righ_iv);
        if (rightIv == null) return rightView;
        rightIv.setVisibility(View.GONE);
        rightTv.setVisibility(View.GONE);
        mFlRight.addView(rightView);
        // A null clickedEvent leaves the custom view without a click handler.
        if (clickedEvent != null) {
            RxView.clicks(rightView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(clickedEvent, Throwable::printStackTrace);
        }
        return rightView;
    }

    @Override
    public TextView getToolBarRightTextView() {
        // Returns the text view found by the latest setRightImage or setRightText, or null if
        // neither has run.
        return mToolbarRighTv;
    }

    @Override
    public void release() {
        // Only the Activity reference is dropped; the views and their click subscriptions stay in
        // place.
        mActivity = null;
    }

    public ImageView getToolbarRightIv() {
        return mToolbarRighIv;
    }

    public ImageView getToolbarLeftIv() {
        return mToolbarLeftIv;
    }

    public int getHeight() {
        // Returns 0 until the Toolbar has been laid out.
        return mTbView.getHeight();
    }

    @Override
    public void setId(int id) {
        mToolbar.setId(id);
    }
}
