/*
 * Shows a card with an icon, a title and a notification counter badge, filled from XML attributes
 * and updated at runtime. The only constructors take an AttributeSet, so the card is built through
 * layout inflation, and they inflate the binding before reading attributes. setCounterNotification
 * writes the badge text and also swaps the icon, so calling it replaces any icon set from XML.
 */
package core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import core.extension.gone
import core.extension.getColorFromAttr
import core.extension.setColoredDrawable
import core.extension.setFullTextIntoPlaceholder
import core.extension.visible
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ViewNavigatorCardBinding

class NavigatorCardView : ConstraintLayout {

    lateinit var binding: ViewNavigatorCardBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = ViewNavigatorCardBinding.inflate(LayoutInflater.from(context), this, true)

        // Absent icon or title attributes leave the layout defaults; the typed array is recycled
        // once both are read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes)
        val icon = attributes.getResourceId(R.styleable.MoyOCustomAttributes_android_icon, -1)
        if (icon > -1) {
            setIcon(icon)
        }

        val title = attributes.getString(R.styleable.MoyOCustomAttributes_title)
        if (title != null) {
            setTitle(title)
        }

        attributes.recycle()
    }

    fun setIcon(drawableId: Int) {
        binding.icon.setColoredDrawable(drawableId)
    }

    fun setTitle(value: String) {
        binding.title.text = value
    }

    /**
     * Example: 7 gives the text "7", a visible badge and the group icon; 250 gives "100+"; 0 or
     * less hides the badge and shows the unpaid icon, although the text is still written.
     */
    fun setCounterNotification(size: Int) {
        // Counts of 100 and more are shown as "100+"
        val counter = if (size < 100) "$size" else "100+"
        binding.count.setFullTextIntoPlaceholder(
            text = counter,
            textSize = context.resources.getDimensionPixelSize(R.dimen.text_10sp),
            color = context.getColorFromAttr(R.attr.highlightedIconColor)
        )

        if (size > 0) {
            binding.count.visible()
            setIcon(R.drawable.ic_group_3)
        } else {
            binding.count.gone()
            setIcon(R.drawable.ic_unpaid_circle)
        }
    }

}
