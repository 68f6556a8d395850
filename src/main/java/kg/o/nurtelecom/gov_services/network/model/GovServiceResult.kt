package kg.o.nurtelecom.gov_services.network.model

/**
 * @param name = result title
 * @param description = result description
 * */
data class GovServiceResult(
    var name: String? = "",
    var description: String? = "",
)
