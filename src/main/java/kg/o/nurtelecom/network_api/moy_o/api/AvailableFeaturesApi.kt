/*
 * Fetches dynamic feature flags for a version path segment that defaults to 1; both the list and
 * its items may be null.
 */
package kg.o.nurtelecom.network_api.moy_o.api

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path

import storage.database.wallet.model.AppDynamicFeature

interface AvailableFeaturesApi {



    @GET("service-status/version/{version}")
    fun fetchAvailableFeatures(
            @Path("version") version: String = "1"): Observable<List<AppDynamicFeature?>?>
}
