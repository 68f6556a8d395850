/*
 * Configures a FilledEditText for phone entry: setupView prefills the country prefix and attaches
 * a PhoneMaskWatcher that calls back on changes.
 */
package view.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import kg.o.nurtelecom.ui_view.R
import text_watcher.PhoneMaskWatcher

class PhoneNumberInputView : FilledEditText {

    /**
     * 16 is the length of "+996 ### ### ###".
     */
    private val PHONE_NUMBER_MAX_LENGTH = 16

    private val COUNTRY_PREFIX = "+996 "
    val REQUEST_CODE_CONTACTS = 1112

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)


    /**
     * setText inserts "+996 ", and the cursor and selection limit sit at index 5 after it. The
     * 16-character cap leaves room for nine digits.
     */
    fun setupView(onTextChange: () -> Unit) {
        setMessage(R.string.hint_phone)
        setText(COUNTRY_PREFIX)
        setSelection(COUNTRY_PREFIX.length)
        setSelectionLimit(COUNTRY_PREFIX.length)
        setTextChangeListener(PhoneMaskWatcher(onTextChange))
        setInputType(InputType.TYPE_CLASS_PHONE)
        changeInputPositionToCenter()
        setMaxLength(PHONE_NUMBER_MAX_LENGTH)
    }

}
