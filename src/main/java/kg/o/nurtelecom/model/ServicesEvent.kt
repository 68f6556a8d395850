/*
 * Events for the services screen. They carry either a loaded service list, a string resource id
 * for warning, success or low-balance messages, or plain message text for ShowElMektep.
 */
package kg.o.nurtelecom.model

import androidx.annotation.StringRes

import storage.database.lk.model.Service

sealed class ServicesEvent : Event() {

    class Services (val services: List<Service>): ServicesEvent()
    class ShowWarningDialog(@StringRes val messageResId: Int): ServicesEvent()
    class Success(@StringRes val messageResId: Int): ServicesEvent()
    class LowBalance(@StringRes val messageResId: Int): ServicesEvent()
    class ShowElMektep(val message: String): ServicesEvent()
}
