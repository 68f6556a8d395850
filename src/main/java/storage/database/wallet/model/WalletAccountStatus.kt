/*
 * Wallet account status with two encodings: the JSON string names set by the annotations, and a
 * separate integer id that fromValueToWalletAccountStatus reads.
 */
package storage.database.wallet.model

import com.google.gson.annotations.SerializedName

enum class WalletAccountStatus(val id: Int) {

    /**
     * The JSON values "0", "1" and "null" all deserialize to CHECK. Serialized values are offset
     * from ids: JSON "2" gives IDENTIFIED, whose id is 1.
     */
    @SerializedName(value = "0", alternate = ["null", "1"])
    CHECK(0),

    @SerializedName(value = "2")
    IDENTIFIED(1),

    @SerializedName(value = "3")
    DECLINED(2),

    @SerializedName(value = "4")
    BUSINESS(3)

    ;

    companion object {

        /**
         * Matches on id, not on the JSON value, so 1 gives IDENTIFIED and any unknown id such as 5
         * or -1 gives CHECK.
         */
        fun fromValueToWalletAccountStatus(id: Int): WalletAccountStatus {
            return when (id) {
                IDENTIFIED.id -> IDENTIFIED
                DECLINED.id -> DECLINED
                BUSINESS.id -> BUSINESS
                else -> CHECK
            }

        }

    }
}
