/*
 * Pairs a mutable boolean flag, true by default, with an optional AMapLocation.
 */
package com.vellalor.driver.mvvm.order.fence

import com.amap.api.location.AMapLocation

class FenceStatus(var status: Boolean = true, var aLocation: AMapLocation? = null)
