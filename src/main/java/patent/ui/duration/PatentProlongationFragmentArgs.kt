/*
 * Holds the single required navigation argument, patentId, and converts it to and from a Bundle
 * under the key "patentId".
 */
package patent.ui.duration

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PatentProlongationFragmentArgs(
        val patentId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("patentId", this.patentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PatentProlongationFragmentArgs {
            bundle.classLoader = PatentProlongationFragmentArgs::class.java.classLoader
            val __patentId : Long
            // The key is checked because getLong returns 0 for an absent key. That would be
            // indistinguishable from a real id of 0, so a missing key is treated as an error
            // instead.
            if (bundle.containsKey("patentId")) {
                __patentId = bundle.getLong("patentId")
            } else {
                throw IllegalArgumentException("Required argument \"patentId\" is missing and does not have an android:defaultValue")
            }
            return PatentProlongationFragmentArgs(__patentId)
        }
    }
}
