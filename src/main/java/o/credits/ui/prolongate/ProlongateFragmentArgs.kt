/*
 * Carries the issuance id navigation argument, storing it in a Bundle under "issuance_id" and
 * reading it back.
 */
package o.credits.ui.prolongate

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProlongateFragmentArgs(
    val issuanceId: Long = 0
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putLong("issuance_id", issuanceId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProlongateFragmentArgs {
            bundle.classLoader = ProlongateFragmentArgs::class.java.classLoader
            // A bundle without the key yields issuanceId 0, the same as the constructor default.
            return ProlongateFragmentArgs(
                issuanceId = if (bundle.containsKey("issuance_id")) bundle.getLong("issuance_id") else 0
            )
        }
    }
}
