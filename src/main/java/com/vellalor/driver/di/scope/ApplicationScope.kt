/*
 * Scope annotation, kept at runtime, for bindings tied to the application-level component.
 */
package com.vellalor.driver.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
