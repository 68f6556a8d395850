/*
 * Ties each step of the flow to its fixed screen name string.
 */
package kg.o.nurtelecom.gov_services.network.model

enum class GovServicesScreenNames(val screenName: String) {
    GOV_SERVICES_LIST ("odengi_grsList"),
    GOV_SERVICES_REQUISITE_INPUT  ("odengi_grsEnterdetails"),
    GOV_SERVICES_RESULT ("odengi_grsResult")
}
