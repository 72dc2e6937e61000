/*
 * Response envelope whose payload is a list of T, inheriting BaseBean's "200" success check.
 */
package com.vellalor.driver.global.base

class BaseListBean<T> : BaseBean<List<T>>()
