/*
 * Builds the singleton HTTP stack. It makes an OkHttpClient that carries the request and response
 * interceptors from ConfigModule, and a Retrofit on top of it that parses JSON with Gson and
 * returns RxJava 2 types. Retrofit needs both the server URL String and this client, so both must
 * be bound in the same graph.
 */
package com.vellalor.driver.di.module

import com.vellalor.driver.http.HttpResponseIntercept
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class BaseModule {
    @Singleton
    @Provides
    fun provideMemberClient(requestIntercept: Interceptor,
                            responseIntercept: HttpResponseIntercept): OkHttpClient {
        // Interceptors added with addInterceptor run once per call, before retries and redirects.
        // The network interceptor sees each real network request and response. Connect, read and
        // write each get TIME_OUT seconds, 20 by default.
        return OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)//链接超时
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)//读取超时
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(responseIntercept)//在请求返回之后做拦截处理
                .retryOnConnectionFailure(true)//失败重连
                .addInterceptor(requestIntercept)//在请求之前做拦截处理
                .proxySelector(object : ProxySelector() {
                    override fun connectFailed(p0: URI?, p1: SocketAddress?, p2: IOException?) {
                    }

                    // Returning NO_PROXY for every URI makes requests go direct, ignoring any
                    // system proxy settings.
                    override fun select(p0: URI?): MutableList<Proxy> {
                        return Collections.singletonList(Proxy.NO_PROXY);
                    }
                })
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .build()
    }

    @Singleton
    @Provides
    fun provideMemberRetrofit(severUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(severUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()

    companion object {
        // Readable anywhere but settable only from BaseModule and its companion. A change affects
        // only clients built after it.
        var TIME_OUT = 20L
            private set
    }
}
