/*
 * Shows a row with an icon, a title and a cost, all read from XML attributes. The binding inflates
 * the layout into this view before init runs, so the setters can write to it at once.
 */
package core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ItemInfoBinding

/**
 * attributeSet has no default, so code that builds this view must pass it, even as null.
 */
class PriceInfo @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?, defStileInt: Int = 0
) :
    LinearLayout(context, attributeSet, defStileInt) {
    val binding = ItemInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView(attributeSet)
    }

    private fun initView(attributeSet: AttributeSet?) {
        // With no attributes nothing is set, and the inflated layout keeps its own content.
        if (attributeSet == null) return

        val array = context.obtainStyledAttributes(attributeSet, R.styleable.MoyOCustomAttributes)

        // A missing icon gives 0, so only a positive resource id is applied.
        val icon = array.getResourceId(R.styleable.MoyOCustomAttributes_android_icon, 0)
        if (icon > 0) setIcon(icon)

        array.getString(R.styleable.MoyOCustomAttributes_title)?.let(::setTitle)
        array.getString(R.styleable.MoyOCustomAttributes_cost)?.let(::setCost)

        array.recycle()
    }

    /**
     * A null or empty cost shows the placeholder "- - -" instead of blank text.
     */
    fun setCost(cost: String?) {
        binding.tvCost.text = if (cost.isNullOrEmpty()) "- - -" else cost
    }

    private fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    private fun setIcon(@DrawableRes drawableRes: Int) {
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
    }

}
