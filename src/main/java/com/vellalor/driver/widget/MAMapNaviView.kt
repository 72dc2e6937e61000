package com.vellalor.driver.widget

import android.content.Context

import com.amap.api.navi.AMapNaviView

/**
 * 导航view
 */
class MAMapNaviView(context: Context) :AMapNaviView(context)
