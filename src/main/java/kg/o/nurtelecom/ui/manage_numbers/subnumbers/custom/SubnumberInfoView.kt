/*
 * Shows one subnumber row with a name, a phone number formatted with the country code, and a
 * balance area. enableEditMode shows the remove and drag controls, and enableBalance shows the
 * balance and replenish button; both hide the chevron when turned on. Since each call writes the
 * chevron's visibility, whichever runs last decides it.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import core.extension.trySetMargins
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.databinding.ViewSubnumberInfoBinding
import storage.database.lk.model.SubNumber
import storage.extension.toPhoneFormatWithCountryCode
class SubnumberInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * LinearLayout itself.
     */
    private val view: ViewSubnumberInfoBinding =
        ViewSubnumberInfoBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Exposed so callers can attach their own touch handling to the drag handle.
     */
    val btnDrag: ImageView = view.btnDrag

    private fun setName(name: String) {
        view.tvName.text = name
    }

    private fun setNumber(phone_number: String) {
        view.tvPhone.text = phone_number
    }

    fun enableEditMode(enableEditMode: Boolean) {
        view.btnRemove.setIsVisible(enableEditMode)
        view.btnDrag.setIsVisible(enableEditMode)
        view.ivShevron.setIsVisible(!enableEditMode)
    }

    /**
     * Nothing in this view restores the earlier margins, so a reused view keeps these.
     */
    fun setExpandedMode() {
        view.tvName.trySetMargins(8f, 0f, 0f, 8f)
        view.tvPhone.trySetMargins(14f, 0f, 3f, 8f)
    }

    fun setOnDeleteClick(action: () -> Unit) {
        view.btnRemove.setOnSingleClickListener { action() }
    }

    /**
     * The raw msisdn is formatted before it is shown, while the name is shown unchanged.
     */
    fun set(subNumber: SubNumber) {
        setName(subNumber.name)
        setNumber(subNumber.msisdn.toPhoneFormatWithCountryCode)
    }

    fun enableBalance(visible: Boolean, subNumber: SubNumber, action: () -> Unit) {
        view.apply {
            ivReplenishBtn.setIsVisible(visible)
            llBalanceContainer.setIsVisible(visible)
            ivShevron.setIsVisible(!visible)

            // When hidden, the balance text and click action from an earlier call are kept; only
            // visibility changes.
            if (visible) {
                tvBalanceInfo.text = subNumber.formattedBalance
                ivReplenishBtn.setOnSingleClickListener { action() }
            }
        }
    }

}
