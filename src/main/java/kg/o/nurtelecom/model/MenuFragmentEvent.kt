/*
 * Events a menu screen can receive: a billing locale update, a web URL to open, a possibly null
 * service category, navigation setup, and logout.
 */
package kg.o.nurtelecom.model

import storage.database.lk.model.ServiceCategory

sealed class MenuFragmentEvent : Event() {
    class BillingLanguageUpdated(val locale: String): MenuFragmentEvent()
    class OpenElMektepWeb(val url: String): MenuFragmentEvent()
    class OpenElMektepCategoryServices(val serviceCategory: ServiceCategory?): MenuFragmentEvent()
    object SetupElemektepNav: MenuFragmentEvent()
    object Logout: MenuFragmentEvent()
}
