/*
 * Declares Retrofit calls to list, delete, update and add favorites. The first three send form
 * fields with a cmd, while adding posts a serialized Request body instead.
 */
package wallet.network.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.wallet.Request

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FavoritesApi {

    @FormUrlEncoded
    @POST("trusted")
    fun getFavorites(
        @Field("cmd") cmd: String = "get.favorite"
    ): Observable<JsonObject>

    /**
     * Several ids travel in one string field, so the caller builds the combined value.
     */
    @FormUrlEncoded
    @POST("trusted")
    fun removeFavorite(
        @Field("favorites_ids") favoritesIds: String,
        @Field("cmd") cmd: String = "delete.favorite"
    ): Observable<JsonObject>

    @FormUrlEncoded
    @POST("trusted")
    fun updateFavorite(
        @Field("favorites") favorites: String,
        @Field("cmd") cmd: String = "update.favorite"
    ): Observable<JsonObject>

    @POST("trusted")
    fun addFavorite(
        @Body request: Request
    ): Observable<JsonObject>
}
