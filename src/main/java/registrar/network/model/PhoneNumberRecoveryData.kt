/*
 * Holds a recovery request parsed by Gson. Every field is nullable and defaults to null, and the
 * JSON names icc and contactPhone map to iccid and contactMsisdn.
 */
package registrar.network.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class PhoneNumberRecoveryData(
    var id: Long? = null,
    var msisdn: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var surname: String? = null,
    var patronymic: String? = null,
    var birthDate: Date? = null,
    @SerializedName("icc")
    var iccid: String? = null,
    @SerializedName("contactPhone")
    var contactMsisdn: String? = null,
    var lang: String? = null
)
