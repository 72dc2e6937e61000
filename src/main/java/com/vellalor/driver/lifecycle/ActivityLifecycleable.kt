package com.vellalor.driver.lifecycle

import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Activity的生命周期管理扩展, 提供ActivityEvent的Subject
 */

interface ActivityLifecycleable : Lifecycleable<ActivityEvent>
