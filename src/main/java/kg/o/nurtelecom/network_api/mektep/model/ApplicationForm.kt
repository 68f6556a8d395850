/*
 * Holds one application's request type, place, document numbers and personal details. All
 * properties are private, so only the data-class methods and reflection-based serializers such as
 * Gson can read them.
 */
package kg.o.nurtelecom.network_api.mektep.model

import storage.database.lk.model.UserType

data class ApplicationForm(
    private var requestType: UserType,

    private var area: String?,
    private var district: String?,
    private var school: String?,
    private var locality: String?,

    private var birthCertificatesNumber: String?,
    private var inn: String?,

    private var lastname: String?,
    private var firstname: String?,
    private var patronymic: String?,
    private var passportNumber: String?,
    private var birthday: Long?,
    private var isCitizen: Boolean
)
