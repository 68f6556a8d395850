/*
 * Sends a QR string as the value query to the parser and gets a list of results; the locale header
 * defaults to the stored app language at call time.
 */
package kg.o.nurtelecom.network_api.wallet.api

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.wallet.model.QrParserResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import storage.prefs.AppPreferences

interface NewQrParserApi {

    @GET("wa/qr-parser/v1/qr")
    fun parseQrString(
        @Query("value") param: String,
        @Header("locale") lang: String = AppPreferences.getInstance().language): Observable<List<QrParserResponse>>
}
