package com.vellalor.driver.utils;

/** String helpers. */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** "" for null, else the string. */
    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }

    /** Full-width characters to half-width (the ideographic space to a space). */
    public static String toDBC(String s) {
        if (s == null || s.isEmpty()) return s;
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == '\u3000') {
                chars[i] = ' ';
            } else if (chars[i] >= '\uFF01' && chars[i] <= '\uFF5E') {
                chars[i] = (char) (chars[i] - 0xFEE0);
            }
        }
        return new String(chars);
    }

    /** Removes every space, tab, carriage return and line feed. */
    public static String replaceBlank(String s) {
        if (s == null) return "";
        return s.replaceAll("\\s", "");
    }
}
