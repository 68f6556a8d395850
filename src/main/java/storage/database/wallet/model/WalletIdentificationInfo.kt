/*
 * Holds a wallet's current type and identification status read from JSON, plus a requested new
 * type, and answers identification questions from them. setData fills all three at once.
 */
package storage.database.wallet.model

import com.google.gson.annotations.SerializedName
import storage.database.wallet.model.WalletAccountStatus.CHECK
import storage.database.wallet.model.WalletAccountStatus.DECLINED
import storage.database.wallet.model.WalletAccountType.BUSINESS
import storage.database.wallet.model.WalletAccountType.NOT_AUTHENTICATED
import storage.database.wallet.model.WalletAccountType.NOT_IDENTIFIED
import storage.database.wallet.model.WalletAccountType.ONLINE_IDENTIFIED
import storage.database.wallet.model.WalletAccountType.VIDEO_IDENTIFIED

class WalletIdentificationInfo {

    @field:SerializedName(value = "walletType")
    var currentType: WalletAccountType? = null

    @field:SerializedName(value = "statusIdentify")
    var status: WalletAccountStatus? = null
    /**
     * No SerializedName annotation, so it keeps NOT_AUTHENTICATED unless setData sets it.
     */
    var newType = NOT_AUTHENTICATED

    fun setData(currentType: WalletAccountType?, newType: WalletAccountType?, status: WalletAccountStatus?) {
        this.currentType = currentType
        // A null new type is stored as NOT_IDENTIFIED, not as the field's default.
        this.newType = newType ?: NOT_IDENTIFIED
        this.status = status
    }

    /**
     * A null or non-identified type counts as not identified, and a DECLINED status overrides an
     * identified type.
     */
    fun isNotIdentified(): Boolean {
        return !WalletAccountType.identifiedTypes.contains(currentType)
                || isDeclined()
    }

    /**
     * Returns null if status or type is missing; otherwise true only for an identified type with
     * status IDENTIFIED.
     */
    fun isIdentified(): Boolean? {
        return status?.let { s ->
            currentType?.let { type ->
                WalletAccountType.identifiedTypes.contains(type)
                        && s == WalletAccountStatus.IDENTIFIED
            }
        }
    }


    fun isBusinessWallet(): Boolean? {
        return currentType?.let { type ->
            type == BUSINESS
        }
    }

    /**
     * Returns null for no type, true for ONLINE_IDENTIFIED or VIDEO_IDENTIFIED.
     */
    fun isOnlineIdentified(): Boolean? {
        return currentType?.let { type ->
            type == ONLINE_IDENTIFIED || this.currentType == VIDEO_IDENTIFIED
        }
    }

    fun isDeclined(): Boolean {
        return status == DECLINED
    }

    /**
     * Example: current NOT_IDENTIFIED, new IDENTIFIED, status CHECK gives true; the same types
     * with status IDENTIFIED give false.
     */
    fun inProcessingIdentification(): Boolean {
        return currentType != newType
                && status == CHECK
    }

}
