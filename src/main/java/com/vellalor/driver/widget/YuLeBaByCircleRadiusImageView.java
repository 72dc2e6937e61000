/*
 * Clips the image drawn by AppCompatImageView to a centered circle, or to a rounded rectangle once
 * a positive radius is set. onDraw rebuilds the clip path from the current size on each draw and
 * wraps the normal image drawing in a save and restore, so setRadius only stores the value and
 * invalidates.
 */
package com.vellalor.driver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An ImageView whose picture is clipped to a circle (the default) or, after setRadius(px > 0),
 * to a rectangle with rounded corners.
 */
public class YuLeBaByCircleRadiusImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public YuLeBaByCircleRadiusImageView(Context context) {
        super(context);
    }

    public YuLeBaByCircleRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YuLeBaByCircleRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Corner radius in px; 0 or less clips to a circle. */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // A zero-sized view has nothing to clip, so the image is drawn plainly.
        if (w == 0 || h == 0) {
            super.onDraw(canvas);
            return;
        }
        clip.reset();
        if (radius > 0) {
            rect.set(0, 0, w, h);
            clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        } else {
            // The radius is half the shorter side: a 200x100 view gets a circle centered at
            // (100,50) with radius 50, cutting off both sides.
            clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        }
        // Restoring to the saved count keeps the clip from applying to anything drawn after
        // onDraw.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
