/*
 * A closed set of outcomes: an error message, document check results, or a notification text.
 */
package kg.o.nurtelecom.gov_services.network.model

sealed class GovServicesEvent {
    class ShowErrorMessage(val message: String): GovServicesEvent()
    class DocumentSuccessfullyChecked(val result: List<GovServiceResult>): GovServicesEvent()
    class Notification(val message: String): GovServicesEvent()
}
