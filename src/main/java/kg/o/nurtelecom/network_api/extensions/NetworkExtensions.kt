/*
 * Shared network helpers: an OkHttp builder with one timeout for connect, write and read, a
 * Retrofit builder set up for RxJava2 calls, and a Request.Builder step that rewrites a request's
 * URL.
 */
package kg.o.nurtelecom.network_api.extensions

import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import storage.extension.decrypt

fun createOkHttpClientBuilder(timeOutMinutes: Long = 3): OkHttpClient.Builder =
    OkHttpClient.Builder().connectTimeout(timeOutMinutes, TimeUnit.MINUTES)
        .writeTimeout(timeOutMinutes, TimeUnit.MINUTES)
        .readTimeout(timeOutMinutes, TimeUnit.MINUTES)

fun createRetrofitBuilder(url: String, okHttpClient: OkHttpClient): Retrofit.Builder =
    Retrofit.Builder().baseUrl(url)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)

fun Request.Builder.updateUrl(host: String?, httpUrl: HttpUrl, params: Map<String, Any?> = emptyMap()) {
    // The scheme is forced to https whatever the incoming URL used.
    val builder = httpUrl.newBuilder().scheme("https")
    // A null or empty host keeps the URL's own host; any other host is decrypted first.
    builder.host(if (host.isNullOrEmpty()) httpUrl.host else host.decrypt())

    for ((key, value) in params) {
        // A null value is sent as the text "null", since toString on null gives that.
        builder.addQueryParameter(key, value.toString())
    }

    url(builder.build())
}

fun String.isProdDomain(): Boolean = "cHJveHkuby5rZw==" == this
