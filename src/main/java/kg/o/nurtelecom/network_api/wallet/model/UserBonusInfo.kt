/*
 * Groups a nullable bonus status, description, image URL and button title.
 */
package kg.o.nurtelecom.network_api.wallet.model

data class UserBonusInfo(

    var status: BonusStatus?,

    var description: String?,

    var descImageUrl: String?,

    var btnActionTitle: String?
)
