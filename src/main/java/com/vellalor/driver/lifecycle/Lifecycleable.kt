/*
 * Contract for components that expose a Subject emitting their lifecycle events of type T.
 */
package com.vellalor.driver.lifecycle

import io.reactivex.subjects.Subject

interface Lifecycleable<T> {
    fun provideLifecycleSubject(): Subject<T>
}
