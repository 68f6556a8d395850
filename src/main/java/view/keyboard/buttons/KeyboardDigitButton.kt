/*
 * A digit key that takes its label from the buttonDigit attribute and, when clicked, reports that
 * label parsed as an integer.
 */
package view.keyboard.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import kg.o.nurtelecom.ui_view.R
import kg.o.nurtelecom.ui_view.databinding.DigitButtonBinding

class KeyboardDigitButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = -1
) : LinearLayout(context, attrs, defStyleAttr) {

    private val vb = DigitButtonBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        getAttributes(context, attrs)
    }

    /**
     * The label must parse as an Int, e.g. "7" gives Digit(7); a non-numeric label makes toInt
     * throw on click.
     */
    fun setOnClickCallback(callback: (Input) -> Unit) = with(vb.button) {
        setOnClickListener {
            callback.invoke(Input.Digit(digit = vb.button.text.toString().toInt()))
        }
    }

    /**
     * Only toggles the inner button's flag; setting a click listener afterwards makes it clickable
     * again.
     */
    fun isClickable(isClickable: Boolean) {
        vb.button.isClickable = isClickable
    }

    private fun getAttributes(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.KeyboardDigitButton).apply {
            getString(R.styleable.KeyboardDigitButton_buttonDigit)?.let {
                vb.button.text = it
            }
            recycle()
        }
    }
}
