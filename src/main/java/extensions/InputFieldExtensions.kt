/*
 * Input-field helpers. They provide lambda-based TextWatcher adapters for EditText and
 * AppCompatTextView, a debounced RxBinding change callback, compound-drawable and input-filter
 * helpers, and MaskedInputView presets for phone and ICCID entry. Each watcher calls a lambda only
 * if that lambda is non-null.
 */
package extensions

import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.fendatro.chili2.view.input.MaskedInputView
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Each call adds another watcher and keeps the existing ones, so calling it twice fires both.
 */
fun EditText.setTextChangeListener(
    afterTextChanged: ((Editable) -> Unit)? = null,
    beforeTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    onTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null
) {
    addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                afterTextChanged?.invoke(s)
            }

            // The platform's argument order differs between callbacks: before gets (start, count,
            // after) and on gets (start, before, count). Lambdas receive the arguments in the same
            // order.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeTextChanged?.invoke(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onTextChanged?.invoke(s, start, before, count)
            }
        }
    )
}

fun AppCompatEditText.setTextChangeListenerWithDebounce(
    onTextChanged: () -> Unit,
    debouncingMillis: Long,
) {
    // textChanges emits the current text on subscribe, so onTextChanged fires once even without
    // typing. debounce waits for a quiet gap: with 300 ms, keys 100 ms apart give one call 300 ms
    // after the last key. observeOn brings delivery back to the main thread.
    textChanges()
        .debounce(debouncingMillis, TimeUnit.MILLISECONDS)
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                onTextChanged()
            },
            {
                // errors are ignored
            }
        )
}


/**
 * Same watcher adapter for a text view. Each call adds a watcher alongside any existing ones.
 */
fun AppCompatTextView.setTextChangeListener(
    afterTextChanged: ((Editable) -> Unit)? = null,
    beforeTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null,
    onTextChanged: ((CharSequence, Int, Int, Int) -> Unit)? = null
) {
    addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                afterTextChanged?.invoke(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeTextChanged?.invoke(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onTextChanged?.invoke(s, start, before, count)
            }
        }
    )
}

/**
 * Sets the drawable on the end side, which is the left in right-to-left layouts. Passing 0 clears
 * the start, top and bottom drawables.
 */
fun EditText.setRightDrawable(@DrawableRes drawableId: Int) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableId, 0)


fun EditText.setRightDrawable(drawable: Drawable) {
    // Passing null likewise clears the other three sides.
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}

inline fun EditText.getString() = text.toString()

fun EditText.addInputFilter(filter: InputFilter) {
    // Builds a new array with the filter appended, so existing filters stay and the new one runs
    // last.
    filters = filters + filter
}

fun MaskedInputView.setupFieldForPhone() {
    setupNewMask(
        mask = "+996 XXX XXX XXX",
    )
    setInputAllowedSymbols("1234567890")
    // TYPE_CLASS_PHONE brings up the phone keypad.
    setInputType(InputType.TYPE_CLASS_PHONE)
}

fun MaskedInputView.setupFieldForICCID() {
    setupNewMask(
        mask = "899960900XXXXXXXXX",
    )
    setInputAllowedSymbols("1234567890")
    // TYPE_CLASS_NUMBER brings up a numeric keyboard.
    setInputType(InputType.TYPE_CLASS_NUMBER)
}
