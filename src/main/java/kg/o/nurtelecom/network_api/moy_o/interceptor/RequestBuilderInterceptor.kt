/*
 * Rewrites each outgoing request: adds language, form content type, device information,
 * installation id and auth token headers, passes the stored host to updateUrl, and rebuilds the
 * body. GET requests go out without a body, and every other method goes out as POST. Form text is
 * extended either by a locale field or by default requestModel and payload fields taken from
 * preferences.
 */
package kg.o.nurtelecom.network_api.moy_o.interceptor

import core.utils.DeviceInfoUtils
import java.io.IOException
import kg.o.nurtelecom.network_api.extensions.updateUrl
import kg.o.nurtelecom.network_api.utils.TokenManager
import kg.o.nurtelecom.network_api.utils.isBodyOrMultipart
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import storage.database.lk.model.PayloadParams
import storage.database.lk.model.RequestBanModel
import storage.prefs.AppPreferences

open class RequestBuilderInterceptor(protected open val pref: AppPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
            .addHeader("Accept-Language", pref.language)
            .addHeader(
                "Content-Type",
                "application/x-www-form-urlencoded"
            )

        val headerAdditionalInformation = request.header("Additional-Information")
        // Device details are added only when the caller sent no such header of its own.
        if (headerAdditionalInformation.isNullOrEmpty()) {
            val addData = """{"imei":"${DeviceInfoUtils.getImei()}", "imsi":"${DeviceInfoUtils.getImsi()}" , "platform":"android", "msisdn":"${pref.phone}"}"""
            requestBuilder.addHeader(
                "Additional-Information",
                addData
            )
        }
        requestBuilder.addHeader("APP-INSTALLATION-ID", pref.appInstallationId)

        // The token comes from TokenManager, not preferences; an empty token adds no Authorization
        // header.
        TokenManager.authToken.get().takeIf { it.isNotEmpty() }?.let { token ->
            requestBuilder.addHeader(
                "Authorization",
                token
            )
        }
        requestBuilder.updateUrl(pref.host, request.url)

        val completeRequest = if (request.method == "GET") {
            requestBuilder.get().build()
        } else {
            requestBuilder.post(getActualRequestBody(request)!!).build()
        }

        return chain.proceed(completeRequest)
    }

    /**
     * Bodies accepted by isBodyOrMultipart pass through untouched; anything else is rewritten as
     * form text.
     */
    private fun getActualRequestBody(request: Request): RequestBody? {
        return if (request.isBodyOrMultipart()) {
            request.body
        } else {
            processFormDataRequestBody(request)
        }
    }

    private fun processFormDataRequestBody(request: Request): RequestBody? {
        val originalBody = request.body
        val url = request.url.toString()

        // Under /api/lk/wa/, or before a userUniqueNumber is stored, only locale is appended: a=1
        // with language en becomes a=1&locale=en, and an empty body becomes &locale=en.
        return if (url.contains("/api/lk/wa/") || pref.userUniqueNumber.isNullOrEmpty()) {
            val fullMessage = "${bodyToString(originalBody)}&locale=${pref.language}"
            fullMessage.toRequestBody(originalBody!!.contentType())
        } else {
            val formBody = bodyToString(originalBody)
            val formBuilder = FormBody.Builder()

            // Default requestModel and payload are appended only when the body lacks them
            if (!formBody.contains("requestModel")) {
                // Copies the stored model, passing the singleton's userUniqueNumber as the first
                // copy argument along with the getLocale result and the phone; a null deserialise
                // result adds no field.
                val requestModel = RequestBanModel.deserialize(pref.requestModelParam)
                requestModel?.copy(
                    AppPreferences.getInstance().userUniqueNumber,
                    locale = getLocale(),
                    msisdn = pref.phone
                )
                    ?.serialize()?.let { formBuilder.add("requestModel", it) }
            }
            if (!formBody.contains("payload")) {
                PayloadParams.deserialize(pref.payloadRequestParam)
                    ?.serialize()
                    ?.let { formBuilder.add("payload", it) }
            }
            // The & separator appears only after non-empty original text, so an empty body yields
            // just the new fields.
            val fullMessage = "$formBody${if (formBody.isEmpty()) "" else "&"}${bodyToString(formBuilder.build())}"
            fullMessage.toRequestBody(originalBody?.contentType())
        }
    }

    protected open fun getLocale(): String {
        return pref.getLocale()
    }

    /**
     * Writes the body into an in-memory buffer and reads it back as UTF-8; a null body yields an
     * empty string.
     */
    private fun bodyToString(request: RequestBody?): String {
        return try {
            val copy = request
            val buffer = Buffer()
            copy?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            return "did not work"
        }
    }
}
