/*
 * Builds the navigation actions offered from the Visa card screen. One action goes to the
 * blocked-card destination with no arguments. The other goes to requisite input and carries a
 * "key" string and a "card" object. Callers go through the companion functions, since the
 * constructor and the data class are private.
 */
package kg.nurtelecom.card_issuance.ui.main.visa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail

class VisaCardFragmentDirections private constructor() {
  private data class ToVirtualCardRequisiteInputFragment(
    val key: String,
    val card: InternalPaymentCardDetail
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toVirtualCardRequisiteInputFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putString("key", this@ToVirtualCardRequisiteInputFragment.key)
        // Parcelable is checked first, so a card class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
          putParcelable("card", this@ToVirtualCardRequisiteInputFragment.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
          putSerializable("card", this@ToVirtualCardRequisiteInputFragment.card as Serializable)
        } else {
          throw UnsupportedOperationException(InternalPaymentCardDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  companion object {
    /**
     * Carries only the action id, so the destination receives no arguments.
     */
    fun toVirtualCardBlockedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toVirtualCardBlockedFragment)

    fun toVirtualCardRequisiteInputFragment(key: String, card: InternalPaymentCardDetail):
        NavDirections = ToVirtualCardRequisiteInputFragment(key, card)
  }
}
