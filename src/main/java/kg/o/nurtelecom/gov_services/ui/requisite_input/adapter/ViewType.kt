/*
 * Integer view-type keys that the adapter stores with each row.
 */
package kg.o.nurtelecom.gov_services.ui.requisite_input.adapter

object ViewType {
    const val INPUT_FIELD = 0
    const val DESCRIPTION = 1
}
