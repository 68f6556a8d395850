/*
 * Base widget that inflates a layout holding a title TextView and a TextInputLayout around an
 * EditText, then applies the ec_TitledInput XML attributes to them. Subclasses choose the layout
 * and add filters, formatters and a validator in their own init blocks, which run after this one.
 * When a validator is set it alone decides validity; otherwise required only demands non-empty
 * text.
 */
package com.jallevan.elcard.sdk.ui.widget

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.jallevan.elcard.sdk.R

open class TitledInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    /**
     * Each child view is looked up again on every access, so the inflated layout must contain
     * wg_layout with an EditText, and wg_title, or these getters throw.
     */
    val uiEditText: EditText get() = uiTextLayout.editText!!
    val uiTextLayout: TextInputLayout get() = findViewById(R.id.wg_layout)
    val uiTitle: TextView get() = findViewById(R.id.wg_title)
    val error: String? get() {
        if (validator != null) {
            return validator?.invoke(uiEditText.text.toString())
        } else if (required) {
            val uiEditText = this.uiEditText.text
            if (uiEditText == null || uiEditText.isEmpty()) {
                return context.getString(R.string.ec_error_empty_field)
            }
        }
        return null
    }

    var value: String
        get() = uiEditText.text.toString()
        set(value) {
            uiEditText.setText(value)
        }
    var validator: ((String) -> String?)? = null
    var required: Boolean = false

    init {
        val inflater = LayoutInflater.from(context)
        // getLayoutFile is called while the superclass is still being constructed, so an override
        // must return its value without relying on subclass fields.
        inflater.inflate(this.getLayoutFile(), this, true)

        val newAttrs = context.obtainStyledAttributes(attrs, R.styleable.ec_TitledInput, defStyle, 0)
        try {
            newAttrs.getString(R.styleable.ec_TitledInput_ec_wg_hint)?.apply {
                uiEditText.hint = this
            }
            newAttrs.getString(R.styleable.ec_TitledInput_ec_wg_title)?.apply {
                uiTitle.text = this
            }
            uiTextLayout.isErrorEnabled = newAttrs.getBoolean(R.styleable.ec_TitledInput_ec_wg_error_enabled, true)
            // A max length of 0 or less leaves the field without a length filter.
            val maxLength = newAttrs.getInt(R.styleable.ec_TitledInput_ec_wg_max_length, 0)
            if (maxLength > 0) {
                this.setMaxLength(maxLength)
            }

            val textColor = newAttrs.getColor(R.styleable.ec_TitledInput_ec_wg_text_color, ContextCompat.getColor(context, R.color.ec_textPrimary))
            uiEditText.setTextColor(textColor)

            // Maps the ec_wg_input_type attribute values to EditText input types
            val inputType = newAttrs.getInt(R.styleable.ec_TitledInput_ec_wg_input_type, 0)
            // Values 4 and 5 both map to phone input, and any other value leaves the EditText's
            // own input type in place.
            when (inputType) {
                0 -> this.setInputType(InputType.TYPE_CLASS_TEXT)
                1 -> this.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                2 -> this.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                3 -> this.setInputType(InputType.TYPE_CLASS_NUMBER)
                4,5 -> this.setInputType(InputType.TYPE_CLASS_PHONE)
            }

            val textSize = newAttrs.getDimension(R.styleable.ec_TitledInput_ec_wg_text_size, 0f)
            if (textSize > 0f) {
                // getDimension already returns pixels, so the size is applied in pixel units.
                uiEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }

            uiTextLayout.isHintEnabled = newAttrs.getBoolean(R.styleable.ec_TitledInput_ec_wg_hint_enabled, false)

        } finally {
            // Recycling in finally returns the typed array even if reading an attribute throws.
            newAttrs.recycle()
        }
    }

    open fun getLayoutFile(): Int {
        return R.layout.ec_widget_titled_input
    }

    fun applyError() {
        // A null error clears any message the layout is showing.
        uiTextLayout.error = error
    }

    fun isValid(): Boolean {
        return if (validator != null) {
            validator?.invoke(value) == null
        } else {
            (required && value.isNotEmpty()) || !required
        }

    }

    fun addFilter(filter: InputFilter) {
        val filters = arrayOf(filter)
        val currentFilters = uiEditText.filters
        // The new filter goes first, so it runs before the filters already set, such as a length
        // filter from XML.
        uiEditText.filters = filters + currentFilters
    }

    fun setMaxLength(length: Int) {
        addFilter(InputFilter.LengthFilter(length))
    }

    fun setInputType(type: Int) {
        uiEditText.inputType = type
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // The EditText receives focus first, and the value returned is this layout's own focus
        // request result.
        uiEditText.requestFocus(direction, previouslyFocusedRect)
        return super.requestFocus(direction, previouslyFocusedRect)
    }
}
