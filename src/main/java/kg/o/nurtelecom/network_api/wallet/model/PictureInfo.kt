/*
 * Picture metadata from JSON: Gson reads account_id and doctype into renamed fields, and both type
 * fields use PictureType.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

data class PictureInfo(
    @SerializedName("account_id") var accountId: String?,
    var type: PictureType?,
    @SerializedName("doctype") var documentType: PictureType? = null
)
