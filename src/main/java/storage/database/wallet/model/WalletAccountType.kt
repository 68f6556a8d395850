/*
 * Wallet account type, decoded from JSON through the annotations or from an integer id. Here each
 * serialized value equals the id.
 */
package storage.database.wallet.model

import com.google.gson.annotations.SerializedName

enum class WalletAccountType(val id: Int) {

    /**
     * A literal "null" string in JSON also decodes to NOT_IDENTIFIED.
     */
    @SerializedName(value = "0", alternate = ["null"])
    NOT_IDENTIFIED(0),

    @SerializedName(value = "1")
    IDENTIFIED(1),

    @SerializedName(value = "4")
    ONLINE_IDENTIFIED(4),

    @SerializedName(value = "2")
    NOMINAL(2),

    @SerializedName(value = "3")
    BUSINESS(3),

    @SerializedName(value = "5")
    VIDEO_IDENTIFIED(5),

    /**
     * Has no numeric JSON value; it is the fallback of fromValueToWalletAccountType and is never
     * produced by a numeric JSON value.
     */
    NOT_AUTHENTICATED(-1)

    ;

    companion object {

        /**
         * Builds a new list on each access; NOMINAL and NOT_IDENTIFIED are left out.
         */
        val identifiedTypes: List<WalletAccountType>
            get() = listOf(IDENTIFIED, ONLINE_IDENTIFIED, VIDEO_IDENTIFIED, BUSINESS)

        /**
         * Any id outside 0 to 5, for example 7, maps to NOT_AUTHENTICATED.
         */
        fun fromValueToWalletAccountType(id: Int): WalletAccountType {
            return when (id) {
                IDENTIFIED.id -> IDENTIFIED
                NOMINAL.id -> NOMINAL
                ONLINE_IDENTIFIED.id -> ONLINE_IDENTIFIED
                NOT_IDENTIFIED.id-> NOT_IDENTIFIED
                BUSINESS.id->BUSINESS
                VIDEO_IDENTIFIED.id->VIDEO_IDENTIFIED
                else -> NOT_AUTHENTICATED
            }
        }

    }
}
