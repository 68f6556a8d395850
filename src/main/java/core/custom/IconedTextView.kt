/*
 * Combines an icon and a line of text in one horizontal compound view. On creation it inflates its
 * layout into itself and then applies the text and icon from XML attributes. `setInfo` sets both
 * later from resource IDs.
 */
package core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ViewIconedTextviewBinding

class IconedTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleInt: Int = 0
) : LinearLayout(context, attributeSet, defStyleInt) {

    var binding: ViewIconedTextviewBinding

    init {
        binding =
            ViewIconedTextviewBinding.inflate(LayoutInflater.from(context), this, true)
        // This has to run after inflation because the setters write into the views held by
        // `binding`.
        parseAttrs(attributeSet)
    }

    private fun parseAttrs(attributeSet: AttributeSet?) {
        attributeSet?.let {
            val array =
                context.obtainStyledAttributes(it, R.styleable.IconedTextView, 0, 0)
            // A missing or empty text attribute leaves the layout's default text in place.
            array.getString(R.styleable.IconedTextView_android_text)?.let { text ->
                if (text.isNotEmpty()) {
                    setText(text)
                }
            }
            // 0 is the fallback for a missing attribute, so only positive resource IDs are loaded.
            array.getResourceId(R.styleable.IconedTextView_android_icon, 0).let { icon ->
                if (icon > 0) {
                    setIcon(icon)
                }
            }

            // Releases the `TypedArray` once both values have been read.
            array.recycle()
        }
    }

    private fun setIcon(drawableRes: Int) {
        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
    }

    private fun setText(string: String) {
        binding.tvText.text = string
    }

    /**
     * Sets the icon first, then resolves the string through the view's context.
     */
    fun setInfo(stringRes: Int, drawableRes: Int) {
        setIcon(drawableRes)
        setText(context.getString(stringRes))
    }
}
