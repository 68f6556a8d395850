/*
 * Loads government services and the request count for the list screen, wrapping the call in a
 * loading indicator, and exposes values built from preferences that the screen needs.
 */
package kg.o.gov_service.ui.list

import android.content.res.Resources
import core.base.BaseVM
import javax.inject.Inject
import kg.o.gov_service.R
import kg.o.gov_service.model.GovServicesEvent
import kg.o.gov_service.repo.GovServiceRepository
import storage.prefs.AppPreferences

class GovServicesVM @Inject constructor(
    private val govServiceRepository: GovServiceRepository,
    private val resources: Resources,
    private val prefs: AppPreferences
) : BaseVM<GovServicesEvent>() {

    fun fetchServicesAndRequestSize() {
        showLoading()
        disposable.add(govServiceRepository.fetchServicesAndRequestSize()
            .doOnTerminate { hideLoading() }
            .subscribe({ fetched ->
                event.value = fetched
            }, {
                event.value = GovServicesEvent.Notification(resources.getString(R.string.unexpected_error))
            }))
    }

    val govTermsUrl: String
        get() = "https://proxy.example/consent/${prefs.language}/index.html"

    fun isNotIdentified() = prefs.walletIdentificationInfo.isNotIdentified()
}
