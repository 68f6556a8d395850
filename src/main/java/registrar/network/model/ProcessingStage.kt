/*
 * Holds one stage entry read from the JSON fields stageId, stageName and stageStatus, any of which
 * may be null.
 */
package registrar.network.model

import com.google.gson.annotations.SerializedName

data class ProcessingStage(
    @SerializedName("stageId")
    val id: Long?,
    @SerializedName("stageName")
    val stage: ProcessStage?,
    @SerializedName("stageStatus")
    val state: ProcessingState?
)
