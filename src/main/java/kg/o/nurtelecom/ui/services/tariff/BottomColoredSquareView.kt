/*
 * Renders a tile with an icon, a title and a coloured bottom strip, set from XML attributes when
 * inflated and retitled later through the two setTitle overrides of BottomColoredView.
 */
package kg.o.nurtelecom.ui.services.tariff

import android.content.Context
import android.content.res.TypedArray
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ViewBottomColoredSquareBinding

class BottomColoredSquareView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0)
    : BottomColoredView(context, attrs, defStyle) {
    private val binding: ViewBottomColoredSquareBinding

    init {
        // Inflated with attachToParent true, so the layout is a child of this view before any
        // binding field is used.
        binding = ViewBottomColoredSquareBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MoyOCustomAttributes)
        // A default of -1 marks a missing attribute, so the icon is set only when a resource was
        // given.
        val iconResourceId = typedArray.getResourceId(0, -1)
        if (iconResourceId > -1) {
            setIcon(iconResourceId)
        }
        typedArray.getString(41)?.let {
            setTitle(it)
        }

        // Falls back to colorAccent when the attribute is absent, so the strip always gets a
        // background.
        val bottomColorResId = typedArray.getResourceId(10, R.color.colorAccent)
        setBottomColor(bottomColorResId)
        typedArray.recycle()
    }

    private fun setIcon(resId: Int) {
        binding.icon.background = ContextCompat.getDrawable(context, resId)
    }

    override fun setTitle(string: String?) {
        binding.tvTitle.text = string
    }

    override fun setTitle(string: Spanned?) {
        binding.tvTitle.text = string
    }

    private fun setBottomColor(colorId: Int) {
        binding.llBottomColor.background = ContextCompat.getDrawable(context, colorId)
    }
}
