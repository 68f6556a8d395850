/*
 * Variant of the request interceptor that puts the raw stored language, rather than
 * pref.getLocale(), into requestModel.
 */
package kg.o.nurtelecom.network_api.moy_o.interceptor

import storage.prefs.AppPreferences

class RequestBuilderInterceptorWithExactLocales(override val pref: AppPreferences) :
    RequestBuilderInterceptor(pref) {

    override fun getLocale(): String {
        return pref.language
    }
}
