/*
 * Models an internal payment card that Gson fills from JSON and that moves between Android
 * components through its Parcelable wrapper. Each annotated property accepts its main key or any
 * listed alternate, so payloads with differing field names map onto one object. The state checks
 * read only cardState.
 */
package storage.database.wallet.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import java.io.Serializable

@Parcel
open class InternalPaymentCard : Serializable {

    @SerializedName("paymentCardId", alternate = ["walletId"])
    var cardId: String? = null

    @SerializedName("paymentSystemName", alternate = ["cardType", "paymentCardType"])
    var cardType: InternalCardType? = null

    @SerializedName("paymentCardUUID", alternate = ["cardUUID", "uuid"])
    var cardUUId: String? = null

    @SerializedName("paymentCardMaskedPan", alternate = ["cardPan"])
    var cardPan: String? = null

    @SerializedName("paymentCardState", alternate = ["cardState", "state"])
    var cardState: InternalCardState? = null

    /**
     * Unannotated, so Gson maps it from a key spelled id.
     */
    var id: Long = 0

    @SerializedName("paymentCardVariant", alternate = ["cardVariant"])
    var cardVariant: InternalCardVariant? = null

    @SerializedName("paymentCardBalance", alternate = ["cardTotalBalance"])
    var cardTotalBalance: Double = 0.0

    var shownAsBalance: Boolean? = null

    /**
     * A null cardState matches neither list, so it counts as not blocked here and not in
     * production below.
     */
    fun isCardBlocked(): Boolean {
        return cardState in listOf(InternalCardState.BLOCKED_MANUALLY, InternalCardState.BLOCKED_SYSTEMLY)
    }

    fun inProduction(): Boolean {
        return cardState in listOf(InternalCardState.NOT_READY, InternalCardState.READY)
    }

    fun isVisa(): Boolean {
        return cardType == InternalCardType.VISA
    }
}
