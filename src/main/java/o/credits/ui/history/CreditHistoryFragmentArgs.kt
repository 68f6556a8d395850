/*
 * Carries the history screen's navigation arguments and converts them to and from a Bundle under
 * the keys accountId and topUpServiceId.
 */
package o.credits.ui.history

import android.os.Bundle

import androidx.navigation.NavArgs

data class CreditHistoryFragmentArgs(
    val accountId: String?,
    val topUpServiceId: Long = 0
) : NavArgs {
    /**
     * Writes both keys even when accountId is null, so fromBundle always finds the required key.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("accountId", this.accountId)
        __result.putLong("topUpServiceId", this.topUpServiceId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditHistoryFragmentArgs {
            // Lets the bundle unpack its values with the class loader that loaded this class.
            bundle.setClassLoader(CreditHistoryFragmentArgs::class.java.classLoader)
            val __accountId : String?
            if (bundle.containsKey("accountId")) {
                __accountId = bundle.getString("accountId")
            } else {
                throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
            }
            val __topUpServiceId : Long
            if (bundle.containsKey("topUpServiceId")) {
                __topUpServiceId = bundle.getLong("topUpServiceId")
            } else {
                // A missing service id falls back to 0, which matches the constructor default.
                __topUpServiceId = 0
            }
            return CreditHistoryFragmentArgs(__accountId, __topUpServiceId)
        }
    }
}
