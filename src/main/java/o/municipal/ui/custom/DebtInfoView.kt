/*
 * Shows an icon, a title and an optional balance in a ConstraintLayout. setupView passes each
 * ViewValue field to setTitle, setIcon and setValue in turn.
 */
package o.municipal.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import core.extension.roundUp
import core.extension.visible
import o.municipal.R
import o.municipal.databinding.ViewDebtInfoBinding
import storage.extension.appendPaymentTypeSymbol

class DebtInfoView(
    context: Context, private val attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding: ViewDebtInfoBinding = ViewDebtInfoBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    private fun setIcon(drawableRes: Int) {
        // The drawable goes in as the placeholder of the icon's hierarchy, not as a loaded image.
        binding.icon.hierarchy.setPlaceholderImage(ContextCompat.getDrawable(context, drawableRes))
    }

    fun setTitle(label: String?) {
        binding.title.text = label
    }

    fun setValue(balance: Double?) {
        // A zero or null balance changes nothing, so the view is never hidden here and a balance
        // shown before stays visible.
        if (balance != 0.0 && balance != null) {
            binding.tvBalance.apply {
                visible()
                // The balance is rounded by roundUp, then gets the payment symbol appended.
                text = balance.roundUp().appendPaymentTypeSymbol()
            }
        }
    }

    fun setupView(values: ViewValue?) {
        values?.let {
            setTitle(it.title)
            setIcon(it.drawableRes)
            setValue(it.balance)
        }
    }

    /**
     * If no icon is given, drawableRes falls back to ic_account.
     */
    data class ViewValue(
        var title: String? = null,
        var drawableRes: Int = R.drawable.ic_account,
        var balance: Double? = null
    )
}
