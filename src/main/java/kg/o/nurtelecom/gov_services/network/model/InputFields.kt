/*
 * Holds one form input field: its key name, display texts, mask, input kind and entered value, all
 * mutable and Serializable.
 */
package kg.o.nurtelecom.gov_services.network.model

import java.io.Serializable

data class InputFields(
    var name: String = "",
    var title: String? = "",
    var description: String? = "",
    var hint: String? = "",
    var mask: String? = "",
    var type: InputType? = InputType.TEXT,
    var value: String? = ""
) : Serializable
