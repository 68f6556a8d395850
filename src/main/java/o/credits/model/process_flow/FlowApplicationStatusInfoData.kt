/*
 * Groups optional document, application, workflow and issuance ids with an ApplicationStatus;
 * every field defaults to null, so any subset can be set.
 */
package o.credits.model.process_flow

import o.credits.model.ApplicationStatus

data class FlowApplicationStatusInfoData(
    val documentId: Long? = null,
    val applicationId: Long? = null,
    val workflowId: Long? = null,
    val issuanceId: Long? = null,
    val status: ApplicationStatus? = null)
