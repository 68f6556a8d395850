/*
 * Asks the bonus-processing service for the subscriber's status. The caller must pass the whole
 * request already serialized into the single requestModel form field.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.Response
import kg.o.nurtelecom.network_api.wallet.model.UserBonusInfo

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface GetBonusApi {
	@FormUrlEncoded
	@POST("o-bonus-processing/get-mobile-subscriber-status")
	fun getBonusStatus(@Field("requestModel") requestModel: String): Observable<Response<UserBonusInfo>>
}
