/*
 * Binds the HTTP pieces that depend on the given HttpHandler: a request interceptor, a response
 * interceptor and the server base URL.
 */
package com.vellalor.driver.di.module

import com.vellalor.driver.global.HttpHandler
import com.vellalor.driver.http.HttpResponseIntercept
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Module
class ConfigModule(private var handler: HttpHandler) {
    @Singleton
    @Provides
    fun providesRequestIntercept(): Interceptor = object : Interceptor {
        // The handler may return a changed request, and that request is passed on down the chain.
        override fun intercept(chain: Interceptor.Chain): Response = chain
                .proceed(handler.onHttpResultRequest(chain, chain.request()))
    }

    @Singleton
    @Provides
    fun providesResponseIntercept(): HttpResponseIntercept = HttpResponseIntercept(handler)

    @Singleton
    @Provides
    fun providesSeverUrl(): String = System.getProperty("server.url", "https://api.driver-app.example/")
}
