/*
 * An action key showing configurable text that always reports ActionText when clicked.
 */
package view.keyboard.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import kg.o.nurtelecom.ui_view.databinding.TextButtonBinding

class KeyboardTextButton @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = -1) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer writes the backing field without calling the setter, so vb, not yet
     * inflated, is untouched; later assignments update the inner button.
     */
    var text: String = ""
        set(value) {
            field = value
            vb.button.text = text
        }

    private val vb = TextButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun isClickable(isClickable: Boolean) {
        vb.button.isClickable = isClickable
    }

    fun setOnClickCallback(callback: (Input) -> Unit) = with(vb.button) {
        setOnClickListener { callback.invoke(Input.ActionText) }
    }
}
