/*
 * A form field that shows the chosen date, or its label until a date is chosen. Tapping the label
 * opens the platform date picker, preset to the current value when that value parses with the
 * field's format. A picked date is formatted, shown, validated and passed to the owner's callback.
 */
package o.credits.new_ui.input_form.input_form_custom_views

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import o.credits.new_ui.input_form.item_creators.ValidatableItem
import o.credits.databinding.ViewFormItemDatePickerBinding
import o.credits.new_ui.input_form.input_forms_model.DatePickerFieldInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A form field that shows the picked date, or its label, and opens a date picker on tap.
 */
class DatePickerInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val vb = ViewFormItemDatePickerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
    }

    fun setupViews(info: DatePickerFieldInfo, onSetValue: (value: List<String>, isValid: Boolean) -> Unit) {
        // The same format both parses the preset value and writes the picked one, so they follow
        // the same pattern and the device's default locale.
        val format = SimpleDateFormat(info.dateFormat ?: "dd.MM.yyyy", Locale.getDefault())
        // A prefilled value takes the label's place, so the label is only seen while the field is
        // empty.
        vb.tvLabel.text = info.value ?: info.label
        vb.tvHelper.text = info.helperText
        vb.tvHelper.isVisible = !info.helperText.isNullOrBlank()
        vb.tvLabel.setOnClickListener {
            val calendar = Calendar.getInstance()
            // A value that fails to parse is ignored and the picker opens on the current date.
            info.value?.let { value -> runCatching { format.parse(value) }.getOrNull()?.let { calendar.time = it } }
            DatePickerDialog(context, { _, year, month, day ->
                calendar.set(year, month, day)
                val value = format.format(calendar.time)
                vb.tvLabel.text = value
                // Validates the single new value before reporting it, so the owner gets the value
                // and its validity together.
                onSetValue(listOf(value), ValidatableItem().validateItem(info.validations, listOf(value)))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }
}
