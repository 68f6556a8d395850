/*
 * Loads location choices step by step: regions, then areas of a region, then cities of an area.
 * Each call takes the JSON array under "list" in the LocationApi response and turns every element
 * into a model with Gson. It subscribes on the io scheduler and delivers results on the ui
 * scheduler. Any failure becomes an empty list, so callers cannot tell an error apart from no
 * data.
 */
package wallet.repository

import com.google.gson.Gson

import core.utils.AppSchedulerProvider

import io.reactivex.Observable

import javax.inject.Inject

import kg.o.nurtelecom.network_api.location.api.LocationApi
import kg.o.nurtelecom.network_api.location.models.Area
import kg.o.nurtelecom.network_api.location.models.City
import kg.o.nurtelecom.network_api.location.models.Region

class LocationRepository @Inject constructor(
    private var locationApi: LocationApi,
    private val schedulerProvider: AppSchedulerProvider
) {

    fun fetchAllRegions(): Observable<List<Region>> {
        return locationApi.getRegions().map<List<Region>> {
            val listOfRegions: MutableList<Region> = mutableListOf()
            val gson = Gson()

            // If the response has no "list" key or it is not an array, this throws, and
            // onErrorReturn below turns that into an empty list.
            it["list"].asJsonArray.forEach {
                listOfRegions.add(gson.fromJson(it, Region::class.java))
            }

            listOfRegions
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorReturn {
                // After emitting this empty list the stream completes. Because this comes after
                // observeOn, the fallback is also delivered on the ui scheduler.
                mutableListOf()
            }
    }

    fun fetchAreasByRegionId(region_id: String): Observable<List<Area>> {
        // Same unwrapping as fetchAllRegions, limited to areas of the given region.
        return locationApi.fetchAreasByRegionId(region_id).map<List<Area>> {
            val listOfAreas: MutableList<Area> = mutableListOf()
            val gson = Gson()

            it["list"].asJsonArray.forEach {
                listOfAreas.add(gson.fromJson(it, Area::class.java))
            }

            listOfAreas
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorReturn {
                mutableListOf()
            }
    }

    fun fetchCitiesByAreaId(area_id: String): Observable<List<City>> {
        // Same unwrapping as fetchAllRegions, limited to cities of the given area.
        return locationApi.fetchCitiesByAreaId(area_id).map<List<City>> {
            val listOfCities: MutableList<City> = mutableListOf()
            val gson = Gson()

            it["list"].asJsonArray.forEach {
                listOfCities.add(gson.fromJson(it, City::class.java))
            }

            listOfCities
        }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .onErrorReturn {
                mutableListOf()
            }
    }
}
