/*
 * Retrofit GET calls under places-of-payment for sales points, their categories and subcategories,
 * and a version string, each returned as an RxJava Observable. The list calls send the language as
 * the lang query parameter.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable
import kg.o.nurtelecom.network_api.moy_o.model.Place
import kg.o.nurtelecom.network_api.moy_o.model.PlaceCategory
import kg.o.nurtelecom.network_api.moy_o.model.PlaceSubCategory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * интерфейс для запроса информации по точкам продаж
 */
interface PlaceApi {

    @GET("places-of-payment/get-points")
    fun getPlaces(@Query("lang") language: String): Observable<List<Place>>

    @GET("places-of-payment/get-version")
    fun getVersion(): Observable<String>

    @GET("places-of-payment/get-categories")
    fun getCategories(@Query("lang") language: String): Observable<List<PlaceCategory>>

    /**
     * Subcategories are fetched one category at a time, with that category's id sent as
     * category_id alongside lang.
     */
    @GET("places-of-payment/get-subcategories")
    fun getSubCategories(@Query("lang") language: String, @Query("category_id") cat_id: Int): Observable<List<PlaceSubCategory>>

}//interface
