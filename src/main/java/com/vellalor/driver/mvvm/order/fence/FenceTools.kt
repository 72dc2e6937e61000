/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.vellalor.driver.mvvm.order.fence

class FenceTools
