/*
 * Extension functions that run a network response Observable through one shared chain: subscribe
 * on the RxJava io scheduler, retry through ApiConfig.RetryWithDelay, optionally pass items
 * through an error-checking transformer, and deliver results on the Android main thread. The
 * CheckErrorTransformer variants turn a BaseBean wrapper into its payload type. sanitizeJsonList
 * checks the response code inline instead.
 */
package com.vellalor.driver.extension

import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseListBean
import com.vellalor.driver.global.base.BasicBean
import com.vellalor.driver.global.base.BasicListBean
import com.vellalor.driver.global.base.ListShellBean
import com.vellalor.driver.http.ApiConfig
import com.vellalor.driver.http.exception.CheckErrorTransformer
import com.vellalor.driver.http.exception.CheckNormalErrorTransformer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * -------------------------------------------------------------------------------------------------------
 * @describe Observable 扩展
 * -------------------------------------------------------------------------------------------------------
 */
/**
 * 使用场景：对于Library中就一个字符串，或者Map数据的特殊Json返回接口，且不用对errorCode判断的情况下，
 * sanitizeNormalJson & sanitizeNormalStringJson方便直接解析String数据，并且不需要对errorCode判断，就直接返回UI线程使用
 */

/**
 * 适用场景：通过CheckErrorTransformer处理错误码
 */
fun <T : BasicBean> Observable<BaseBean<T>>.sanitizeJson(): Observable<T> {
    // The transformer is composed before observeOn, so its checks run on the io thread and only
    // what it emits reaches the main thread.
    return subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckErrorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * 返回的是列表的情况，通过CheckErrorTransformer处理错误码
 */
fun <T : List<BasicBean>> Observable<BaseBean<T>>.sanitizeListJson(): Observable<T> {
    return subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckErrorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * 适用场景：不需要处理错误码
 */
fun <T : BasicBean> Observable<T>.sanitizeNormalJson(): Observable<T> {
    // Without a transformer, every emitted item reaches the main thread unchanged, whatever code
    // it carries.
    return subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T : BaseBean<*>> Observable<T>.sanitizeStringJson(): Observable<T> {
    // The output type equals the input BaseBean type, so callers keep the wrapper instead of its
    // payload.
    return subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckNormalErrorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T : BaseBean<*>> Observable<T>.sanitizeNormalStringJson(): Observable<T> {
    return subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T : BasicBean> Observable<BaseBean<BasicListBean<T>>>.sanitizeBasicListJson(): Observable<BasicListBean<T>> {
    return subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckErrorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
}

fun <T : BasicBean> Observable<BaseBean<ListShellBean<T>>>.sanitizeListShellJson():
        Observable<ListShellBean<T>> {
    return subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckErrorTransformer())
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * 返回的是数组的情况，extension check null
 */
fun <T> Observable<BaseListBean<T>>.sanitizeJsonList(): Observable<BaseListBean<T>> {
    // The code must equal the string "200" exactly, so a value such as " 200" counts as failure.
    return subscribeOn(Schedulers.io())
            .retryWhen(ApiConfig.RetryWithDelay())
            .flatMap { response: BaseListBean<T> ->
                if (response.code.equals("200")) {
                    //判断Json数组为空的情况
                    response.data = response.data ?: ArrayList<T>()
                    // A null data list is replaced with an empty one on the response object
                    // itself, so subscribers can iterate it without a null check.
                    Observable.just(response)
                } else {
                    // Because retryWhen sits upstream of this flatMap, this error is not retried
                    // and goes straight to onError with response.msg as its message.
                    Observable.error(Throwable(response.msg))
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
}
