/*
 * Holds the single required navigation argument, a BankCard stored under the key "card". toBundle
 * writes it as Parcelable if BankCard implements Parcelable, otherwise as Serializable, and throws
 * if it implements neither. fromBundle reads the same key back and is what navArgs in
 * BankCardEditFragment relies on.
 */
package wallet.ui.card.credit.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import storage.database.wallet.model.BankCard

data class BankCardEditFragmentArgs(
        val card: BankCard
) : NavArgs {

    fun toBundle() = Bundle().apply {
        // The check is made on the class, not on the instance, so every card takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(BankCard::class.java)) {
            putParcelable("card", this@BankCardEditFragmentArgs.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BankCard::class.java)) {
            putSerializable("card", this@BankCardEditFragmentArgs.card as Serializable)
        } else {
            throw UnsupportedOperationException(BankCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an" +
                    " Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankCardEditFragmentArgs {
            // Set before reading, so that the bundle can load BankCard's class when it unpacks the
            // value.
            bundle.classLoader = BankCardEditFragmentArgs::class.java.classLoader
            val card : BankCard?
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(BankCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(BankCard::class.java)) {
                    card = bundle.get("card") as BankCard?
                } else {
                    throw UnsupportedOperationException(BankCard::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                // A key that is present but holds null is rejected here, and a missing key is
                // rejected in the else branch below.
                if (card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing " + "and does not have an android:defaultValue")
            }
            return BankCardEditFragmentArgs(card)
        }
    }
}
