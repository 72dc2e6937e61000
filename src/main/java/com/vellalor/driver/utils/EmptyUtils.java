package com.vellalor.driver.utils;

/** Emptiness check, the same rule as ObjectUtils. */
public final class EmptyUtils {

    private EmptyUtils() {
    }

    public static boolean isNotEmpty(Object obj) {
        return ObjectUtils.isNotEmpty(obj);
    }
}
