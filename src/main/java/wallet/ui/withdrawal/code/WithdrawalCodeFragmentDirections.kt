/*
 * Builds the navigation actions that leave the withdrawal code screen. One action goes to the
 * details screen and carries no arguments. The other goes to the result screen and packs a success
 * flag and a message into a Bundle. The private constructor means callers use only the companion
 * factory functions.
 */
package wallet.ui.withdrawal.code

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class WithdrawalCodeFragmentDirections private constructor() {
  private data class ActionWithdrawalCodeFragmentToWithdrawalResultFragment(
    val isSucess: Boolean,
    val message: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_withdrawalCodeFragment_to_withdrawalResultFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // These Bundle keys must match the argument names the result destination reads, spelled
      // exactly as here, including "isSucess".
      result.putBoolean("isSucess", this.isSucess)
      result.putString("message", this.message)
      return result
    }
  }

  companion object {
    fun actionWithdrawalCodeFragmentToWithdrawalDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_withdrawalCodeFragment_to_withdrawalDetailsFragment)

    fun actionWithdrawalCodeFragmentToWithdrawalResultFragment(isSucess: Boolean, message: String):
        NavDirections = ActionWithdrawalCodeFragmentToWithdrawalResultFragment(isSucess, message)
  }
}
