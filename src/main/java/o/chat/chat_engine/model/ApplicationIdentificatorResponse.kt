/*
 * Gson model of the identificator lookup result, keyed by snake_case JSON names; any absent field
 * stays null.
 */
package o.chat.chat_engine.model

import com.google.gson.annotations.SerializedName

data class ApplicationIdentificatorResponse(
    @SerializedName("application_id")
    val applicationId: String? = null,
    @SerializedName("application_key")
    val applicationKey: String? = null,
    @SerializedName("application_status")
    val applicationStatus: ApplicationStatus? = null
)
