/*
 * Holds one patent record: object details, activity types, validity dates, sum, required status
 * and an optional PDF link, and implements Serializable.
 */
package patent.network.model

import java.io.Serializable

data class Patent(
    var id: Long,
    var createdAt: String = "",
    var policyId: Long? = null,

    var pin: String = "",

    var objectName: String = "",
    var objectAddress: String = "",
    var gkedCode: String = "",

    var activityTypes: List<ActivityType>? = null,

    var dateFrom: String = "",
    var dateTo: String = "",

    var sum: Double? = null,
    var status: PatentStatus,
    var pdf: String? = null,

    var paymentCode: String = "",

) : Serializable {
    val formattedPdfUrl: String?
        get() = if (pdf?.contains("https") == true) pdf
                else pdf?.replace("http", "https")
}
