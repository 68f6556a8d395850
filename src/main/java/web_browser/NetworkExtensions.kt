/*
 * Replays a WebView's intercepted request through OkHttp with an Authorization header added, then
 * wraps the OkHttp response into a WebResourceResponse for the WebView. The general builder turns
 * OPTIONS into POST; the car-check builder turns OPTIONS into GET and also sends a language
 * header. Each call runs synchronously on the calling thread, and any exception becomes null,
 * which an interceptor can return so the WebView loads the resource itself.
 */
package web_browser

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The body stream is handed over unread for the WebView to consume, and the headers are set to a
 * fixed map allowing any origin and the listed request headers, so the server's own headers are
 * not passed on.
 */
fun Response.createWebResourceResponse(): WebResourceResponse {

    return WebResourceResponse(
        null,
        this.header("content-encoding", "utf-8"),
        this.body?.byteStream()
    ).apply {
        responseHeaders = mapOf(
            "Access-Control-Allow-Origin" to "*",
            "Access-Control-Allow-Headers" to "Access-Control-Allow-Headers, Origin,Accept, X-Requested-With, Content-Type, Access-Control-Request-Method, Access-Control-Request-Headers,  Authorization, language"
        )
    }
}

fun WebResourceRequest.createNewResponse(
    httpClient: OkHttpClient,
    url: String,
    token: String
): WebResourceResponse? {
    return try {
        val okHttpRequest = buildNewRequest(url, token)
        httpClient.newCall(okHttpRequest).execute().createWebResourceResponse()
    } catch (exception: Exception) {
        null
    }
}

private fun WebResourceRequest.buildNewRequest(url: String, token: String): Request {
    // Preflight requests are replayed as POST
    val finalHttpMethod = if (this.method == "OPTIONS") "POST" else this.method
    return Request.Builder().url(url.trim())
        .addHeader("Authorization", token)
        .apply {
            if (finalHttpMethod == "POST") {
                // OkHttp rejects POST without a body, so an empty one is supplied; other methods
                // get null, which throws for PUT or PATCH and ends as a null response.
                val emptyRequestBody = "".toRequestBody()
                method(finalHttpMethod, emptyRequestBody)
                post(emptyRequestBody)
            } else {
                method(finalHttpMethod, null)
            }
        }
        .build()
}

fun WebResourceRequest.createNewCarCheckResponse(
    httpClient: OkHttpClient,
    url: String,
    token: String,
    locale: String
): WebResourceResponse? {
    return try {
        val okHttpRequest = buildNewCarCheckRequest(url, token, locale)
        httpClient.newCall(okHttpRequest).execute().createWebResourceResponse()
    } catch (exception: Exception) {
        null
    }
}

private fun WebResourceRequest.buildNewCarCheckRequest(url: String, token: String, locale: String): Request {
    // Preflight requests are replayed as GET
    val finalHttpMethod = if (this.method == "OPTIONS") "GET" else this.method
    return Request.Builder().url(url.trim())
        .addHeader("Authorization", token)
        .addHeader("language", locale)
        .method(finalHttpMethod, null)
        .build()
}
