/*
 * Two card option flags. internet defaults to true, and securitySms uses the JSON key _3ds and may
 * be null.
 */
package kg.nurtelecom.card_issuance.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.parceler.Parcel

@Parcel
data class CardOptions(
    val internet: Boolean = true,
    @SerializedName("_3ds")
    val securitySms: Boolean? = null
) : Serializable
