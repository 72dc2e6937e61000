package com.vellalor.driver.lifecycle

import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * Fragment的生命周期管理扩展, 提供FragmentEvent的Subject
 */
interface FragmentLifecycleable : Lifecycleable<FragmentEvent>
