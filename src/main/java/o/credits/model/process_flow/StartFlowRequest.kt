/*
 * Request body for starting a credit process flow; the amount, passport id and process type carry
 * explicit Gson keys.
 */
package o.credits.model.process_flow

import com.google.gson.annotations.SerializedName
import o.credits.model.ApplicationStatus
import o.credits.model.CreditProductType
import o.credits.new_ui.CreditProcessFlowType

/**
 * Only processType lacks a default, so callers must always pass it, even as null; creditType
 * defaults to PDL.
 */
data class StartFlowRequest(
    @SerializedName("creditAmount")
    val creditAmount: Double = 0.0,
    @SerializedName("pdl_passport_id")
    val pdlPassportId: Long = 0,
    @SerializedName("process_type")
    val processType: CreditProcessFlowType?,
    val issuanceId: Long? = null,
    val deviceToken: String = "",
    val creditType: CreditProductType = CreditProductType.PDL,
    val documentId: Long? = null,
    val applicationId: Long? = null,
    val workflowId: Long? = null,
    val status: ApplicationStatus? = null
)
