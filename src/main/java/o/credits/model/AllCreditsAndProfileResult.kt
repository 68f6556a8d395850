/*
 * Bundles a credit profile, credits, white-list info and top cards, using null for any that is
 * missing.
 */
package o.credits.model

import kg.o.nurtelecom.network_api.credit.model.WhiteListInfo

data class AllCreditsAndProfileResult(
    val creditProfile: CreditProfile? = null,
    val creditList: List<Credit>? = null,
    val whiteListInfo: WhiteListInfo? = null,
    val topCardList: List<TopCardInfo>? = null
)
