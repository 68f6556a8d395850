/*
 * Base class holding ticket count and title, inherited by WalletLotteryInfo.
 */
package kg.o.nurtelecom.lottery.wallet.data

import com.google.gson.annotations.SerializedName

open class ShortWalletLotteryInfo {
    @SerializedName("tickets_total")
    var ticketsTotal: Int = 0
    var title: String = ""
}
