/*
 * Wallet lottery entry read from JSON that takes title and ticket count from its base class and
 * converts to LotteryInfo.
 */
package kg.o.nurtelecom.lottery.wallet.data

import com.google.gson.annotations.SerializedName
import java.util.Date
import kg.o.nurtelecom.lottery.base.models.LotteryInfo

/**
 * Only constructor properties take part in equals, hashCode, copy and toString, so the inherited
 * title and ticketsTotal are left out of them.
 */
data class WalletLotteryInfo(
    var id: Int = 0,
    var icon: String? = null,
    var type: String = "",
    @SerializedName("culmination_date")
    var culminationDate: Date? = null,
    @SerializedName("details_link")
    var detailsLink: String? = "",
    @SerializedName("nearest_date")
    var nearestDate: Date? = null,
    @SerializedName("show")
    var show: Boolean = false,
    @SerializedName("image_link")
    var imageLink: String = "",
    var notification: String?= null
) : ShortWalletLotteryInfo() {
    private fun isLotteryActive(): Boolean =
        show && type == "SPRING_DRIVE" //TODO пока только один тип поддерживаем
    /**
     * Arguments are positional, so their order must match the order of LotteryInfo's parameters.
     */
    fun toLotteryInfo() = LotteryInfo(
        id, icon, title, type, culminationDate,detailsLink, nearestDate,  isLotteryActive(), ticketsTotal,
        imageLink, notification
    )
}
