/*
 * Shows a phone number's category label in the category colour, its price and a coloured
 * indicator. It hides itself when there is no number or the number is on auction. setupView
 * decides visibility, and for other numbers setupForCategorical maps the category to a string and
 * a colour through the helper functions.
 */
package kg.o.nurtelecom.ui.custom

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import core.extension.gone
import core.extension.visible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewPhoneStatusBinding
import kg.o.nurtelecom.network_api.moy_o.model.AvailableNumberInfo
import kg.o.nurtelecom.network_api.moy_o.model.MsisdnGroup

class PhoneNumberStatusView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: ViewPhoneStatusBinding = ViewPhoneStatusBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Full width and content height, on a fixed background with 16dp padding on every side.
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setBackgroundResource(R.drawable.bg_choose_number_phone_status)
        setPadding(dpAsPixels(), dpAsPixels(), dpAsPixels(), dpAsPixels())
    }

    fun setupView(phoneModel: AvailableNumberInfo?) {
        when {
            // Hidden for a null model or an auctioned number; for any other number,
            // setupForCategorical makes the view visible again.
            phoneModel == null || phoneModel.onAuction -> {
                gone()
            }
            else -> setupForCategorical(phoneModel)
        }
    }

    private fun setupForCategorical(phoneModel: AvailableNumberInfo) {
        val color = getColor(phoneModel.numberCategory)
        binding.txtNumberStatus.setTextColor(color)
        binding.txtNumberStatus.text = getCategory(phoneModel.numberCategory)
        binding.phonePrice.text = phoneModel.numberCost.toStringCost()
        // The indicator's placeholder is a solid drawable in the category colour.
        binding.indicatorStatus.hierarchy.setPlaceholderImage(ColorDrawable(color))
        visible()
    }

    private fun getCategory(category: MsisdnGroup?): String {
        val resId = when (category) {
            MsisdnGroup.STANDARD -> R.string.phone_status_standard
            MsisdnGroup.GOLD -> R.string.phone_status_gold
            MsisdnGroup.SILVER -> R.string.phone_status_silver
            MsisdnGroup.PLATINUM -> R.string.phone_status_platinum
            // VIP uses literal text, and a null or unlisted category gives an empty label.
            MsisdnGroup.VIP -> return "VIP"
            else -> return ""
        }
        return context.getString(resId)
    }

    private fun getColor(category: MsisdnGroup?): Int {
        val resId = when (category) {
            MsisdnGroup.GOLD, MsisdnGroup.VIP -> R.color.yellow_1
            MsisdnGroup.SILVER -> R.color.gray_2
            MsisdnGroup.PLATINUM -> R.color.gray_1
            else -> R.color.magenta_1
        }
        return getColor(resId)
    }

    private fun getColor(@ColorRes idRes: Int): Int {
        return ContextCompat.getColor(context, idRes)
    }

    private fun dpAsPixels(): Int {
        // Converts 16dp to pixels with rounding: density 2.0 gives 32, and 2.75 gives 44.
        return (16F * resources.displayMetrics.density + 0.5F).toInt()
    }

    /**
     * Drops the fraction, so 1500.9 becomes "1500c".
     */
    private fun Double.toStringCost(): String = "${this.toInt()}c"
}
