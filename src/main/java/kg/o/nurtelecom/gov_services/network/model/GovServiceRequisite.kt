package kg.o.nurtelecom.gov_services.network.model

import java.io.Serializable

/**
 * @param serviceId = service id
 * @param fields = MutableMap with fill field id's and values
 * */
data class GovServiceRequisite(
    var serviceId: Long? = null,
    var fields: MutableMap<String, Any> = mutableMapOf(),
): Serializable
