/*
 * Declares one GET call that fetches banners for the language passed as the lang query parameter.
 */
package kg.nurtelecom.saima_account.api

import io.reactivex.Observable
import kg.nurtelecom.saima_account.domain.SaimaBanner
import retrofit2.http.GET
import retrofit2.http.Query

interface SaimaBannerApi {
    @GET("saima-banners/get-banners")
    fun fetchBanners(@Query("lang") lang:String): Observable<List<SaimaBanner>>
}
