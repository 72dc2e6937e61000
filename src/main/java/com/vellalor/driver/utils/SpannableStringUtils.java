/*
 * Builds a SpannableStringBuilder whose colour and relative-size spans each cover the whole text.
 * The setters only record values and create() applies them, so the order of the setter calls does
 * not matter.
 */
package com.vellalor.driver.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/** Builds a styled text: {@code getBuilder(text).setForegroundColor(c).setProportion(p).setFlag(f).create()}. */
public final class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static final class Builder {
        private final CharSequence text;
        /**
         * Exclusive-exclusive means text inserted later at either end of a span is not styled by
         * it; both spans use this one flag.
         */
        private int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        /**
         * Boxed so that null can mean no colour was set, since every int is a valid colour.
         */
        private Integer foregroundColor;
        /**
         * -1 marks the size as unset; create() adds a size span only for values above zero, so 0
         * and negative values are ignored.
         */
        private float proportion = -1f;

        private Builder(CharSequence text) {
            // A null text becomes "", so create() never wraps null.
            this.text = text == null ? "" : text;
        }

        public Builder setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            return this;
        }

        /** Text size relative to the surrounding text. */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        /** The whole text with the styles set. */
        public SpannableStringBuilder create() {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            int end = builder.length();
            if (foregroundColor != null) builder.setSpan(new ForegroundColorSpan(foregroundColor), 0, end, flag);
            if (proportion > 0) builder.setSpan(new RelativeSizeSpan(proportion), 0, end, flag);
            return builder;
        }
    }
}
