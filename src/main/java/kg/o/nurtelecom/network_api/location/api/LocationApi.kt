/*
 * Three form-encoded POSTs to the same "trusted" path, told apart only by the cmd field. Regions
 * come first, then areas by region_id, then cities by area_id. Each call returns the raw
 * JsonObject.
 */
package kg.o.nurtelecom.network_api.location.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LocationApi {

    /**
     * Callers normally leave cmd at its default, since that value selects the server operation.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun getRegions(
        @Field("cmd") cmd:String = "get.regions"
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun fetchAreasByRegionId(
        @Field("region_id") id:String,
        @Field("cmd") cmd:String = "get.areas"
    ): Observable<JsonObject>


    @FormUrlEncoded
    @POST("trusted")
    fun fetchCitiesByAreaId(
        @Field("area_id") id:String,
        @Field("cmd") cmd:String = "get.cities"
    ): Observable<JsonObject>
}
