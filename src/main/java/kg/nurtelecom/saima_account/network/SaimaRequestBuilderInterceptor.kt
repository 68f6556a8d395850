/*
 * Rewrites every outgoing OkHttp request before it is sent. It adds a header with device and phone
 * details, a form content type, the installation id and, when one is stored, the auth token, then
 * points the URL at the stored host. GET requests stay GET. Any other method is rebuilt as POST,
 * with the original form body extended by a serialized auth model field. For that body,
 * getActualRequestBody reads the old body as text, setAuthModel adds the extra field to a builder,
 * and bodyToString renders both parts.
 */
package kg.nurtelecom.saima_account.network

import core.utils.DeviceInfoUtils
import core.utils.ValidatorHelper

import java.io.IOException

import kg.nurtelecom.saima_account.domain.SaimaAuthModel
import kg.o.nurtelecom.network_api.extensions.updateUrl
import kg.o.nurtelecom.network_api.utils.TokenManager

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

import storage.prefs.AppPreferences

class SaimaRequestBuilderInterceptor(
    private val pref: AppPreferences
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
            .addHeader("Additional-Information", "{\"imei\":\"${DeviceInfoUtils.imei}\", \"imsi\":\"${DeviceInfoUtils.imsi}\" , \"platform\":\"android\", \"msisdn\":\"${pref.phone}\"}")
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .addHeader("APP-INSTALLATION-ID", pref.appInstallationId)

        // The Authorization header is added only when the token is non-null and non-empty.
        TokenManager.authToken.get()?.let {
            if (it.isNotEmpty()) builder.addHeader("Authorization", it)
        }

        builder.updateUrl(pref.host, request.url)
        // Only the method decides the body: GET gets no body, and any other method is sent as POST
        // with the merged form body.
        val newRequest = with(if (request.method == "GET") builder.get().build() else builder.post(getActualRequestBody(request)).build()) {
            this
        }
        return chain.proceed(newRequest)
    }

    private fun getActualRequestBody(originalRequest: Request): RequestBody {
        val originalBody = originalRequest.body
        val originalBodyStringFormat = bodyToString(originalBody)

        val formBodyBuilder = FormBody.Builder()
        setAuthModel(formBodyBuilder)

        // Example: an original body "a=1" becomes "a=1&stAuthModel=…", while a missing or empty
        // body yields just "stAuthModel=…", with no leading ampersand.
        val newBodyStringFormat =
                if (originalBodyStringFormat.isNotEmpty()) "$originalBodyStringFormat&${bodyToString(formBodyBuilder.build())}" else "${bodyToString(formBodyBuilder.build())}"
        // The new body keeps the original content type, which is null when the request had no
        // body.
        val newFormBody = RequestBody.create(originalBody?.contentType(), newBodyStringFormat)
        return newFormBody
    }

    private fun setAuthModel(formBody: FormBody.Builder){
        // With a valid phone, ban carries the user unique number and msisdn is empty; with an
        // invalid phone, it is the other way round.
        val isPhoneValid = ValidatorHelper.isPhoneValid(pref.phone)
        val authModel = SaimaAuthModel(
            ban = if (isPhoneValid) pref.userUniqueNumber else "",
            msisdn = if (!isPhoneValid) pref.phone else "",
            locale = pref.getWalletLocale()
        )

        val serializedModel = authModel.serialize()
        // addEncoded adds the value without further URL encoding, so serialize must already return
        // form-safe text.
        formBody.addEncoded("stAuthModel", serializedModel)
    }

    /**
     * Returns an empty string for a null body, and the literal text "did not work" if writing the
     * body throws an IOException.
     */
    private fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (request != null) request.writeTo(buffer) else return ""
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }
}
