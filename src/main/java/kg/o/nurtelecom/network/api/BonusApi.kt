/*
 * Retrofit calls for bonuses: checking availability, registering, and accepting or declining
 * through workWithBonus.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Observable

import kg.o.nurtelecom.model.BonusInfo
import kg.o.nurtelecom.network_api.moy_o.model.Response

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BonusApi {
	@POST("checkBonusAvailable")
	fun checkBonusAvailable(): Observable<Response<BonusInfo>>

	@FormUrlEncoded
	@POST("registration")
	fun registrationForBonuses(@Field("fromRegistration") from_registration: Int = 0): Observable<Response<BonusInfo>>

	/**
	 * The Boolean is written into the form through its string form, true or false.
	 */
	@FormUrlEncoded
	@POST("workWithBonus")
	fun workWithBonus(@Field("accept") accept: Boolean): Observable<Response<String>>
}
