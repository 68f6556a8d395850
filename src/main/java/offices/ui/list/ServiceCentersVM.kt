/*
 * Holds service center data for the list and map screens. Creating it starts a server fetch that
 * posts Locations to serviceCentersLiveData and turns errors into notification events. The list
 * screens instead read cached offices or terminals directly, get distances from
 * userCurrentPosition when one is known, and receive them sorted by distance.
 */
package offices.ui.list

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import core.base.BaseVM
import core.exception.LoadingException
import core.utils.GeoUtils
import javax.inject.Inject
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter
import kg.o.nurtelecom.offices.R
import o.map.model.Location
import offices.domain.entity.ServiceCenterEvent
import offices.domain.repository.ServiceCentersRepository

class ServiceCentersVM @Inject constructor(
    private val repo: ServiceCentersRepository,
    private val resources: Resources
) : BaseVM<ServiceCenterEvent>() {

    var userCurrentPosition : MutableLiveData<LatLng> = MutableLiveData()
    val serviceCentersLiveData = MutableLiveData<List<Location>>()


    fun fetchCashedServiceCenters(): LiveData<List<ServiceCenter>> = repo.fetchCachedServiceCenters()

    fun fetchServiceCenters() {
        disposable.add(repo.fetchServiceCentersFromServer().subscribe(
            { serviceCentersLiveData.postValue(it) },
            { handleError(it) }
        ))
    }

    init {
        fetchServiceCenters()
    }


    /**
     * Distances are written onto the cached objects before sorting; with no known position they
     * keep whatever distance they already had.
     */
    fun fetchCachedTerminals() = repo.fetchCachedTerminals().apply {
        calculateDistance(this)
    }.sortedBy { it.distance }


    fun fetchCachedOffices() = repo.fetchCachedOffices().apply {
        calculateDistance(this)
    }.sortedBy { it.distance }


    private fun calculateDistance(list: List<ServiceCenter>?) {
        // Runs only once a position has been set; each center must then carry lat and lng, as the
        // !! assertions throw on null.
        userCurrentPosition.value?.let { latLng ->
           list?.forEach { serviceCenter->
               serviceCenter.distance = GeoUtils.getDistance(serviceCenter.lat!!,
                   serviceCenter.lng!!, latLng.latitude, latLng.longitude)
           }
        }
    }

    private fun handleError(error: Throwable) {
        // A LoadingException supplies its own description; any other error shows the generic text.
        if (error is LoadingException) {
            event.value = ServiceCenterEvent.Notification(error.description)
        } else {
            event.value = ServiceCenterEvent.Notification(resources.getString(R.string.unexpected_error))
        }
    }

}
