/*
 * Shows a scrollable picker of available phone numbers and hands the chosen one back to the
 * caller. setupView fills the picker from AvailableNumberInfo items and shows each msisdn in
 * country-code format. The listener setters wire the two buttons, and the get-number button turns
 * the picker's current index back into a number with parsePhoneNumber.
 */
package kg.o.nurtelecom.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import core.extension.gone
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewPhoneNumberPickerBinding
import kg.o.nurtelecom.network_api.moy_o.model.AvailableNumberInfo
import storage.extension.parsePhoneNumber
import storage.extension.toPhoneFormatWithCountryCode
import kotlin.math.max

class PhoneNumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding = ViewPhoneNumberPickerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setupView(phoneNumbers: List<AvailableNumberInfo>) {
        val values = mutableListOf<String>()
        // With no numbers, the picker and the get-number button are hidden, and the other-number
        // button is relabelled with the reservation text.
        if (phoneNumbers.isEmpty()) {
            binding.npPhoneNumberPicker.gone()
            binding.btnGetNumber.gone()
            binding.btnGetOtherNumber.text = resources.getString(R.string.number_reservation)
        } else {
            // Clearing the old labels first stops the picker from checking a stale, shorter array
            // against the new range while min and max change.
            binding.npPhoneNumberPicker.displayedValues = null
            binding.npPhoneNumberPicker.minValue = 0
            // Indices map one-to-one onto the list, so three numbers give the range 0 to 2.
            binding.npPhoneNumberPicker.maxValue = max(phoneNumbers.size - 1, 0)
            phoneNumbers.forEach {
                values.add(it.msisdn.toPhoneFormatWithCountryCode)
            }
            binding.npPhoneNumberPicker.displayedValues = values.toTypedArray()
        }
    }

    fun setOnChooseOtherClickListener(action: () -> Unit = {}) {
        binding.btnGetOtherNumber.setOnSingleClickListener {
            action()
        }
    }

    fun setOnGetNumberClickListener(action: (phoneNumber: String) -> Unit = {}) {
        binding.btnGetNumber.setOnSingleClickListener {
            action(getReservedMsisdn())
        }
    }

    /**
     * The picker's value is an index into displayedValues, so the selected formatted label is read
     * and passed through parsePhoneNumber.
     */
    private fun getReservedMsisdn(): String {
        return binding.npPhoneNumberPicker.displayedValues[binding.npPhoneNumberPicker.value].parsePhoneNumber
    }
}
