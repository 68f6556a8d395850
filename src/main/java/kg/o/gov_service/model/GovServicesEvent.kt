/*
 * Defines a closed set of event types that carry results and UI signals from the
 * government-services code to whoever consumes them. Because the hierarchy is sealed, a
 * when-expression over these events can be checked for exhaustiveness. Three cases
 * (FinishActivity, RemoveLoadingView, CarCheckInfoError) carry no data and act only as signals.
 */
package kg.o.gov_service.model

import kg.o.nurtelecom.network_api.moy_o.model.CarCheckInfo
import kg.o.nurtelecom.network_api.moy_o.model.GovService
import kg.o.nurtelecom.network_api.moy_o.model.GovServiceInputFieldInfo
import kg.o.nurtelecom.network_api.moy_o.model.RequestedService

sealed class GovServicesEvent {

    class Notification(val message: String) : GovServicesEvent()

    class FinishActivity : GovServicesEvent()

    /**
     * requestSize is the number of requests in PROCESSING status. The repository sets it to 0 when
     * that count cannot be fetched.
     */
    class ServicesFetched(val services: List<GovService>, val requestSize: Int) : GovServicesEvent()

    class ServicesInputFieldsInfoFetched(val inputFieldInfo: GovServiceInputFieldInfo) : GovServicesEvent()

    class RequestedServiceInfoFetched(val list: List<Pair<String, String?>>) : GovServicesEvent()

    class RemoveLoadingView : GovServicesEvent()

    class InsertRequests(val requests: List<RequestedService>) : GovServicesEvent()

    class AddRequests(val requests: List<RequestedService>) : GovServicesEvent()

    class ServiceRequestedSuccessfully(val requestedService: RequestedService) : GovServicesEvent()

    class CarCheckInfoFetched(
        val carCheckInfo: CarCheckInfo,
        val list: List<Pair<String, String>>
    ) : GovServicesEvent()

    class CarCheckInfoError : GovServicesEvent()
}
