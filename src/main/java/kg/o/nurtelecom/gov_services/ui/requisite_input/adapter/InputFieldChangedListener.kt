/*
 * Receives a field's name and its current text after each edit.
 */
package kg.o.nurtelecom.gov_services.ui.requisite_input.adapter

interface InputFieldChangedListener {
    fun onChange(name: String, value: String)
}
