package o.credits.model.process_flow

import com.google.gson.annotations.SerializedName
import o.credits.new_ui.CreditProcessFlowType
import o.credits.new_ui.process_flow.ProcessFlowScreenKey

/**
 * One state of a credit process: the screen to show and the answers it allows.
 */
data class FlowResponse(
    @SerializedName("process_id")
    val processId: String? = null,
    @SerializedName("process_status")
    val flowStatus: FlowStatus? = null,
    @SerializedName("process_type")
    val processType: CreditProcessFlowType? = null,
    @SerializedName("screen_key")
    val screenKey: ProcessFlowScreenKey? = null,
    @SerializedName("screen_state")
    val screenState: ScreenState? = null,
    @SerializedName("allowed_answer")
    val allowedAnswer: List<FlowAllowedAnswer>? = null,
    val messages: List<FlowMessage>? = null
)
