/*
 * Builds the navigation action from the PIN request screen to card input. The private constructor
 * leaves the companion factory as the only way to get one. The factory returns a NavDirections
 * whose arguments bundle holds the public key under "key" and the card under "card".
 */
package kg.nurtelecom.card_issuance.ui.pincode

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail

class PinRequestFragmentDirections private constructor() {
    private data class ToCardInputFragment(
        val key: String,
        val card: InternalPaymentCardDetail
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toCardInputFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("key", this.key)
            // As in PinRequestFragmentArgs, the card is stored as Parcelable or Serializable
            // according to its class, and any other class throws when the arguments are built.
            if (Parcelable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
                result.putParcelable("card", this.card as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
                result.putSerializable("card", this.card as Serializable)
            } else {
                throw UnsupportedOperationException(InternalPaymentCardDetail::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun toCardInputFragment(key: String, card: InternalPaymentCardDetail): NavDirections =
            ToCardInputFragment(key, card)
    }
}
