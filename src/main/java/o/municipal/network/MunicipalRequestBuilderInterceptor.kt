/*
 * Supplies the User-language header, taken as text from the stored language preference, for
 * requests passing through the shared base interceptor.
 */
package o.municipal.network

import kg.o.nurtelecom.network_api.BaseRequestBuilderInterceptor

import okhttp3.Request

import storage.prefs.AppPreferences

class MunicipalRequestBuilderInterceptor(val prefs: AppPreferences): BaseRequestBuilderInterceptor(prefs) {

    override fun addOptionalHeader(requestBuilder: Request.Builder) {
        requestBuilder.addHeader("User-language", prefs.language.toString())
    }
}
