/*
 * Packs the details screen's required String id into a Bundle under "id" and unpacks it again.
 * fromBundle accepts only bundles that hold that key with a non-null value.
 */
package kg.nurtelecom.subscriptions.ui.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubscriptionDetailsFragmentArgs(
    val id: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionDetailsFragmentArgs {
            bundle.classLoader = SubscriptionDetailsFragmentArgs::class.java.classLoader
            val __id: String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionDetailsFragmentArgs(__id)
        }
    }
}
