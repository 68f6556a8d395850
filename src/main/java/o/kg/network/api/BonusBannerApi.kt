/*
 * Declares the single banner-list GET call, which is served by the media Retrofit instance.
 */
package o.kg.network.api

import io.reactivex.Observable

import o.kg.domain.model.BonusBanner

import retrofit2.http.GET

interface BonusBannerApi {
    //fetch all banners
    @GET("bonus_system/get-all-banners")
    fun fetchBanners():Observable<List<BonusBanner>>
}
