/*
 * Builds the navigation action to the PIN screen, packing the phone and name into a Bundle under
 * the keys "phone" and "name".
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.o.nurtelecom.R

class AddSubnumberFragmentDirections private constructor() {
  private data class ToAddByPin(val phone: String, val name: String) : NavDirections {
    override fun getActionId(): Int = R.id.toAddByPin

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("phone", this.phone)
      result.putString("name", this.name)
      return result
    }
  }

  companion object {
    /**
     * Because the constructor and the class are private, callers obtain these directions only
     * through this function.
     */
    fun toAddByPin(phone: String, name: String): NavDirections = ToAddByPin(phone, name)
  }
}
