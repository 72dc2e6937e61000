/*
 * Declares an empty class with no fields or methods.
 */
package com.vellalor.driver.utils;

public class CameraUtils {
}
