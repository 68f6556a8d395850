/*
 * Loads the stored result of one requested service and turns its JSON fields into label and value
 * pairs for display. bindRequestedService keeps the RequestedService, starts the network fetch by
 * its id, and fills its icon and name from the local service record found by serviceId. When the
 * fetch succeeds, parseJsonObject builds the list and posts RequestedServiceInfoFetched on event.
 * Failures post a Notification instead.
 */
package kg.o.gov_service.ui.request_info

import android.content.res.Resources
import com.google.gson.JsonElement
import core.base.BaseVM
import core.exception.DocumentNotFoundException
import core.exception.InvalidParametersException
import core.network.CallbackWrapper
import core.utils.ValidatorHelper
import javax.inject.Inject
import kg.o.gov_service.R
import kg.o.gov_service.model.GovServicesEvent
import kg.o.gov_service.repo.GovServiceRepository
import kg.o.nurtelecom.network_api.moy_o.model.RequestedService
import kg.o.nurtelecom.network_api.moy_o.model.RequestedServiceInfo

class RequestedServiceInfoVM @Inject constructor(private val repo: GovServiceRepository, private val resources: Resources) : BaseVM<GovServicesEvent>() {
    var requestedService: RequestedService? = null

    fun bindRequestedService(requestedService: RequestedService) {
        this.requestedService = requestedService
        // Each step runs only when its id is non-null; the title update runs right after the fetch
        // is started and changes the same shared object in place.
        requestedService.id?.let { fetchDocumentData(it) }
        requestedService.serviceId?.let { updateTitleWithIcon(it) }
    }

    private fun updateTitleWithIcon(id: Long) {
        // If no local record is found, the icon and name stay as they arrived.
        repo.fetchServiceFromDbById(id)?.let {
            requestedService?.icon = it.icon
            requestedService?.name = it.title
        }
    }

    private fun fetchDocumentData(documentId: Long) {
        showLoading()
        // doOnTerminate hides the loader on both success and error; the subscription is kept in
        // disposable together with the VM's others.
        disposable.add(repo.fetchRequestedServiceResult(documentId)
                .doOnTerminate { hideLoading() }
                .subscribeWith(object : CallbackWrapper<RequestedServiceInfo>(serverErrorHandler, this::parseJsonObject, this::errorHandler) {}))
    }

    private fun parseJsonObject(requestedData: RequestedServiceInfo) {
        val fieldList = ArrayList<Pair<String, String?>>()
        val data = requestedData.fields
        val translations = requestedData.translations

        data?.keySet()?.forEach {
            val value = data[it]
            // Objects, arrays and JSON nulls are skipped, so only primitive values reach the list.
            if (value.isJsonPrimitive) {
                // The label is the translation when one exists for that field, else the raw field
                // name; for example field "vin" with translations {"vin": "VIN code"} is shown as
                // "VIN code".
                val key = if (translations?.has(it) == true) translations[it].asString else it
                fieldList.add(Pair(key, getJsonValuesAsString(value)))
            }
        }

        event.value = GovServicesEvent.RequestedServiceInfoFetched(fieldList)
    }

    private fun getJsonValuesAsString(json: JsonElement?): String? {
        // For values that ValidatorHelper.isDate accepts, only the part before the first "T" is
        // kept, which drops the time part.
        return if (ValidatorHelper.isDate(json?.asString)) {
            json?.asString?.split("T")?.firstOrNull()
        } else {
            json?.asString
        }
    }

    private fun errorHandler(error: Throwable) {
        // The two known exception types show their own message; any other error gets the generic
        // server error string.
        event.value = if (error is DocumentNotFoundException) GovServicesEvent.Notification(error.message!!)
        else if (error is InvalidParametersException) GovServicesEvent.Notification(error.message!!)
        else GovServicesEvent.Notification(resources.getString(R.string.error_server_unknown))
    }
}
