package kg.o.nurtelecom.gov_services.network.model

import java.io.Serializable

/**
 * @param id = id of gov service
 * @param title = title of gov service
 * @param description = description of gov service
 * @param isAvailableNotIdent = if service available for NotIdent
 * @param fields = list of fields of gov service
 * @param icon = icon url of gov service
 * */

data class GovService(
    var id: Long,
    var title: String? = "",
    var description: String? = "",
    var isAvailableNotIdent: Boolean? = false,
    var fields: List<InputFields>? = null,
    var icon: String? = "",
) : Serializable
