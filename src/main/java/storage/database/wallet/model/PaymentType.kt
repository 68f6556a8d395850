package storage.database.wallet.model

import com.google.gson.annotations.SerializedName

/**
 * Gson uses SerializedName for the ids; constants without it serialize by name.
 */
enum class PaymentType(@get:JvmName("idValue") val id: Int) {

    @SerializedName("24")
    NURTELECOM(24),

    @SerializedName("1")
    E_WALLET(1),

    @SerializedName("11")
    BANK_CARD(11),

    @SerializedName("29")
    EL_CARD(29),

    @SerializedName("30")
    DEMIR_CARD(30),

    @SerializedName("34")
    BONUS(34),

    @SerializedName("51")
    TOP_CARD(51),

    CREDIT_BALANCE(55),

    INTERNAL_ELCART(56);

    fun getId() = id

    companion object {
        /**
         * Matches by prefix, so the longest id that prefixes the input wins when several do;
         * null when none matches.
         */
        fun fromId(id: String): PaymentType? = values().filter { item -> id.startsWith(item.id.toString()) }
            .maxByOrNull { item -> item.id.toString().length }
    }
}
