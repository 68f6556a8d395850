/*
 * A header row with a title and a count view, configured entirely from XML attributes when
 * inflated. Only the attribute-taking constructor exists, so it is meant for layouts. The
 * background comes from android:background or the theme's surface color, and the title from the
 * label attribute. The count view is shown only if is_visible is true and gets its text from
 * image_text through the setFullTextIntoPlaceholder extension. setTitle replaces the title later
 * from a string resource.
 */
package core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import core.extension.getColorFromAttr
import core.extension.setFullTextIntoPlaceholder
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ItemCustomHeaderBinding

class HeaderWithRoundedIcon(context: Context, private val attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Declared above the init block so it is inflated first; the property and init initializers
     * run in source order, and moving init above this would touch an uninitialized binding.
     */
    val binding: ItemCustomHeaderBinding =
        ItemCustomHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    private fun initView() {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MoyOCustomAttributes)

        binding.clRoot.setBackgroundColor(
            typedArray.getColor(
                R.styleable.MoyOCustomAttributes_android_background,
                context.getColorFromAttr(R.attr.surfaceColor)
            )
        )
        // Without a label attribute the title text is set to null and shown empty.
        binding.title.text = typedArray.getString(R.styleable.MoyOCustomAttributes_label)

        binding.count.run {
            isVisible =
                typedArray.getBoolean(R.styleable.MoyOCustomAttributes_is_visible, false)
            // The image_text string, which may be null, is passed along with 32 and the theme's
            // highlightedIconColor.
            setFullTextIntoPlaceholder(
                typedArray.getString(R.styleable.MoyOCustomAttributes_image_text),
                32,
                context.getColorFromAttr(R.attr.highlightedIconColor),
            )
        }

        // Recycled only after every attribute has been read, since the typed array must not be
        // used afterward.
        typedArray.recycle()
    }

    fun setTitle(@StringRes stringResId: Int) {
        binding.title.setText(stringResId)
    }
}
