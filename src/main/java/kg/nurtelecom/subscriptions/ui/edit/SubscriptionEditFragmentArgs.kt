/*
 * Holds the edit screen's one required argument, the subscription, and converts it to and from a
 * Bundle under the key "subscription". fromBundle checks that the key is present and non-null
 * before it builds the args. toBundle writes the value back as a Serializable.
 */
package kg.nurtelecom.subscriptions.ui.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class SubscriptionEditFragmentArgs(
    val subscription: Serializable
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is not a supertype of Serializable, so this check is false. The next check,
        // Serializable against itself, is true, so putSerializable is the branch taken.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putSerializable("subscription", this.subscription)
        } else {
            throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionEditFragmentArgs {
            // The class loader is set so that the stored Subscription object can be resolved when
            // it is read back.
            bundle.classLoader = SubscriptionEditFragmentArgs::class.java.classLoader
            val __subscription : Serializable?
            if (bundle.containsKey("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) || Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    // The cast fails with ClassCastException if a value of a type other than
                    // Serializable was stored under the key.
                    __subscription = bundle.get("subscription") as Serializable?
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__subscription == null) {
                    throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            return SubscriptionEditFragmentArgs(__subscription)
        }
    }
}
