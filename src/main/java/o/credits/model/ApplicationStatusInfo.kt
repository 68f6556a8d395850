/*
 * Carries an application's status with its issuance, document and unit-type identifiers; every
 * field defaults to null, and only description can be reassigned.
 */
package o.credits.model

import java.io.Serializable

data class ApplicationStatusInfo(
    val applicationId: Long? = null,
    val status: ApplicationStatus? = null,
    val issuanceId: Long? = null,
    var description: String? = null,
    val applicationDocumentId: Long? = null,
    val unitType: ApplicationUnitType? = null,
    ) : Serializable
