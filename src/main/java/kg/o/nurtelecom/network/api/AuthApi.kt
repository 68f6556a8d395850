/*
 * Declares two POST calls without a body that fetch service categories and price-plan categories.
 * Each emits one Response wrapping a list of storage.database.lk models.
 */
package kg.o.nurtelecom.network.api

import io.reactivex.Observable

import kg.o.nurtelecom.network_api.moy_o.model.Response

import retrofit2.http.POST

import storage.database.lk.model.CategoryTariff
import storage.database.lk.model.ServiceCategory

interface AuthApi {
	@POST("getServiceCategories")
	fun getCategoryServices(): Observable<Response<List<ServiceCategory>>>

	@POST("getPricePlanCategories")
	fun getCategoryTariffs(): Observable<Response<List<CategoryTariff>>>
}
