/*
 * Mutable description of one form input: its key, length limits, type, required flag, mask, hint,
 * description and current value. Made parcelable by Parceler.
 */
package o.municipal.domain.model

import org.parceler.Parcel

@Parcel
data class InputField(
    var field: String = "",
    var min_length: Int? = null,
    var type: String? = null,
    var requered: Boolean? = null,
    var max_length: Int? = null,
    var mask: String? = null,
    var hint: String? = null,
    var description: String? = null,
    var value: String = ""
)
