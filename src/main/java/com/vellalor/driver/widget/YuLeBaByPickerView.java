/*
 * Wraps NumberPicker so the wheel shows a list of texts by index, and its value and scroll
 * listeners receive this subclass instead of a plain NumberPicker. The listener setters are
 * overloads that wrap the caller's listener in a NumberPicker listener, and passing null clears
 * the one set on the base class. refreshByNewDisplayedValues resets the index range and the texts
 * in an order NumberPicker accepts.
 */
package com.vellalor.driver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The wheel picker of PickerDialog: a NumberPicker over a list of texts, with listeners that
 * hand back this view. refreshByNewDisplayedValues replaces the texts and selects the first one.
 */
public class YuLeBaByPickerView extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(YuLeBaByPickerView picker, int oldVal, int newVal);
    }

    public interface OnScrollListener {
        /**
         * These mirror NumberPicker's scroll states so callers can compare scrollState without
         * referring to NumberPicker.
         */
        int SCROLL_STATE_IDLE = NumberPicker.OnScrollListener.SCROLL_STATE_IDLE;
        int SCROLL_STATE_TOUCH_SCROLL = NumberPicker.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
        int SCROLL_STATE_FLING = NumberPicker.OnScrollListener.SCROLL_STATE_FLING;

        void onScrollStateChange(YuLeBaByPickerView view, int scrollState);
    }

    public YuLeBaByPickerView(Context context) {
        super(context);
        init();
    }

    public YuLeBaByPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YuLeBaByPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The texts are chosen by scrolling, not typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        if (listener == null) {
            super.setOnValueChangedListener(null);
            return;
        }
        // The wrapper forwards oldVal and newVal unchanged and passes this view as the picker.
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onValueChange(YuLeBaByPickerView.this, oldVal, newVal);
            }
        });
    }

    public void setOnScrollListener(final OnScrollListener listener) {
        if (listener == null) {
            super.setOnScrollListener(null);
            return;
        }
        super.setOnScrollListener(new NumberPicker.OnScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                listener.onScrollStateChange(YuLeBaByPickerView.this, scrollState);
            }
        });
    }

    /** Shows these texts (null or empty clears the wheel) and selects the first. */
    public void refreshByNewDisplayedValues(String[] values) {
        // Dropping the old texts first lets the range change while no texts array is attached.
        setDisplayedValues(null);
        setMinValue(0);
        // A null or empty list leaves the single index 0 with no texts, so the wheel shows the
        // number 0.
        if (values == null || values.length == 0) {
            setMaxValue(0);
            setValue(0);
            return;
        }
        // The max is set before the texts because NumberPicker rejects a texts array shorter than
        // max - min + 1: with an old max of 9 and 3 new texts, setting the texts first would
        // throw.
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(0);
    }
}
