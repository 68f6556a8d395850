/*
 * Downloads the support chat configuration as a JSON list from a fixed file.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Observable

import retrofit2.http.GET

import storage.database.wallet.model.OnlineSupportInfo

interface OnlineSupportApi {
	/**
	 * An absolute URL here replaces whatever base URL the Retrofit instance has.
	 */
	@GET("https://storage.telecom.example/call-center/cc_account_info_android.json")
	fun fetchSupportChatsInfo(): Observable<List<OnlineSupportInfo>>
}
