/*
 * Card that shows a bonus balance with a title and optional month and year bonus rows. Each
 * constructor inflates the layout into this card and then applies the flat card styling, so
 * binding is ready before any setter runs. Callers fill it through the three setters, which write
 * only into views of the binding and can be called in any order after construction.
 */
package o.kg.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.text.parseAsHtml
import extensions.color
import extensions.visible
import o.kg.R
import o.kg.databinding.ViewBonusBinding
import o.kg.domain.model.BonusStatistic
import storage.extension.roundUp

class BonusView : CardView {

	lateinit var binding: ViewBonusBinding

	constructor(context: Context) : super(context) {
		// attachToRoot is true, so the inflated layout becomes this card's child.
		binding = ViewBonusBinding.inflate(LayoutInflater.from(context), this, true)
		setupView()
	}

	constructor(context: Context, attrs: AttributeSet)
				: super(context, attrs) {
		binding = ViewBonusBinding.inflate(LayoutInflater.from(context), this, true)
		setupView()
	}

	constructor(context: Context, attrs: AttributeSet, defStyle: Int)
				: super(context, attrs, defStyle) {
		binding = ViewBonusBinding.inflate(LayoutInflater.from(context), this, true)
		setupView()
	}

	private fun setupView() {
		cardElevation = 0f
		radius = resources.getDimension(R.dimen.card_corner_radius)
		setCardBackgroundColor(context.color(kg.o.nurtelecom.ui_view.R.color.surface))
	}

	fun setBalance(value: String) {
		binding.bcvBalance.setSubtitle(value)
	}

	fun setTitle(value: String) {
		// parseAsHtml turns the markup into styled text and toString then drops the styling, so
		// tags are removed and only plain text reaches the title.
		binding.bcvBalance.setTitle(value.parseAsHtml().toString())
	}

	fun setBonusStatistic(statistic: BonusStatistic) {
		// Rows are hidden first and made visible again only when their total is above zero.
		binding.atcvMounth.visibility = View.GONE
		binding.atcvYear.visibility = View.GONE
		// A month total of 0 with a year total of 12, for example, leaves the month row hidden and
		// shows the year row with the roundUp text of 12.
		statistic.monthBonuses
			.takeIf { it > 0 }
			?.let {
				binding.atcvMounth
					.apply {
						setAdditionalText(it.roundUp())
						visible()
					}
			}
		statistic.yearBonuses
			.takeIf { it > 0 }
			?.let {
				binding.atcvYear
					.apply {
						setAdditionalText(it.roundUp())
						visible()
					}
			}
		// The divider follows the model's flag, not the two totals checked above.
		binding.containerDivider.visibility = if (!statistic.isHasAnyBonus) View.GONE else View.VISIBLE
	}
}
