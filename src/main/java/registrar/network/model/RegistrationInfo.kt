/*
 * Holds one registration record: personal, passport and tax fields, processing stages and status.
 */
package registrar.network.model

/**
 * Only status and reasonComment are reassignable; stages defaults to an empty list.
 */
data class RegistrationInfo(
    val id: Int?,
    val ban: String?,
    val firstName: String?,
    val lastName: String?,
    val middleName: String?,
    val birthDate: String?,
    val createdBy: String?,
    val passIssueDate: String?,
    val passNumber: String?,
    val passNumberMRZ: String?,
    val passportAuthority: String?,
    val series: String?,
    val taxIdNumber: String?,
    val taxIdNumberMrz: String?,
    val stages: List<ProcessingStage> = emptyList(),
    var status: RegistrationStatus?,
    var reasonComment: String?
)
