/*
 * Fetches regions, the areas of a region and the cities of an area through LocationApi, turning
 * each JSON response into a typed list. Each fetch maps the raw JsonObject through one of the
 * three Function fields, which all call parseListResponse. It then turns any error into an empty
 * list, runs the request on the io scheduler and delivers results on the ui scheduler. An empty
 * result can therefore mean no data, a missing "list" key, bad JSON or a failed call.
 */
package kg.o.nurtelecom.network_api.location.repositories

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import core.utils.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.functions.Function

import javax.inject.Inject

import kg.o.nurtelecom.network_api.location.api.LocationApi
import kg.o.nurtelecom.network_api.location.models.Area
import kg.o.nurtelecom.network_api.location.models.City
import kg.o.nurtelecom.network_api.location.models.Region

class LocationRepository @Inject constructor(
    private val locationApi: LocationApi,
    private val schedulerProvider: SchedulerProvider,
    private val gson: Gson
) {
    /**
     * Each field fixes the element type for parseListResponse, so it can be passed straight to
     * Observable.map.
     */
    private val parseRegionResponse: Function<JsonObject, List<Region>> = Function { jsonObject ->
        parseListResponse<Region>(
            jsonObject
        )
    }
    private val parseAreaResponse: Function<JsonObject, List<Area>> = Function { jsonObject ->
        parseListResponse<Area>(
            jsonObject
        )
    }
    private val parseCityResponse: Function<JsonObject, List<City>> = Function { jsonObject ->
        parseListResponse<City>(
            jsonObject
        )
    }

    // Reads the "list" element of a response; an empty list if it is missing or can't be parsed.
    private inline fun <reified T> parseListResponse(jsonObject: JsonObject): List<T> {
        var result: List<T> = java.util.ArrayList()
        // Because T is reified, the token keeps the element type (for example List<Region>), so
        // Gson builds Region objects rather than generic maps.
        val type = object : TypeToken<List<T>>() {}.type
        try {
            // A missing or JSON-null "list" leaves the empty ArrayList as the result.
            if (jsonObject.has("list") && !jsonObject.get("list").isJsonNull) {
                result = gson.fromJson(jsonObject.get("list"), type ?: List::class.java)
            }
        } catch (e: Exception) {
        }
        return result
    }

    fun fetchAllRegions(): Observable<List<Region>> {
        return locationApi.getRegions()
            .map(parseRegionResponse)
            .onErrorReturn { java.util.ArrayList() }
            .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())

    }

    fun fetchAreasByRegionId(region_id: String): Observable<List<Area>> {
        return locationApi.fetchAreasByRegionId(region_id)
            .map(parseAreaResponse)
            .onErrorReturn { java.util.ArrayList() }
            .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    fun fetchCitiesByAreaId(area_id: String): Observable<List<City>> {
        return locationApi.fetchCitiesByAreaId(area_id)
            .map(parseCityResponse)
            .onErrorReturn { java.util.ArrayList() }
            .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }
}
