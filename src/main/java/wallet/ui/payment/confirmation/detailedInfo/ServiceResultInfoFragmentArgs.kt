/*
 * Converts the arguments of the service result info screen between a Bundle and a typed value, as
 * Navigation's NavArgs contract expects. toBundle writes each property under a key equal to its
 * name, and fromBundle in the companion reads the same keys back, so the two must keep their key
 * strings matched. Every property is nullable with a null default, so a Bundle missing any key
 * still gives an instance. The four object properties go through a Parcelable-or-Serializable
 * check, while the four strings are stored directly.
 */
package wallet.ui.payment.confirmation.detailedInfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import wallet.ui.payment.model.PaymentInputData

/**
 * Three of the object properties are typed only as Serializable, so any Serializable value is
 * accepted, and fromBundle casts them back to that same type.
 */
data class ServiceResultInfoFragmentArgs(
    val serviceInfo: Serializable? = null,
    val moneyTransferRequisite: Serializable? = null,
    val paymentInputData: PaymentInputData? = null,
    val fieldsValues: Serializable? = null,
    val serviceTitle: String? = null,
    val serviceIcon: String? = null,
    val requisite: String? = null,
    val requisiteInfo: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is not a supertype of Serializable, so this test is false and serviceInfo is
        // written by putSerializable in the next branch. A null property is still written, as a
        // null entry.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("serviceInfo", this.serviceInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putSerializable("serviceInfo", this.serviceInfo as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("moneyTransferRequisite", this.moneyTransferRequisite as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putSerializable("moneyTransferRequisite", this.moneyTransferRequisite as Serializable?)
        }
        // Unlike the other three checks, this one depends on what PaymentInputData implements. It
        // is written as Parcelable if it implements Parcelable, otherwise as Serializable. If it
        // implements neither, no entry is written and fromBundle leaves the property null.
        if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
            result.putParcelable("paymentInputData", this.paymentInputData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
            result.putSerializable("paymentInputData", this.paymentInputData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("fieldsValues", this.fieldsValues as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putSerializable("fieldsValues", this.fieldsValues as Serializable?)
        }
        // putString accepts null, so each string key is present even when its property is null.
        // fromBundle then reads null back, the same result as an absent key.
        result.putString("serviceTitle", this.serviceTitle)
        result.putString("serviceIcon", this.serviceIcon)
        result.putString("requisite", this.requisite)
        result.putString("requisiteInfo", this.requisiteInfo)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceResultInfoFragmentArgs {
            var serviceInfo: Serializable? = null
            var moneyTransferRequisite: Serializable? = null
            var paymentInputData: PaymentInputData? = null
            var fieldsValues: Serializable? = null
            var serviceTitle: String? = null
            var serviceIcon: String? = null
            var requisite: String? = null
            // The class loader is set before any read so that the Bundle can resolve this app's
            // Parcelable and Serializable classes when it unpacks the object entries.
            bundle.classLoader = ServiceResultInfoFragmentArgs::class.java.classLoader
            if (bundle.containsKey("serviceInfo")) {
                // Serializable is assignable from itself, so this condition is true and the
                // exception branch is not reached. The same holds for moneyTransferRequisite and
                // fieldsValues.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
                    Serializable::class.java.isAssignableFrom(Serializable::class.java)
                ) {
                    // The cast is to a nullable type, so a stored null passes through. A value of
                    // another type under this key would raise ClassCastException.
                    serviceInfo = bundle["serviceInfo"] as Serializable?
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (bundle.containsKey("moneyTransferRequisite")) {
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
                    Serializable::class.java.isAssignableFrom(Serializable::class.java)
                ) {
                    moneyTransferRequisite = bundle["moneyTransferRequisite"] as Serializable?
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (bundle.containsKey("paymentInputData")) {
                // Here the result depends on PaymentInputData. If it implements neither interface,
                // a present key makes fromBundle throw UnsupportedOperationException instead of
                // returning.
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)
                ) {
                    paymentInputData = bundle["paymentInputData"] as PaymentInputData?
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (bundle.containsKey("fieldsValues")) {
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
                    Serializable::class.java.isAssignableFrom(Serializable::class.java)
                ) {
                    fieldsValues = bundle["fieldsValues"] as Serializable?
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            if (bundle.containsKey("serviceTitle")) {
                serviceTitle = bundle.getString("serviceTitle")
            }
            if (bundle.containsKey("serviceIcon")) {
                serviceIcon = bundle.getString("serviceIcon")
            }
            if (bundle.containsKey("requisite")) {
                requisite = bundle.getString("requisite")
            }
            // requisiteInfo is read inline with the same rule as the other strings, giving null
            // when the key is absent. The arguments are positional, so their order must match the
            // constructor's parameter order.
            return ServiceResultInfoFragmentArgs(serviceInfo, moneyTransferRequisite, paymentInputData, fieldsValues, serviceTitle, serviceIcon, requisite, if (bundle.containsKey("requisiteInfo")) bundle.getString("requisiteInfo") else null)
        }
    }
}
