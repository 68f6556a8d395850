/*
 * Converts the arguments of the money transfer confirmation screen between a navigation Bundle and
 * a typed value. toBundle writes each property under a key equal to its name, and fromBundle reads
 * the same keys back, so both methods must change together when a property is added or renamed.
 * vmClassName and transactionInfo are required, and the other three default to null.
 */
package wallet.ui.payment.money_transfer.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MoneyTransferConfirmFragmentArgs(
    val vmClassName: String,
    val transactionInfo: Serializable,
    val serviceTitle: String? = null,
    val serviceIcon: String? = null,
    val moneyTransferRequisite: Serializable? = null
) : NavArgs {
    /**
     * Builds a new Bundle on every call. Optional properties that are null are still written, so
     * their keys are present with null values and fromBundle reads them back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("vmClassName", this.vmClassName)
        // Serializable does not extend Parcelable, so this test is false and the putSerializable
        // branch below is the one that runs.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
        } else {
            throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("serviceTitle", this.serviceTitle)
        result.putString("serviceIcon", this.serviceIcon)
        // This is the same check as for transactionInfo, so a null moneyTransferRequisite is
        // stored as a null Serializable under its key.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("moneyTransferRequisite", this.moneyTransferRequisite as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putSerializable("moneyTransferRequisite", this.moneyTransferRequisite as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoneyTransferConfirmFragmentArgs {
            // The class loader is set before any read so that Serializable values of app classes
            // can be resolved when the Bundle is unpacked.
            bundle.classLoader = MoneyTransferConfirmFragmentArgs::class.java.classLoader
            // A missing required key and a key that is present with a null value fail with
            // different IllegalArgumentException messages.
            if (!bundle.containsKey("vmClassName")) {
                throw IllegalArgumentException("Required argument \"vmClassName\" is missing and does not have an android:defaultValue")
            } else {
                val vmClassName= bundle.getString("vmClassName") ?:
                    throw IllegalArgumentException("Argument \"vmClassName\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("transactionInfo")) {
                    throw IllegalArgumentException("Required argument \"transactionInfo\" is missing and does not have an android:defaultValue")
                } else {
                    val transactionInfo :Serializable?
                    if (!Parcelable::class.java.isAssignableFrom(Serializable::class.java) && !Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                        throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // The value is cast without a type check, so a stored value that is not
                        // Serializable throws ClassCastException here rather than
                        // IllegalArgumentException.
                        transactionInfo = bundle.get("transactionInfo") as Serializable?
                        if (transactionInfo == null) {
                            throw IllegalArgumentException("Argument \"transactionInfo\" is marked as non-null but was passed a null value.")
                        } else {
                            // Optional keys fall back to null when absent, matching the
                            // constructor defaults. For example, a Bundle holding only vmClassName
                            // and transactionInfo still yields a valid instance.
                            val serviceTitle = if (bundle.containsKey("serviceTitle")) {
                                bundle.getString("serviceTitle")
                            }else {
                                null
                            }
                            val serviceIcon = if (bundle.containsKey("serviceIcon")) {
                                bundle.getString("serviceIcon")
                            }else {
                                null
                            }
                            val moneyTransferRequisite = if (bundle.containsKey("moneyTransferRequisite")) {
                                // This condition is always true because Serializable is assignable
                                // from itself, so a key that is present is always read.
                                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) || Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                                    bundle.get("moneyTransferRequisite") as Serializable?
                                } else {
                                    throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                }
                            } else {
                                null
                            }
                            return MoneyTransferConfirmFragmentArgs(vmClassName, transactionInfo, serviceTitle, serviceIcon, moneyTransferRequisite)
                        }
                    }
                }
            }
        }
    }
}
