/*
 * Shows one or two spending limits as progress bars, or a separate no-limits state. setup passes
 * each Limit of a Value to its own bar. Each Limit turns its amounts into an HTML-styled title and
 * a whole-number percentage, which the bar receives together with the description and an optional
 * color. setupUnlimitedView hides the limits container and shows noLimits, and nothing in this
 * class switches back.
 */
package core.custom

import android.content.Context
import android.content.res.Resources
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import core.extension.toSomRoundingUp
import extensions.color
import extensions.gone
import extensions.visible
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ViewWalletLimitsBinding

class WalletLimitsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewWalletLimitsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * progress and maxProgress are var while the other fields are val. progressColor is a color
     * resource id, resolved with context.color when the bar is set up.
     */
    data class Limit(
        var progress: Int?,
        var maxProgress: Int?,
        val desc: String? = null,
        val progressColor: Int? = null
    ) {
        // A null progress shows as the literal "0.0", while a null maxProgress reaches the format
        // as null. The formatted limit_left string is parsed as HTML, so any markup in it styles
        // the title.
        fun getFormattedLimitProgressTitle(resources: Resources): Spanned {
            val progressCalculated = progress?.toSomRoundingUp() ?: "0.0"
            val maxProgressCalculated = maxProgress?.toSomRoundingUp()
            val title = resources.getString(R.string.limit_left, progressCalculated, maxProgressCalculated)
            return HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Multiplied as Long so large values can't overflow Int: 30,000,000 * 100 exceeds Int, but
        // 30,000,000 of 50,000,000 gives 60. Integer division truncates (1 of 3 gives 33). The
        // result exceeds 100 when progress > maxProgress, and a zero maxProgress gives
        // 0.
        fun getCalculatedPercentage(): Int {
            return if (progress != null && maxProgress != null && maxProgress != 0)
                ((progress?.toLong()!! * 100L) / maxProgress?.toLong()!!).toInt()
            else 0
        }
    }

    data class Value(
        val firsLimit: Limit,
        val secondLimit: Limit
    )

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.ivIcon.setImageResource(icon)
    }

    /**
     * A null limit leaves the first bar unchanged, and a null progressColor keeps the bar's
     * current color.
     */
    private fun setupFirstLimit(limit: Limit?) {
        limit?.let {
            binding.pcvFirstLimit.apply {
                setTitle(it.getFormattedLimitProgressTitle(resources))
                setDescriptionText(it.desc.orEmpty())
                setProgressPercent(it.getCalculatedPercentage())
                it.progressColor?.let {
                    setProgressColor(context.color(it))
                }
            }
        }
    }

    /**
     * Follows the same steps as setupFirstLimit, applied to pcvSecondLimit.
     */
    private fun setupSecondLimit(limit: Limit?) {
        limit?.let {
            binding.pcvSecondLimit.apply {
                setTitle(it.getFormattedLimitProgressTitle(resources))
                setDescriptionText(it.desc.orEmpty())
                setProgressPercent(it.getCalculatedPercentage())
                it.progressColor?.let {
                    setProgressColor(context.color(it))
                }
            }
        }
    }

    /**
     * A null value reaches both helpers as null, so neither bar changes.
     */
    fun setup(value: Value?) {
        setupFirstLimit(value?.firsLimit)
        setupSecondLimit(value?.secondLimit)
    }

    fun setupUnlimitedView() {
        binding.llLimits.gone()
        binding.noLimits.visible()
    }

    /**
     * Hides the whole llTitle block, not only ivIcon.
     */
    fun hideIcon() {
        binding.llTitle.gone()
    }
}
