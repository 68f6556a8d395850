/*
 * Data binding adapters that let AccountDataTextInput take part in two-way binding of
 * android:text. setText pushes non-null model values into the view, getText reads the text back
 * for the inverse direction, and setListener attaches a TextWatcher that, after each edit, tells
 * binding to pull the new text and then runs an optional ViewChangedListener.
 */
package core.utils

import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import core.custom.AccountDataTextInput
import core.interfaces.ViewChangedListener

@InverseBindingMethods(
    InverseBindingMethod(type = AccountDataTextInput::class, attribute = "android:text", method = "getText")
)
class AccountDataInputTextBinder {

    companion object {

        @JvmStatic
        @BindingAdapter(value = ["android:afterTextChanged", "android:textAttrChanged"], requireAll = false)
        fun setListener(
            inputText: AccountDataTextInput?,
            afterTextChangedListener: ViewChangedListener?,
            listener: InverseBindingListener?
        ) {
            // Nothing is attached without an inverse listener, so an afterTextChanged handler
            // bound on its own is never called; each call adds one more watcher and keeps earlier
            // ones.
            if (listener != null && inputText != null) {
                inputText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

                    override fun afterTextChanged(editable: Editable) {
                        // onChange runs first, so the bound model already holds the new text when
                        // the extra listener runs.
                        listener.onChange()
                        afterTextChangedListener?.performAction()
                    }
                })
            }
        }


        @JvmStatic
        @BindingAdapter("android:text")
        fun setText(
            inputText: AccountDataTextInput?,
            value: String?
        ) {
            if (value != null && inputText != null) {
                inputText.setText(value)
            }
        }

        /**
         * A null text from the view becomes an empty string, so the model never receives null.
         */
        @JvmStatic
        @InverseBindingAdapter(attribute = "android:text")
        fun getText(
            inputText: AccountDataTextInput
        ) = inputText.getText() ?: ""

    }
}
