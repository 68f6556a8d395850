/*
 * A paid service with its outstanding debt and commission. It can be sent through a Parcel with
 * Parceler, and its title is read from the JSON key "name".
 */
package kg.o.nurtelecom.model

import android.text.Spanned

import com.google.gson.annotations.SerializedName

import core.extension.addSomSymbol

import org.parceler.Parcel

@Parcel
data class ServiceWithDebt(
    var id: Long? = null,
    @SerializedName("name")
    var title: String? = "",
    var description: String? = "",
    var commission: Double? = null,
    var debt: Double? = null,
    var durationDays: Int? = 0,
    var link: String? = null
) {
    /**
     * Formats to two decimals and then appends the som symbol through addSomSymbol; a null debt
     * formats as the text "null".
     */
    val formattedDebt: Spanned
        get() = String.format("%.2f", debt).addSomSymbol

    val formattedCommission: Spanned
        get() = String.format("%.2f", commission).addSomSymbol
}
