package com.vellalor.driver.widget.recycleview;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator of the app's lists: new rows fade in, removed rows fade out (DefaultItemAnimator),
 * with short durations.
 */
public class FadeInAnimator extends DefaultItemAnimator {

    public FadeInAnimator() {
        setAddDuration(200);
        setRemoveDuration(200);
        setMoveDuration(200);
        setChangeDuration(200);
    }
}
