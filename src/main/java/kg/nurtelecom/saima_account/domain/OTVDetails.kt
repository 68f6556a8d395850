/*
 * Groups one OTVInfo with the list of SaimaService entries offered alongside it.
 */
package kg.nurtelecom.saima_account.domain

class OTVDetails(
    val otv: OTVInfo,
    val availableServices: List<SaimaService>
)
