/*
 * Holds a client's whitelist and identification status, decoded from JSON by Gson and made
 * parcelable with Parceler. isUserInWhiteList accepts either the existsInWhiteList key or the
 * status key, and the two helpers treat null flags as not set.
 */
package kg.o.nurtelecom.network_api.credit.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class WhiteListInfo(
    @SerializedName(value = "existsInWhiteList", alternate = ["status"])
    val isUserInWhiteList: Boolean? = false,
    val clientExists: Boolean? = null,
    val hasCredit: Boolean? = null,
    val onlineIdentityStatus: Identification? = Identification.NOT_IDENT,
    val hasOfflineIdentity: Boolean? = null,
    @SerializedName("hasPersonalDataProcessingConsent") val hasAgreement: Boolean? = null,
    @SerializedName("hasSocFundConsent") val hasSocFund: Boolean? = null,
    var clientId: Long? = null
) {

    fun isUserHasCreditOrIdent(): Boolean {
        return hasCredit == true || onlineIdentityStatus == Identification.IDENT
    }

    /**
     * A null status counts as not IDENT, so this returns true for a listed user whose status is
     * null.
     */
    fun isUserInWhiteListAndNotIdent(): Boolean {
        return isUserInWhiteList == true && onlineIdentityStatus != Identification.IDENT
    }
}
