/*
 * Gson-mapped reply giving a process id and its status under snake_case keys.
 */
package o.credits.model.process_flow

import com.google.gson.annotations.SerializedName

data class FlowStatusResponse(
    @SerializedName("process_id")
    val processId: String? = null,
    @SerializedName("process_status")
    val flowStatus: FlowStatus? = null
)
