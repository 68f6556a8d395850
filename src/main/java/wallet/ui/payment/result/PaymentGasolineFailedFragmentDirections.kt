/*
 * Builds the navigation action from the failure screen to the invoice amount input screen. The
 * companion factory wraps the transaction info and the optional service into a private
 * NavDirections. The navigation controller then asks that object for its action id and its
 * argument bundle. Each argument is stored as Parcelable or Serializable, depending on which
 * interface its class implements, tested at runtime.
 */
package wallet.ui.payment.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R
import wallet.model.Service

class PaymentGasolineFailedFragmentDirections private constructor() {
    /**
     * Private, so instances can only come from the factory in the companion object.
     */
    private data class ToInvoiceAmountInputFragment(
        val transactionInfo: TransactionInfo,
        val service: Service?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toInvoiceAmountInputFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is preferred when a class implements both interfaces. If
                // TransactionInfo implements neither, building the bundle fails with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
                    result.putParcelable("transactionInfo",
                            this.transactionInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
                    result.putSerializable("transactionInfo",
                            this.transactionInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(TransactionInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The service may be null, as the failure screen passes it. The nullable casts
                // store a null entry under the key service rather than leaving the key out.
                if (Parcelable::class.java.isAssignableFrom(Service::class.java)) {
                    result.putParcelable("service", this.service as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Service::class.java)) {
                    result.putSerializable("service", this.service as Serializable?)
                } else {
                    throw UnsupportedOperationException(Service::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun toInvoiceAmountInputFragment(transactionInfo: TransactionInfo, service: Service?):
                NavDirections = ToInvoiceAmountInputFragment(transactionInfo, service)
    }
}
