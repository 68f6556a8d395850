/*
 * Builds the navigation actions offered from the Elcart card screen. Each companion function
 * returns a NavDirections whose action id picks the destination and whose Bundle carries that
 * destination's arguments. The blocked-card action carries nothing, requisite input carries "key"
 * and "card", and PIN request carries only "card". The private constructor and private data
 * classes leave the companion functions as the only way to obtain these values.
 */
package kg.nurtelecom.card_issuance.ui.main.elcart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.nurtelecom.card_issuance.R
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail

class ElcartCardFragmentDirections private constructor() {
  private data class ToVirtualCardRequisiteInputFragment(
    val key: String,
    val card: InternalPaymentCardDetail
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toVirtualCardRequisiteInputFragment

    override fun getArguments(): Bundle = Bundle().apply {
        putString("key", this@ToVirtualCardRequisiteInputFragment.key)
        // The test is on the class, not the instance, so every card takes the same branch, and the
        // receiver must read "card" with the matching getter.
        if (Parcelable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
          putParcelable("card", this@ToVirtualCardRequisiteInputFragment.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
          putSerializable("card", this@ToVirtualCardRequisiteInputFragment.card as Serializable)
        } else {
          // Reached only if InternalPaymentCardDetail implements neither interface; the failure
          // then happens when getArguments runs, not when the directions are created.
          throw UnsupportedOperationException(InternalPaymentCardDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  private data class ToPinRequestFragment(
    val card: InternalPaymentCardDetail
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toPinRequestFragment

    override fun getArguments(): Bundle = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
          putParcelable("card", this@ToPinRequestFragment.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
          putSerializable("card", this@ToPinRequestFragment.card as Serializable)
        } else {
          throw UnsupportedOperationException(InternalPaymentCardDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and hands the destination an empty argument
     * bundle.
     */
    fun toVirtualCardBlockedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toVirtualCardBlockedFragment)

    fun toVirtualCardRequisiteInputFragment(key: String, card: InternalPaymentCardDetail):
        NavDirections = ToVirtualCardRequisiteInputFragment(key, card)

    fun toPinRequestFragment(card: InternalPaymentCardDetail): NavDirections =
        ToPinRequestFragment(card)
  }
}
