/*
 * Text watcher that runs the action after every change that leaves the text at least minLength
 * long, so it fires again on each later edit.
 */
package app.format

import android.text.Editable

class LengthReachedWatcher(
        private val minLength: Int,
        private val action: () -> Unit
) : EditTextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        if (s.length >= minLength) {
            action()
        }
    }

}
