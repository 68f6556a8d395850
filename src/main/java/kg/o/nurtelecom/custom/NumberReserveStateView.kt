/*
 * Shows a reserved phone number and the whole days left before its reservation expires. setupView
 * is the only entry point, and it measures the days against the device clock at the moment it is
 * called.
 */
package kg.o.nurtelecom.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import core.extension.setOnSingleClickListener
import java.util.Date
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewPhoneNumberReserveStateBinding
import storage.extension.toPhoneFormatWithZero

class NumberReserveStateView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

  private val binding = ViewPhoneNumberReserveStateBinding.inflate(LayoutInflater.from(context), this, true)

  fun setupView(phoneNumber: String, expireDate: Date) {
    setPhoneNumber(phoneNumber)
    setExpiryDay(calculateLeftDays(expireDate))
  }

  private fun setPhoneNumber(msisdn: String) {
    binding.tvPhoneNumber.text = msisdn.toPhoneFormatWithZero
  }

  // The format string holds an R_KEY placeholder for the pluralized word "days"
  private fun setExpiryDay(day: Int) {
    // The day count both fills the numeric placeholder and selects the plural form, so the number
    // and the word agree.
    binding.tvReserveDays.text = resources.getString(R.string.reserve_days_format, day)
      .replace("R_KEY", resources.getQuantityString(R.plurals.days_plurals, day))
  }

  /**
   * Example: an end date 2.5 days ahead gives 216,000,000 ms, which toDays truncates to 2.
   * Anything under a day gives 0, and a past date gives 0 or a negative count.
   */
  private fun calculateLeftDays(endDate: Date): Int {
    return TimeUnit.MILLISECONDS.toDays(endDate.time - Date().time).toInt()
  }

  /**
   * The click lambda goes on the root container, so a tap anywhere on the card triggers it.
   */
  fun performOnClick(action: () -> Unit) {
    binding.clRootView.setOnSingleClickListener(action)
  }
}
