/*
 * Fetches the marketplace user for the subscriber named in the msisdn and ban headers, as one
 * Single carrying a Response envelope.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Single

import kg.o.nurtelecom.network_api.moy_o.model.MarketplaceUser
import kg.o.nurtelecom.network_api.moy_o.model.Response

import retrofit2.http.GET
import retrofit2.http.Header

interface AdsBoardApi {



    @GET("ads-board/trusted/me/")
    fun getMarketplaceUserInfo(
            @Header("msisdn") msisdn: String,
            @Header("ban") ban: String
    ): Single<Response<MarketplaceUser?>>
}
