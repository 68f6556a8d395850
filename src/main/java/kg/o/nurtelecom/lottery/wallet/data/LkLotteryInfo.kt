/*
 * Holds one lottery entry parsed from JSON, with snake_case keys mapped by @SerializedName, and
 * converts it to the shared LotteryInfo model. Every constructor parameter has a default, so
 * Kotlin emits a no-arg constructor and keys absent from the JSON keep these defaults.
 */
package kg.o.nurtelecom.lottery.wallet.data

import com.google.gson.annotations.SerializedName
import java.util.Date
import kg.o.nurtelecom.lottery.base.models.LotteryInfo

data class LkLotteryInfo(
    var id: Int = 0,
    var icon: String? = null,
    var title: String = "",
    var type: String = "",
    @SerializedName("culmination_date")
    var culminationDate: Date? = null,
    @SerializedName("details_link")
    var detailsLink: String? = "",
    @SerializedName("nearest_date")
    var nearestDate: Date? = null,
    @SerializedName("show")
    var show: Boolean = false,
    @SerializedName("tickets_total")
    var ticketsTotal: Int = 0,
    @SerializedName("image_link")
    var imageLink: String = "",
    var notification: String?= null
) {
    /**
     * Example: show true with type SPRING_DRIVE gives true, while any other type gives false.
     */
    private fun isLotteryActive(): Boolean = show && type == "SPRING_DRIVE" //TODO пока только один тип поддерживаем
    fun toLotteryInfo() = LotteryInfo(
        id, icon, title, type, culminationDate, detailsLink, nearestDate, isLotteryActive(), ticketsTotal, imageLink
    )
}
