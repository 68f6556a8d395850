/*
 * Carries the invoice screen's navigation arguments, a required transaction and a service, to and
 * from a Bundle under the keys "transactionInfo" and "service". Each type is stored as Parcelable
 * if it implements it, else as Serializable, else an UnsupportedOperationException is thrown.
 * fromBundle needs both keys present and rejects a null transaction. The service may be stored and
 * read back as null.
 */
package wallet.ui.payment.amount_input.invoice

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo

import wallet.model.Service

data class InvoiceAmountInputFragmentArgs(
    val transactionInfo: TransactionInfo,
    val service: Service?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type check is made on the class, not the value, so the same branch is taken for
        // every instance.
        if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
            result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
            result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
        } else {
            throw UnsupportedOperationException(
                TransactionInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
            // The nullable cast lets a null service be written under its key, which fromBundle
            // then accepts.
            result.putParcelable("service", this.service as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
            result.putSerializable("service", this.service as Serializable?)
        } else {
            throw UnsupportedOperationException(
                Service::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvoiceAmountInputFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own Parcelable or
            // Serializable classes when reading.
            bundle.classLoader = InvoiceAmountInputFragmentArgs::class.java.classLoader
            val __transactionInfo: TransactionInfo?
            if (bundle.containsKey("transactionInfo")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)
                ) {
                    // The key being present is not enough: a stored null still fails here.
                    __transactionInfo = bundle.get("transactionInfo") as TransactionInfo?
                    if (__transactionInfo == null) {
                        throw IllegalArgumentException("Argument \"transactionInfo\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        TransactionInfo::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionInfo\" is missing and does not have an android:defaultValue")
            }
            val __service: Service?
            if (bundle.containsKey("service")) {
                if (Parcelable::class.java.isAssignableFrom(Service::class.java) ||
                    Serializable::class.java.isAssignableFrom(Service::class.java)
                ) {
                    __service = bundle.get("service") as Service?
                } else {
                    throw UnsupportedOperationException(
                        Service::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key fails even though the value itself may be null.
                throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
            }
            // Both values are checked before the data class is built, so a returned args object
            // always has a non-null transaction.
            return InvoiceAmountInputFragmentArgs(__transactionInfo, __service)
        }
    }
}
