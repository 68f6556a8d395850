/*
 * Builds the navigation action from the SMS code screen to the result screen, carrying whether the
 * withdrawal succeeded and a message to show.
 */
package wallet.ui.withdrawal.cashing_out

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class WithdrawalSmsCodeFragmentDirections private constructor() {

  private data class ActionWithdrawalSmsCodeFragmentToWithdrawalResultFragment(
    val isSucess: Boolean,
    val message: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_withdrawalSmsCodeFragment_to_withdrawalResultFragment

    /**
     * The Bundle keys are spelled exactly like the properties, including isSucess, so the
     * receiving side must read the same keys.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isSucess", this.isSucess)
        result.putString("message", this.message)
        return result
      }
  }

  companion object {

    fun actionWithdrawalSmsCodeFragmentToWithdrawalResultFragment(isSucess: Boolean, message: String): NavDirections =
        ActionWithdrawalSmsCodeFragmentToWithdrawalResultFragment(isSucess, message)
  }
}
