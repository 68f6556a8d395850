/*
 * Builds the navigation action from the card input screen to the pin creation screen, packing the
 * card and public key into the Bundle the destination reads. The private constructor and private
 * data class leave the companion factory as the only way to obtain this action.
 */
package kg.nurtelecom.card_issuance.ui.pincode.requisite_input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail

class CardInputFragmentDirections private constructor() {
    private data class ToElcardPinCreationFragment(val card: InternalPaymentCardDetail,
            val publicKey: String) : NavDirections {
        override fun getActionId(): Int = R.id.toElcardPinCreationFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The card is stored as in CardInputFragmentArgs.toBundle, Parcelable before
                // Serializable. The destination must read it under "card" and the key under
                // "publicKey".
                if (Parcelable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
                    result.putParcelable("card", this.card as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
                    result.putSerializable("card", this.card as Serializable)
                } else {
                    throw UnsupportedOperationException(InternalPaymentCardDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("publicKey", this.publicKey)
                return result
            }
    }

    companion object {
        fun toElcardPinCreationFragment(card: InternalPaymentCardDetail,
                publicKey: String): NavDirections = ToElcardPinCreationFragment(card,
                publicKey)
    }
}
