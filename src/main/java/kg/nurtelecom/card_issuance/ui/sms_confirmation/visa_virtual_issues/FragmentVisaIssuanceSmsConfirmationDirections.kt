/*
 * Builds the navigation action from this screen to Visa PIN creation and puts the optional public
 * key into its arguments. Only the companion factory can create it.
 */
package kg.nurtelecom.card_issuance.ui.sms_confirmation.visa_virtual_issues

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.nurtelecom.card_issuance.R

class FragmentVisaIssuanceSmsConfirmationDirections private constructor() {
  private data class ToVisaPinCreation(
    val publicKey: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toVisaPinCreation

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null key is stored as a null string under "publicKey".
      result.putString("publicKey", this.publicKey)
      return result
    }
  }

  companion object {
    fun toVisaPinCreation(publicKey: String? = null): NavDirections =
        ToVisaPinCreation(publicKey)
  }
}
