/*
 * Retrofit GET that checks whether a phone number is on the qa-helper white list, with the number
 * placed in the URL path; when the caller omits it, the number is read from AppPreferences at each
 * call.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.Response

import retrofit2.http.GET
import retrofit2.http.Path

import storage.prefs.AppPreferences

interface QaHelperApi {

    @GET("qa-helper/white/{msisdn}")
    fun checkUserInWhiteList(@Path("msisdn") userNumber: String = AppPreferences.getInstance().phone): Observable<Response<String>>

}
