// Stand-in for AMap's AMapException (com.amap.api.services.core): only the success code that
// search callbacks compare their error code with.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
