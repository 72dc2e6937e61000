/*
 * Abstract base that makes every subclass Parcelable; BasicListBean accepts only subtypes of it.
 */
package com.vellalor.driver.global.base

import android.os.Parcelable

abstract class BasicBean : Parcelable
