/*
 * Loads the input-field description for a government service and submits a filled-in request,
 * reporting each outcome as a GovServicesEvent. bindGovService must be called first, since it sets
 * the service that both the field lookup and requestService read. Field info comes from the
 * service object when it is present, and otherwise from the repository, with loading shown until
 * that call ends. Failures from either call become a localized Notification.
 */
package kg.o.gov_service.ui.request_service

import android.content.res.Resources
import core.base.BaseVM
import core.exception.ServiceNotFound
import core.exception.TundukServerError
import javax.inject.Inject
import kg.o.gov_service.R
import kg.o.gov_service.model.GovServicesEvent
import kg.o.gov_service.repo.GovServiceRepository
import kg.o.nurtelecom.network_api.moy_o.model.GovService
import kg.o.nurtelecom.network_api.moy_o.model.GovServiceInputFieldInfo
import kg.o.nurtelecom.network_api.moy_o.model.InputField

class RequestServiceVM @Inject constructor(
  private val repo : GovServiceRepository,
  private val resources : Resources
) : BaseVM<GovServicesEvent>() {

  /**
   * Lateinit, so calling requestService before bindGovService throws
   * UninitializedPropertyAccessException.
   */
  lateinit var service : GovService
  var inputFields : MutableList<InputField> = mutableListOf()

  fun bindGovService(service : GovService) {
    this.service = service
    fetchInputFieldsInfo(service.id)
  }

  private fun fetchInputFieldsInfo(serviceId: Long) {

    // If the service already carries field info, it is used at once with no loading and no network
    // call; otherwise the repository is queried.
    service.inputFieldsInfo?.also(this::onInputFieldInfoFetch) ?: run {

      showLoading()
      // doOnTerminate hides loading on both success and error, and the subscription is kept in
      // disposable.
      disposable.add(

        repo.fetchServiceInputFields(serviceId)
          .doOnTerminate { hideLoading() }
          .subscribe(this::onInputFieldInfoFetch, this::handleError)
      )
    }
  }

  private fun onInputFieldInfoFetch(inputFieldInfo: GovServiceInputFieldInfo) {

    // addAll appends, so each bind adds its fields to any already held rather than replacing them.
    inputFieldInfo.inputFields?.also(inputFields::addAll)
    event.value = GovServicesEvent.ServicesInputFieldsInfoFetched(inputFieldInfo)
  }

  fun requestService(inputs : Map<String, Any>) {

    showLoading()
    HashMap<String, Any>().also {

      // The body holds the service id under "serviceId" and the caller's field map, unchanged,
      // under "fields".
      it["serviceId"] = service.id
      it["fields"] = inputs
      disposable.add(

        repo.requestService(it)
          .doOnTerminate { hideLoading() }
          .subscribe({ service -> event.value = GovServicesEvent.ServiceRequestedSuccessfully(service) }, this::handleError)
      )
    }
  }

  /**
   * Only ServiceNotFound and TundukServerError get their own messages; every other error shows the
   * generic one.
   */
  private fun handleError(error: Throwable) {
    event.value = when (error) {

      is ServiceNotFound -> GovServicesEvent.Notification(resources.getString(R.string.warning_service_not_found))
      is TundukServerError -> GovServicesEvent.Notification(resources.getString(R.string.error_tunduk_server))
      else -> GovServicesEvent.Notification(resources.getString(R.string.unexpected_error))
    }
  }
}
