/*
 * Keeps the state of the government-services screens: the loaded service list, the chosen
 * service's input fields and the user's PIN. Fields are bound with bindInputFields, edited in
 * place with setChangedValue and checked with isInputValid. requestService then sends them as a
 * name-to-value map. Network calls show loading, hide it when the stream ends, and route failures
 * to handleError, which turns them into error events.
 */
package kg.o.nurtelecom.gov_services.ui

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import core.base.BaseVM
import core.exception.ServerException

import javax.inject.Inject

import kg.o.nurtelecom.analytics.AnalyticsSender
import kg.o.nurtelecom.gov_services.R
import kg.o.nurtelecom.gov_services.network.model.GovService
import kg.o.nurtelecom.gov_services.network.model.GovServiceRequisite
import kg.o.nurtelecom.gov_services.network.model.GovServicesEvent
import kg.o.nurtelecom.gov_services.network.model.InputFields
import kg.o.nurtelecom.gov_services.repository.GovServicesRepository

open class GovServicesVM @Inject constructor(
    private val repository: GovServicesRepository,
    private val resources: Resources,
    private val analytics: AnalyticsSender
) : BaseVM<GovServicesEvent>() {

    private var inputFields = mutableListOf<InputFields>()

    private val _services = MutableLiveData<List<GovService>>()
    val services: MutableLiveData<List<GovService>>
        get() = _services

    val inputRequisites: List<InputFields>
        get() = inputFields

    var userPin: String? = ""

    /**
     * Replaces the held fields with the given ones; the same InputFields objects are kept, so
     * later edits change them too.
     */
    fun bindInputFields(inputFields: List<InputFields>) {
        this.inputFields.apply {
            clear()
            addAll(inputFields)
        }
    }

    fun fetchGovServices() {
        showLoading()
        disposable.add(
            repository.fetchServices()
                .doOnTerminate { hideLoading() }
                .subscribe(_services::setValue, ::handleError)
        )
    }

    fun setChangedValue(name: String, value: String) {
        // Every field with a matching name is updated; an unknown name changes nothing.
        inputFields.forEach { input ->
            if (input.name == name) {
                input.value = value
            }
        }
    }

    fun isInputValid(): Boolean {
        for (item in inputFields) {
            // A field passes only if its value is non-empty and exactly as long as its mask, e.g.
            // mask "___-__" (6 characters) needs a 6-character value. A null mask never matches,
            // and an empty list counts as valid.
            if (item.value.isNullOrEmpty() ||
                item.value?.length != item.mask?.length) return false
        }
        return true
    }

    private fun getEnteredRequisites(): Map<String, Any> {
        // Duplicate names keep the last field's value.
        return inputFields.associate { inputFields ->
            inputFields.name to inputFields.value!!
        }
    }

    fun requestService(serviceId: Long) {
        val requisite = GovServiceRequisite(
            serviceId = serviceId,
            fields = getEnteredRequisites().toMutableMap()
        )
        showLoading()
        disposable.add(
            repository.checkDocument(requisite)
                .doOnTerminate { hideLoading() }
                .subscribe({ result ->
                    triggerEvent(GovServicesEvent.DocumentSuccessfullyChecked(result))
                }, ::handleError)
        )
    }

    protected fun handleError(exception: Throwable) {
        hideLoading()
        when (exception) {
            is ServerException -> {
                // A server error without a description falls back to the not_found text.
                val errorMessage =
                    exception.description ?: resources.getString(R.string.not_found)
                event.value = GovServicesEvent.ShowErrorMessage(errorMessage)
            }
            else -> {
                event.value = GovServicesEvent.Notification(
                    exception.message ?: resources.getString(R.string.unexpected_error)
                )
            }
        }
    }

}
