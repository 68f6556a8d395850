package kg.nurtelecom.saima_account.domain

import com.google.gson.annotations.SerializedName

/**
 * Model to parse data of certain application status
 */

data class ApplicationStatus(
    var id: Long? = null,
    var status: State,
    var statusTitle: String? = null,
    var timeline: Long? = null,
    var isCurrent: Boolean? = null,
    @SerializedName("filing_date")
    var fillingDate: String? = null
)
