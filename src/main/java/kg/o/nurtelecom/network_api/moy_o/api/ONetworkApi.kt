/*
 * Fetches terminals from a static JSON file as raw JsonObject items.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.http.GET

interface ONetworkApi {



    @GET("terminal/json/testFile.json")
    fun fetchTerminals(): Observable<List<JsonObject>>
}
