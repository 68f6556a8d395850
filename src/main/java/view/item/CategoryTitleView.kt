/*
 * Shows a flat, rounded card holding a title and an icon. Construction inflates the layout into
 * the card and applies the styling. The icon comes either from a drawable resource id or from a
 * URL, through the two setIcon overloads.
 */
package view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import extensions.color
import extensions.drawable
import extensions.setImageByUrl
import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.ViewCategoryTitleBinding

class CategoryTitleView : CardView {

    private val binding = ViewCategoryTitleBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        setupView()
    }

    private fun setupView() {
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.radius_4dp)
        setCardBackgroundColor(context.color(R.color.surface))
    }

    fun setTitle(value: String) {
        binding.tvTitle.text = value
    }

    fun setIcon(drawableId: Int) {
        binding.icon.setImageDrawable(context.drawable(drawableId))
    }

    /**
     * Loads the image through the setImageByUrl extension instead of looking up a local resource.
     */
    fun setIcon(url: String) {
        binding.icon.setImageByUrl(url)
    }
}
