package com.vellalor.driver.widget.toolbar;

import android.view.View;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

/**
 * Full toolbar contract. In CustomToolBarView, setBackgroundColor and the two-argument
 * setMiddleTitle take color resource ids, not color values.
 */
public interface IToolBarView extends BaseIToolBarView {


    void setId(int id);

    void setBackgroundColor(int id);

    void setBackView();

    void setBackView(Consumer<Object> next);

    /**
     * In CustomToolBarView this also installs the default back arrow.
     */
    void setTitle(CharSequence title);

    void showHLine(boolean isShow);

    void setMiddleTitle(CharSequence title);

    void setMiddleTitle(CharSequence title, int color);
    /**
     * 设置显示左边图片
     *
     * @param imageRes     显示的图片资源id
     * @param clickedEvent 点击事件
     */
    void setLeftImage(int imageRes, Consumer<Object> clickedEvent);


    /**
     * 设置顯示左边文字
     *
     * @param text
     * @param clickedEvent
     */
    void setLeftText(String text, Consumer<Object> clickedEvent);


    /**
     * 设置显示右边图片
     *
     * @param imageRes     显示的图片资源id
     * @param clickedEvent 点击事件
     */
    void setRightImage(int imageRes, Consumer<Object> clickedEvent);


    /**
     * 設置右边的文字
     *
     * @param text
     * @param clickedEvent
     */
    void setRightText(String text, Consumer<Object> clickedEvent);


    /**
     * 右边放置自定义View
     *
     * @param rightLayoutRes 右边显示的layout资源
     * @param clickedEvent   点击事件
     * @return 返回显示的view
     */
    View setRightView(int rightLayoutRes, Consumer<Object> clickedEvent);

    /**
     * 返回右边的TextView
     * @return
     */
    TextView getToolBarRightTextView();

    /**
     * In CustomToolBarView this clears the activity reference, so members that need it fail
     * afterwards.
     */
    void release();
}
