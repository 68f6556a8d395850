/*
 * Card that describes a tariff. The constructor reads three styleable attributes for arrow
 * visibility, separator mode and corner radius. Setup then fills the title, subtitle, cost text,
 * pack description and icon from a Tariff.
 */
package kg.o.nurtelecom.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import extensions.setIsVisible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewTariffInfoBinding
import storage.database.lk.model.Tariff
import storage.extension.toPaymentFormat

class TariffInfoView : LinearLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewTariffInfoBinding.inflate(LayoutInflater.from(context), this, true)
        // Attributes are read by index, so these positions must match the order of the
        // TariffInfoView styleable; recycle at the end releases the array once all three are read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TariffInfoView)
        // Attribute 1 hides the arrow, attribute 2 shows the view as a separator
        binding.ivRightArrow.setIsVisible(!attributes.getBoolean(1, false))
        val isSeparator = attributes.getBoolean(2, false)
        binding.costs.setIsVisible(!isSeparator)
        binding.tvTariffPackDescription.setIsVisible(!isSeparator)

        // Without attribute 0 the radius falls back to the card_corner_radius dimension.
        setCardCornerRadius(
            attributes.getDimension(
                0,
                attributes.resources.getDimension(R.dimen.card_corner_radius)
            )
        )

        attributes.recycle()
    }

    private val binding: ViewTariffInfoBinding

    fun setup(tariff: Tariff) {
        // Each detail overwrites the same views, so only the last one in the list stays shown; a
        // null list leaves those views as they were.
        tariff.detail?.forEach { detail ->
            binding.tvTariffCost.text = detail.getFormattedTariffCost().toPaymentFormat

            // A missing or empty cost selects the no-fee text and plain icon; otherwise the period
            // text and magenta icon are used.
            if (detail.cost.isNullOrEmpty()) {
                setupForWithoutMonthlyFee()
            } else {
                setupForMonthlyFee(detail.getFormattedTariffCostPeriod().orEmpty())
            }
        }
        binding.tvTariffTitle.text = tariff.title
        binding.tvTariffDesc.text = tariff.underTitle
        binding.costs.setupTariff(tariff)
    }

    private fun setCardCornerRadius(radius: Float) {
        binding.cvRoot.radius = radius

    }

    private fun setupForWithoutMonthlyFee() {
        binding.tvTariffPackDescription.text = context.resources.getString(R.string.tariff_without_cost)
        binding.ivTariffIcon.setImageDrawable(context.getDrawable(R.drawable.ic_superellipse))
    }

    private fun setupForMonthlyFee(cost: String) {
        binding.tvTariffPackDescription.text = context.resources.getString(R.string.tariff_cost_period, cost)
        binding.ivTariffIcon.setImageDrawable(context.getDrawable(R.drawable.ic_magenta_superellipse))

    }
}
