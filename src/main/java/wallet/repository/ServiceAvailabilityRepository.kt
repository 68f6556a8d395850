/*
 * Tracks which services are temporarily unavailable. fetchUnavailableServices reads the "pams"
 * array from the server, copies each message onto the matching stored service and replaces the
 * stored unavailability list. checkServiceAvailability compares a stored deadline with the current
 * time. Before any fetch has stored rows, every service counts as available.
 */
package wallet.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import core.utils.AppSchedulerProvider
import io.reactivex.Observable
import wallet.local_storage.db.WalletDatabase
import wallet.model.ServiceInfo
import wallet.network.api.ServiceApi
import java.util.Date
import javax.inject.Inject

class ServiceAvailabilityRepository @Inject constructor(private val serviceApi:ServiceApi,
                                                        private val schedulerProvider: AppSchedulerProvider,
                                                        private val db: WalletDatabase) {

    fun fetchUnavailableServices(): Observable<Unit>{
        return serviceApi.getUnavailableServices()
                .map { response ->
                    updateServiceAvailabilityMessage(parseJsonIntoList(response))
                }.subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
    }

    private fun parseJsonIntoList(json: JsonObject): List<ServiceInfo> {
        val listType = object: TypeToken<List<ServiceInfo>>(){}.type
        // Gson reads only the "pams" member of the response object as a list of ServiceInfo.
        val list: List<ServiceInfo> = Gson().fromJson(json.get("pams"), listType)
        return list
    }

    // Timeouts arrive relative to now and are stored as absolute timestamps
    private fun updateServiceAvailabilityMessage(list: List<ServiceInfo>) {
        // Example: a timeout of 60000 received at time T (milliseconds) is stored as T + 60000,
        // and the service counts as unavailable until then.
        val timestamp = Date().time
        list.forEach {
            // If no stored service has this code, no message is written, but the unavailability
            // row is still inserted below.
            val service = fetchServiceById(it.serviceCode)
            it.timeout += timestamp
            service?.let {service ->
                service.availabilityMessage = it.message
                db.serviceDao().updateService(service)
            }
        }
        // The old list is deleted before inserting, so services missing from the latest response
        // become available again.
        db.serviceAvailabilityDao().deleteAll()
        db.serviceAvailabilityDao().insertAll(list)
    }

    fun checkServiceAvailability(serviceId: Long?):Boolean {
        val timestamp = Date().time
        val service = db.serviceAvailabilityDao().getUnavailableService(serviceId)
        // A service with no row, or whose stored deadline is at or before now, counts as
        // available.
        return service == null || service.timeout <= timestamp
    }

    private fun fetchServiceById(serviceId: Long) = db.serviceDao().getServiceById(serviceId)

}
