/*
 * Response model saying whether manual fines should be shown, with the fines.
 */
package kg.o.nurtelecom.network_api.moy_o.model

data class ManualFinesResponse(

    val isNeedToShowManualFines: Boolean? = null,

    val fines: List<Fine>? = null
)
