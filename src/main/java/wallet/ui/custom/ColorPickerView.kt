/*
 * Provides a RadioGroup that draws one round radio button per color integer, with weighted spacers
 * between and around them. Each button is tagged with its color, and its checked and unchecked
 * drawables are tinted with that color. Colors come from the styleable "colors" array at inflation
 * or from setColors. The chosen color is kept in selectedColor, which the change listener and
 * setSelectedColor update and getSelectedHexColor reads.
 */
package wallet.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.core.view.children
import extensions.copy
import extensions.recolorDrawable
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.wallet.R as WalletR

class ColorPickerView(
    context: Context?,
    attrs: AttributeSet?,
) : RadioGroup(context, attrs) {
    /**
     * This array is replaced whole by setColors, and the children are rebuilt from it.
     */
    private var colors: IntArray = IntArray(0)
    /**
     * Stays null until a button is checked through the listener or setSelectedColor.
     */
    private var selectedColor: Int? = null

    init {
        context?.obtainStyledAttributes(
            attrs, R.styleable.MoyOCustomAttributes,
        )?.apply {
            val colorsResId = getResourceId(R.styleable.MoyOCustomAttributes_colors, 0)
            // A resource id of 0 means the attribute is absent, so no buttons are created.
            if (colorsResId != 0) {
                resources.getIntArray(colorsResId).also {
                    setColors(it)
                }
            }
        }?.recycle()
    }

    fun setColors(colors: IntArray) {
        this.colors = colors
        // Children alternate spacer, button, spacer. For three colors there are seven children,
        // with buttons at indices 1, 3 and 5.
        removeAllViews()
        addView(
            createSpacer(),
        )
        this.colors.forEach {
            addView(createRadioButton(it))
            addView(createSpacer())
        }
    }

    private fun createRadioButton(color: Int) = RadioButton(context).apply {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        customizeRadioButton(this, color)
        // The tag is the color integer, which the listener and setSelectedColor use to map a
        // button back to its color.
        tag = color
    }

    private fun customizeRadioButton(
        radioButton: RadioButton,
        color: Int,
    ) {
        val unchecked: Drawable? = ContextCompat.getDrawable(
            context,
            WalletR.drawable.unchecked_item,
        )?.recolorDrawable(color)

        // Only the checked_bg layer of the checked drawable is recolored; the other layers keep
        // their look.
        val checked = ContextCompat.getDrawable(
            context,
            WalletR.drawable.checked_item,
        ) as LayerDrawable
        (
            checked.findDrawableByLayerId(
                WalletR.id.checked_bg,
            ) as GradientDrawable
            ).setColor(color)

        radioButton.buttonDrawable = StateListDrawable().apply {
            addState(
                intArrayOf(android.R.attr.state_checked),
                checked.copy(),
            )
            addState(
                intArrayOf(-android.R.attr.state_checked),
                unchecked?.copy(),
            )
        }
    }

    private fun createSpacer(): Space {
        return Space(context).apply {
            // A width of 0 with weight 1 makes every spacer take an equal share of leftover width
            // when the group is horizontal.
            layoutParams = LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f,
            )
        }
    }

    /**
     * Looks up the newly checked button by id, stores its tag as selectedColor, then passes the
     * same color to the callback.
     */
    fun setColorSelectedListener(perform: (Int) -> Unit) = setOnCheckedChangeListener { group, checkedId ->
        group.findViewById<RadioButton>(checkedId).apply {
            selectedColor = tag as Int
            perform(tag as Int)
        }
    }

    /**
     * Always checks the child at index 1 first, which is the first color button because index 0 is
     * a spacer. If the given color matches a button's tag, that button is checked instead.
     * Otherwise the first color stays selected.
     */
    fun setSelectedColor(color: Int? = null) {
        (getChildAt(1) as RadioButton).apply {
            isChecked = true
            selectedColor = tag as Int
        }
        if (color == null) return
        children.forEach {
            if (it.tag == color) {
                selectedColor = color
                (it as RadioButton).isChecked = true
                return
            }
        }
    }

    /**
     * Masking drops the alpha byte, so 0xFF00FF00 gives "#00FF00", always with six uppercase hex
     * digits.
     */
    fun getSelectedHexColor(): String = "#%06X".format(0xFFFFFF and selectedColor!!)
}
