/*
 * Holds a bank card as received in JSON through Gson, with SerializedName mapping the wire field
 * names, and acts as the nested card of BalanceSource for equality and parceling.
 */
package storage.database.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.parceler.Parcel

@Parcel
class BankCard(
    @SerializedName("card_id")
    var id: String = "",

    @SerializedName("card_pan")
    var number: String? = null,

    @SerializedName("card_type")
    var type: Type? = null,

    @SerializedName("payment_id")
    var paymentId: Int? = null,

    @SerializedName("card_name")
    var name: String? = null,

    var sort: Int = 1,

    var commission: Double = 0.0

) : Serializable {

    /**
     * Gson matches the listed strings exactly, case included, while parceling stores the constant
     * names instead.
     */
    enum class Type {
        @SerializedName("visa")
        VISA,
        @SerializedName("mastercard")
        MASTER_CARD,
        @SerializedName("Elcart")
        ELCARD,
        @SerializedName("maestro")
        MAESTRO
    }

    /**
     * Only id, paymentId and type decide equality, so cards differing in number, name, sort or
     * commission are equal; BalanceSource equality inherits this through cardInfo.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BankCard) {
            return false
        }

        return id == other.id
                && paymentId == other.paymentId
                && type == other.type
    }

    /**
     * Hashes the same three fields as equals, so equal cards share a hash; a null paymentId or
     * type contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (paymentId ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }
}
