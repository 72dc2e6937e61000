/*
 * A TextView that always reports itself as focused, which lets TextView's marquee ellipsizing
 * scroll the text even when the view does not hold focus.
 */
package com.vellalor.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScrollTextView extends TextView {
    public ScrollTextView(Context context) {
        super(context);
    }
    public ScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean isFocused() {
        return true;

    }
}
