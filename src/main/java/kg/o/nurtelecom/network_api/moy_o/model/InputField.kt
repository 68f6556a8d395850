/*
 * Describes one form input; every text property defaults to null and type defaults to DEFAULT.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import org.parceler.Parcel

@Parcel
data class InputField (
    var name: String? = null,
    var title: String? = null,
    var description: String? = null,
    var hint: String? = null,
    var mask: String? = null,
    var example: String? = null,
    var type: InputType? = InputType.DEFAULT
)
