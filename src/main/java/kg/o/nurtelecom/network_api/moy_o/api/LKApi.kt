/*
 * Fetches identification info with a bodiless POST; the Response envelope can be unwrapped by
 * RxRethrow.handleServerResponse.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.Response

import retrofit2.http.POST

import storage.database.wallet.model.WalletIdentificationInfo

interface LKApi {



    @POST("getIdentificationInfoByBan")
    fun getIdentificationInfo(): Observable<Response<WalletIdentificationInfo?>>
}
