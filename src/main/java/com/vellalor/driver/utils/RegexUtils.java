/*
 * Whole-input pattern checks; each returns false for null instead of throwing.
 */
package com.vellalor.driver.utils;

import java.util.regex.Pattern;

/** Text checks. */
public final class RegexUtils {

    private static final Pattern MOBILE_SIMPLE = Pattern.compile("^1\\d{10}$");
    /**
     * Only the basic CJK ideograph block, so Chinese punctuation, digits or spaces make the match
     * fail.
     */
    private static final Pattern ZH = Pattern.compile("^[\\u4e00-\\u9fa5]+$");

    private RegexUtils() {
    }

    /** 11 digits starting with 1. */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && MOBILE_SIMPLE.matcher(input).matches();
    }

    /** Only Chinese characters (at least one). */
    public static boolean isZh(CharSequence input) {
        return input != null && ZH.matcher(input).matches();
    }
}
