/*
 * Gives most IToolBarView operations empty bodies, so a subclass overrides only what it supports
 * and other calls are silently ignored. A subclass must still provide getToolBarView,
 * setMiddleTitle with a colour, setLeftText and release, which this class leaves unimplemented.
 */
package com.vellalor.driver.widget.toolbar;

import android.view.View;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

public abstract class ToolBarViewAdapter  implements IToolBarView {
    @Override
    public void setId(int id) {

    }

    @Override
    public abstract View getToolBarView();

    @Override
    public void setBackgroundColor(int id) {

    }

    @Override
    public void setBackView() {

    }

    @Override
    public void setBackView(Consumer<Object> next) {

    }

    @Override
    public void setTitle(CharSequence title) {

    }

    @Override
    public void showHLine(boolean isShow) {

    }

    @Override
    public void setMiddleTitle(CharSequence title) {

    }

    @Override
    public void setLeftImage(int imageRes, Consumer<Object> clickedEvent) {

    }

    @Override
    public void setRightImage(int imageRes, Consumer<Object> clickedEvent) {

    }

    @Override
    public void setRightText(String text, Consumer<Object> clickedEvent) {

    }

    @Override
    public View setRightView(int rightLayoutRes, Consumer<Object> clickedEvent) {
        // Callers must handle null, since no view is created here.
        return null;
    }

    @Override
    public TextView getToolBarRightTextView() {
        // No right text view exists in this base, so callers get null.
        return null;
    }
}
