/*
 * Binds one InputFields entry to a BaseInputView and reports each edit to the shared listener,
 * tagged with the field's name. create builds the view in code at full width with a 16dp bottom
 * margin. onBind sets the hint, a maximum length taken from the mask, and a numeric or text
 * keyboard. It then adds a clear button and a text listener, fills any preset value, sets focus
 * messages and requests focus.
 */
package kg.o.nurtelecom.gov_services.ui.requisite_input.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.fendatro.chili2.view.input.BaseInputView
import core.extension.setBottomMargin
import kg.o.nurtelecom.gov_services.R
import kg.o.nurtelecom.gov_services.network.model.InputFields
import kg.o.nurtelecom.gov_services.network.model.InputType
import view.divider.vh.CoreViewHolder

class InputFieldsVH(
    view: View,
    private val listener: InputFieldChangedListener
) : CoreViewHolder<InputFields>(view) {
    override fun onBind(item: InputFields, isLast: Boolean) {
        (itemView as BaseInputView).apply {
            hint = item.hint
            // The limit equals the mask's character count, so a 14-character mask allows 14
            // characters. With no mask, maxLength is left unchanged.
            item.mask?.let { maxLength = it.length }

            // Only NUMBER fields get the numeric keyboard; every other type gets plain text.
            if (item.type == InputType.NUMBER) {
                setInputType(android.text.InputType.TYPE_CLASS_NUMBER)
            } else {
                setInputType(android.text.InputType.TYPE_CLASS_TEXT)
            }
            val onTextClearListener = { setText("") }
            setupClearTextButton(onTextClearListener)
            // The callback captures this item's name, so the listener knows which field changed.
            setTextChangeListener { s, _, _, _ ->
                listener.onChange(item.name, s.toString())
            }
            item.value?.let { setText(it) }
            // One lambda shows the hint as the field's message and the other clears it.
            setFocusChangeListener(
                {
                    setMessage(item.hint)
                },
                {
                    setMessage("")
                }
            )

            // Focus is requested on every bind.
            requestInputFocus()
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: InputFieldChangedListener): InputFieldsVH {
            val view = BaseInputView(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBottomMargin(resources.getDimension(R.dimen.padding_16dp).toInt())
                gravity = Gravity.START
            }

            return InputFieldsVH(view, listener)
        }
    }
}
