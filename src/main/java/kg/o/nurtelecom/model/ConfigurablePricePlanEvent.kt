/*
 * A single singleton event, raised once a price plan configuration has been uploaded.
 */
package kg.o.nurtelecom.model

sealed class ConfigurablePricePlanEvent : Event() {
    object PricePlanConfigUploaded : ConfigurablePricePlanEvent()
}
